/*
 * Forwards each argument unchanged to Stripe ui-core's Html composable, handing ComposeBridge its
 * class, its compiled method name and the arguments in order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import com.stripe.android.uicore.text.HtmlKt;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/** Html text of the Stripe ui-core (HtmlKt.Html, reached by its compiled name). */
public final class AnnotatedTextComposables {
    private AnnotatedTextComposables() {
    }

    public static void text(String html, Modifier modifier, Map imageLoader, long color, TextStyle style,
            boolean enableClick, SpanStyle urlSpanStyle, int imageAlign, Function0 onClick,
            Composer composer, int changed, int defaults) {
        // Kotlin mangles this name because a parameter is an inline class, here Color passed as a
        // long, so only this exact name matches.
        ComposeBridge.callStatic(HtmlKt.class, "Html-m4MizFo", new Object[]{html, modifier, imageLoader, color, style,
                enableClick, urlSpanStyle, imageAlign, onClick, composer, changed, defaults});
    }
}
