// Stand-in written for CaseDispatchFunction1: LoadContext
package unnamed;

public class LoadContext {
}
