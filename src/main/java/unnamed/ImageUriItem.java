package unnamed;

import android.net.Uri;

/**
 * State holder that also carries an image Uri, which stays null until assigned.
 */
public final class ImageUriItem extends StateHolder {
    public Uri uri;

    public ImageUriItem(int size) {
        super(size);
    }
}
