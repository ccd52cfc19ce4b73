package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/** A saved-state reference; with (contentUri, description, linkUri, kind) it is the pre-API-25 input content info. */
public class SavedStateRef {
    public Uri contentUri;
    public ClipDescription description;
    public Uri linkUri;
    public int kind;

    public SavedStateRef() {
    }

    public SavedStateRef(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }
}
