// Combines two values into a kotlin Pair (kind 22: saved methods with the wallet state).
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class PairMapper implements Function2 {
    public final int kind;

    public PairMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return new Pair(first, second);
    }
}
