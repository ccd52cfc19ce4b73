package unnamed;

import android.database.Cursor;
import android.net.Uri;

/** Queries a content provider; null when no provider or the query fails. */
public interface ProviderQuery {
    Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs);
}
