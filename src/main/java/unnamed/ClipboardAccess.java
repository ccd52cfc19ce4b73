/*
 * Fetches the platform clipboard service from a Context once at construction and exposes it
 * through a public field.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardAccess implements ClipboardProvider {
    public final ClipboardManager clipboardManager;

    public ClipboardAccess(Context context) {
        Object systemService = context.getSystemService("clipboard");
        this.clipboardManager = (ClipboardManager) systemService;
    }
}
