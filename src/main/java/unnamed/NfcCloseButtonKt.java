/*
 * Composable close button. It draws an IconButton sized 48 with a test tag and a shared close
 * icon, skipping its body when onClick is unchanged and the caller allows skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.jvm.functions.Function0;

public abstract class NfcCloseButtonKt {
    public static final float ButtonSize = (float) 48;
    public static final float IconSize = (float) 12;
    /**
     * (48 - 12) / 2 = 18, the margin that centers the 12-unit icon inside the 48-unit button.
     */
    public static final float IconOffset = (ButtonSize - IconSize) / 2;

    public static final void NfcCloseButton(final Function0 onClick, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(7062188);
        // Change flag for onClick: 4 if a different instance arrived and 2 if it is the same,
        // merged with the caller's flags in i.
        int dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | i;
        // The body runs unless the low two bits equal 2, meaning unchanged, and the caller permits
        // skipping. Otherwise the group is skipped.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Defaults mask 12 sets bits 2 and 3, so IconButton applies its own defaults for its
            // third and fourth parameters.
            IconButtonKt.IconButton(onClick, TestTagKt.testTag(SizeModifiers.size(EmptyModifier.INSTANCE, ButtonSize), "NFC_CLOSE_BUTTON_TEST_TAG"), false, null, NfcCloseButtonSingletons.closeIcon, composerImpl, dirty & 0xe | 0x6030, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope viewHolderBindingEndRestartGroup = composerImpl.endRestartGroup();
        if (viewHolderBindingEndRestartGroup != null) {
            // Registers a restart lambda capturing onClick and i, so recomposition can call this
            // function again with the same inputs.
            viewHolderBindingEndRestartGroup.updateScope(new ScreenContentLambda2(i, 3, onClick));
        }
    }
}
