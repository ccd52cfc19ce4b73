/*
 * Opens a URL by starting an ACTION_VIEW activity on the stored context. When no activity can
 * handle it, the ActivityNotFoundException is rethrown as an IllegalArgumentException, keeping the
 * original as its cause. The message is built from "Can't open ", the URL and a '.' separator.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UrlOpener {
    public final Context context;

    public UrlOpener(Context context) {
        this.context = context;
    }

    public final void openUrl(String url) {
        try {
            Context context = this.context;
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            char sep = '.';
            String msg = MessageFormats.concat(sep, "Can't open ", url);
            throw new IllegalArgumentException(msg, (Throwable) e);
        }
    }
}
