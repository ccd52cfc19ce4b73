// Stand-in written for CaseDispatchFunction1: LaunchBlock
package unnamed;

/** Coroutine body; kind 25 runs the async font load. */
public final class LaunchBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final int kind;
    private final Object target;
    public LaunchBlock(int kind, Object target, Object ignored) { this.kind = kind; this.target = target; }
    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 25) {
            ((AsyncFontLoader) target).load();
        }
        return kotlin.Unit.INSTANCE;
    }
}
