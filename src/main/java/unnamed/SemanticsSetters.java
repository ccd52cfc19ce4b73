// Stand-in written for CaseDispatchFunction1: SemanticsSetters
package unnamed;

public final class SemanticsSetters {
    private SemanticsSetters() {}
    public static void setText(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver, androidx.compose.ui.text.AnnotatedString text) {
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setText(receiver, text);
    }
    /** PRIMARY is the button role. */
    public static void setRole(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver, ElementRole role) {
        ComposeBridge.setButtonRole(receiver);
    }
    public static void setAction(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver, kotlin.jvm.functions.Function0<Boolean> action) {
        androidx.compose.ui.semantics.SemanticsPropertiesKt.onClick(receiver, null, action);
    }
}
