package unnamed;

import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;

/** Default-value factory for a composition local, chosen by kind: 20 gives the default text style. */
public final class DefaultFactories implements Function0 {
    public final int kind;

    public DefaultFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 20:
                return TextStyle.Companion.getDefault();
            default:
                return null;
        }
    }
}
