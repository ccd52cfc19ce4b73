/*
 * Overrides setTextSize by calling setLineHeight, with the same unit and value, on the object
 * returned by the text view's getSuperCaller, both named by string through PrivateAccess.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextSizeDelegate extends TextSizeBase {
    public final AppCompatTextView textView;

    public TextSizeDelegate(AppCompatTextView view) {
        super(view);
        this.textView = view;
    }

    @Override // unnamed.TextSizeBase
    public final void setTextSize(int unit, float f) {
        PrivateAccess.call(PrivateAccess.call(this.textView, "getSuperCaller"), "setLineHeight", unit, f);
    }
}
