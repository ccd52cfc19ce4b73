// Stand-in written for CaseDispatchFunction1: ResumeRequest
package unnamed;

public class ResumeRequest {
    public Resumable continuation;
}
