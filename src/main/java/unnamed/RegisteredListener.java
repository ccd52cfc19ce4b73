// Stand-in written for CaseDispatchFunction1: RegisteredListener
package unnamed;

public class RegisteredListener {
}
