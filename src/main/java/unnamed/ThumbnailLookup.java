package unnamed;

import android.database.Cursor;
import android.net.Uri;

/** Looks up the thumbnail rows of an image uri. */
public interface ThumbnailLookup {
    Cursor queryThumbnail(Uri uri);
}
