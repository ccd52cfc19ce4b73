package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

/**
 * Savers for the platform paragraph style, line break, text motion, linearity and emoji match,
 * saved by SemanticsConverter kinds 13 to 17.
 */
public final class ViewMarker {
    public static final Saver PLATFORM_STYLE_SAVER = SaverKt.Saver(new SemanticsConverter(16), ComposeBridge::restorePlatformStyle);
    public static final Saver FLOAT_VALUE2_SAVER = SaverKt.Saver(new SemanticsConverter(15), ComposeBridge::restoreLineBreak);
    public static final Saver TEXT_MOTION_SAVER = SaverKt.Saver(new SemanticsConverter(13), ComposeBridge::restoreTextMotion);
    public static final Saver INT_VALUE3_SAVER = SaverKt.Saver(new SemanticsConverter(14), ComposeBridge::restoreLinearity);
    public static final Saver RANGE_SAVER = SaverKt.Saver(new SemanticsConverter(17), ComposeBridge::restoreEmojiMatch);

    private ViewMarker() {
    }
}
