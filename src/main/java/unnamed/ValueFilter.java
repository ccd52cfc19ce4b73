// Stand-in written for CaseDispatchFunction1: ValueFilter
package unnamed;

public class ValueFilter {
}
