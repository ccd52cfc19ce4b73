package unnamed;

import android.widget.TextView;

/** Helper bound to one TextView. */
public final class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
