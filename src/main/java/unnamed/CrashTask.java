package unnamed;

/** Task run by DispatchTask id 5. Nothing in the app shows what it does: execute has no visible effect. */
public final class CrashTask {
    public static void execute(CrashTask task) {
    }
}
