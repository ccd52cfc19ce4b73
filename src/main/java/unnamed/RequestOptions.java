// Stand-in written for CaseDispatchFunction1: RequestOptions
package unnamed;

public class RequestOptions {
    /** milliseconds */
    public long timeout;
}
