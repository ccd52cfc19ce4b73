// Stand-in written for CaseDispatchFunction1: PostedTask
package unnamed;

public abstract class PostedTask implements Runnable {
}
