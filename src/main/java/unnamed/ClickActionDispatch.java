// Stand-in written for CaseDispatchFunction1: ClickActionDispatch
package unnamed;

/** Semantics click action; kind 2 clicks the target and reports the action handled. */
public final class ClickActionDispatch implements kotlin.jvm.functions.Function0<Boolean> {
    private final Object target;
    private final int kind;
    public ClickActionDispatch(Object target, int kind) { this.target = target; this.kind = kind; }
    @Override
    public Boolean invoke() {
        if (kind == 2) {
            ((ClickTarget) target).onClick();
            return true;
        }
        return false;
    }
}
