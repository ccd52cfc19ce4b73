// Stand-in written for CaseDispatchFunction1: InstantDebitsResultMapper
package unnamed;

public class InstantDebitsResultMapper {
    public com.stripe.android.core.Logger logger;
}
