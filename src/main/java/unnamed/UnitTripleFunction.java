/*
 * A three-argument function whose behaviour is picked by an id. The shared instance with id 0
 * takes a back stack entry, a composer and an int, and returns Unit without doing anything else.
 * Any other id, such as the UNIT_RIGHT instance, returns null.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.navigation.NavBackStackEntry;

public final class UnitTripleFunction implements Function3 {
    public static final UnitTripleFunction UNIT_LEFT = new UnitTripleFunction(0);
    public static final UnitTripleFunction UNIT_RIGHT = new UnitTripleFunction(1);
    public final int samToFunctionId;

    public UnitTripleFunction(int i) {
        this.samToFunctionId = i;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.samToFunctionId) {
            case 0: {
                NavBackStackEntry entry = (NavBackStackEntry) first;
                Composer composer = (Composer) second;
                ((Number) third).intValue();
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }
}
