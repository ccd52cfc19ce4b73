/*
 * Single operation: run a query for a Uri and return the Cursor.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface QueryProvider {
    public Cursor query(Uri uri);
}
