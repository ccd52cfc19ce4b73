// Stand-in written for CaseDispatchFunction1: DelayedRequestRunner
package unnamed;

public abstract class DelayedRequestRunner extends RequestRunner {
}
