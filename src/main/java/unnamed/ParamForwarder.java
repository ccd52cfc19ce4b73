/*
 * Restart lambda that re-invokes ContentRenderer.render with the captured int, the captured long
 * and the composer it receives. Both kinds make the same call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamForwarder implements Function2 {
    public final int kind;
    public final int intParam;
    public final long longParam;
    public final int changedFlags;

    public ParamForwarder(int intParam, long longParam, int changedFlags, int kind) {
        this.kind = kind;
        this.intParam = intParam;
        this.longParam = longParam;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj1;
        switch (i) {
            case 0:
                // The lowest flag bit is forced on before updateChangedFlags. For example, stored
                // flags 6 become 7.
                ContentRenderer.render(this.intParam, this.longParam, composer, BookUtils.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                ContentRenderer.render(this.intParam, this.longParam, composer, BookUtils.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
