/*
 * Plain LinearLayout subclass whose single constructor forwards the context and attribute set, so
 * it can be inflated from XML.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class AttributeLinearLayout extends LinearLayout {
    public AttributeLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
