package unnamed;

public abstract class SharedSinkHolder {
    public static final c41 sharedSink;

    static {
        // One sink with the q30.h policy, created at class initialization and shared by every
        // caller.
        q30 policy = q30.h;
        sharedSink = new c41(policy);
    }
}
