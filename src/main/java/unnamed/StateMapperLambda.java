// Maps a customer state to its saved payment methods (kind 14); no customer state gives an empty list.
package unnamed;

import com.stripe.android.paymentsheet.state.CustomerState;
import java.util.Collections;
import kotlin.jvm.functions.Function1;

public final class StateMapperLambda implements Function1 {
    public final int kind;

    public StateMapperLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        return state == null ? Collections.emptyList() : ((CustomerState) state).getPaymentMethods();
    }
}
