// Platform typeface factory: the default family or a named generic family, at a weight and style (1 = italic).
package unnamed;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.FontWeight;

public interface PlatformTextApi {
    Typeface resolveTypeface(FontWeight fontWeight, int style);

    Typeface createMonospaceTypeface(MonospaceFontFamily fontFamily, FontWeight fontWeight, int style);
}
