/*
 * A Glide model loader for media content URIs. It accepts a URI only on API level 29 and above,
 * and only when ListFactory says it is a media URI. It builds load data keyed on the URI, whose
 * fetcher gets both delegate loaders, the size, the options and the requested data class.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import com.bumptech.glide.load.Options;

public final class ContentUriLoaderFactory implements DataLoader {
    public final Context context;
    public final DataLoader fileLoader;
    public final Class dataClass;
    public final DataLoader mediaStoreLoader;

    public ContentUriLoaderFactory(Context context, DataLoader fileLoader, DataLoader mediaStoreLoader, Class dataClass) {
        // Keeps the application context rather than the one passed in, so the loader does not hold
        // a shorter-lived context.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.mediaStoreLoader = mediaStoreLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final boolean canHandle(Object obj) {
        Uri uri = (Uri) obj;
        return Build.VERSION.SDK_INT >= 29 && ListFactory.isMediaUri(uri);
    }

    @Override
    public final LoadRequest buildLoadData(Object obj, int i, int i2, Options options) {
        Uri uri = (Uri) obj;
        UriKey uriKey = new UriKey(uri);
        Object fetcherDefault = UriDataFetcher.DEFAULT;
        DataLoader mediaStoreLoader = this.mediaStoreLoader;
        Class cls = this.dataClass;
        Context context = this.context;
        DataLoader fileLoader = this.fileLoader;
        return new LoadRequest(uriKey, new UriDataFetcher(context, fileLoader, mediaStoreLoader, uri, i, i2, options, cls));
    }
}
