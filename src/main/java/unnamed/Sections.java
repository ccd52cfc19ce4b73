package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import com.stripe.android.uicore.elements.FieldError;
import com.stripe.android.uicore.elements.SectionUIKt;
import kotlin.jvm.functions.Function2;

/** Stripe ui-core form sections. */
public final class Sections {
    private Sections() {
    }

    /**
     * Section(title, error, modifier, isSelected, content). The error is resolved from its string
     * resource here; the library's two extra parameters (4 and 5) take their defaults, and the
     * content moves to parameter 6, so its changed slot is left for the callee to compare.
     */
    public static void section(Integer title, FieldError error, Modifier modifier, boolean isSelected,
            Function2 content, Composer composer, int changed, int defaults) {
        String message = null;
        if (error != null) {
            Object[] args = error.getFormatArgs();
            message = args != null
                    ? StringResources_androidKt.stringResource(error.getErrorMessage(), args, composer, 0)
                    : StringResources_androidKt.stringResource(error.getErrorMessage(), composer, 0);
        }
        SectionUIKt.Section(title, message, modifier, isSelected, false, null, content, composer,
                changed & 0x1FFF, defaults | 0x30);
    }

    /** A bordered section card around content; everything but the content takes its default. */
    public static void section(ButtonVariant variant, Function2 content, Composer composer, int changed, int defaults) {
        ComposeBridge.callStatic(SectionUIKt.class, "SectionCard-fWhpE4E", new Object[]{null, null, false, 0L, null,
                content, composer, (changed & 0x70) << 12, 0x1F});
    }
}
