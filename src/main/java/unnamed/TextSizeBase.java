package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's copy of AppCompat's pre-API-34 super caller role for a text view: the line height call
 * with a unit does nothing here; TextSizeDelegate passes it on to the view on API 34+.
 */
public class TextSizeBase {
    public TextSizeBase(AppCompatTextView view) {
    }

    public void setTextSize(int unit, float size) {
    }
}
