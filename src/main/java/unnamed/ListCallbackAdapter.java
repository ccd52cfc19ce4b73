/*
 * One Function1 serves two roles chosen by type. Type 0 takes a semantics receiver and registers a
 * click action that wraps the callback and the text. Any other type takes a character offset and
 * passes the callback the URL-tagged string annotations at that offset.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;

public final class ListCallbackAdapter implements Function1 {

    public final Function1 callback;
    public final AnnotatedString annotatedText;
    public final int type;

    public ListCallbackAdapter(Function1 callback, AnnotatedString annotatedText, int type) {
        this.type = type;
        this.callback = callback;
        this.annotatedText = annotatedText;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = obj;
        switch (this.type) {
            case 0: {
                SemanticsPropertyReceiver composeScope = (SemanticsPropertyReceiver) obj2;
                SemanticsPropertiesKt.onClick(composeScope, null, (kotlin.jvm.functions.Function0) new DispatchAction(24, this.callback, this.annotatedText));
                return Unit.INSTANCE;
            }
            default: {
                int intValue = (Integer) obj2;
                // Annotations tagged "URL" at the given offset
                List urls = this.annotatedText.getStringAnnotations("URL", intValue, intValue);

                this.callback.invoke(urls);

                return Unit.INSTANCE;
            }
        }
    }

}
