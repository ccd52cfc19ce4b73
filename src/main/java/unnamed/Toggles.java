// Stand-in written for CaseDispatchFunction1: Toggles
package unnamed;

public final class Toggles {
    private Toggles() {}
    public static void setEnabled(boolean enabled, Object target, Object ignored) {
        StateWriter.write(target, enabled);
    }
}
