/*
 * A clickable text span that, when clicked, asks an accessibility node to perform a stored action
 * and passes the span's id in a Bundle under a fixed key, so the handler can tell which span was
 * clicked.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickSpan extends ClickableSpan {
    public final int spanId;
    public final AccessibilityNodeInfoCompat host;
    public final int actionId;

    public AccessibilityClickSpan(int i, AccessibilityNodeInfoCompat fragmentHolder, int i2) {
        this.spanId = i;
        this.host = fragmentHolder;
        this.actionId = i2;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        int action = this.actionId;
        // The clicked view is ignored, and the action runs on the node rather than on the view.
        this.host.performAction(action, bundle);
    }
}
