package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;

public abstract class LayoutDefaults {
    public static final TextLayoutResult DEFAULT_SETTINGS = new TextLayoutResult(null, 0, false, 0.0f, new LayoutCallback(), 0.0f, false, StringResources.of(ResourceDefaults.DEFAULT), LinkBrandResolver.getDefault(), PaddingFactory.packValues(0, 0, 15), DefaultSpacing.DEFAULT, 0, 0, 0, Orientation.Vertical, 0, 0);

    /**
     * Returns the settings state remembered across recompositions and saved through
     * LayoutSettingsState.saver. The inputs array is empty, so input changes never reset it.
     */
    public static final LayoutSettingsState loadSettings(Composer composer) {
        Object[] inputs = new Object[0];
        StateSaver saver = LayoutSettingsState.saver;
        boolean changed = ((ComposerImpl) composer).changed(0) | ((ComposerImpl) composer).changed(0);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object value = composerImpl.rememberedValue();
        // create the factory once and keep it in the composition
        if (changed || value == EmptySlot.VALUE) {
            value = new StateFactory(23);
            composerImpl.updateRememberedValue(value);
        }
        // The remembered StateFactory creates the initial value when nothing is restored.
        return (LayoutSettingsState) AnimationUtils2.rememberSaved(inputs, saver, (Function0) value, composerImpl, 0);
    }
}
