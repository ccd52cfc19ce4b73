// Stand-in written for CaseDispatchFunction1: RedirectTargets
package unnamed;

public class RedirectTargets {
    public String successUrl;
    public String cancelUrl;
}
