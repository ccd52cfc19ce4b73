/*
 * A Glide model loader for content Uris with a mode fixed at construction. handles accepts only
 * MediaStore Uris: mode 0 accepts any of them, mode 1 only non-video ones, and any other mode only
 * video ones. buildLoadData wraps the Uri in a SourceKey plus a fetcher. Mode 0 uses
 * UriThumbnailFetcher with no size check. The other modes use ThumbnailFetcher.create with a
 * content-resolver-backed helper, but only for bounded sizes. The video mode also needs a
 * frame-time option of exactly -1. Returning null declines the request.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import com.bumptech.glide.load.Options;

public final class UriImageLoader implements ResourceLoader {
    public final Context context;
    public final int mode;

    /**
     * Modes 1 and 2 keep the application context, so the loader holds no Activity; mode 0 and any
     * other mode keep the context as given.
     */
    public UriImageLoader(Context context, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.context = context.getApplicationContext();
                return;
            case 2:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context;
                return;
        }
    }

    @Override
    public final boolean handles(Object obj) {
        boolean result = true;
        switch (this.mode) {
            case 0:
                return UriUtils.isMediaStoreUri((Uri) obj);
            case 1: {
                Uri uri = (Uri) obj;
                // A MediaStore Uri with a video path segment, such as one ending video/media/5, is
                // rejected here and accepted by the default branch.
                if (!UriUtils.isMediaStoreUri(uri) || uri.getPathSegments().contains("video")) {
                    result = false;
                }
                return result;
            }
            default: {
                Uri uri = (Uri) obj;
                return UriUtils.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
            }
        }
    }

    @Override
    public final LoadRequest buildLoadData(Object obj, int i, int i2, Options o) {
        switch (this.mode) {
            case 0: {
                Uri uri = (Uri) obj;
                SourceKey key = new SourceKey(uri);
                Object ignored = UriThumbnailFetcher.instance;
                Context context = this.context;
                return new LoadRequest(key, new UriThumbnailFetcher(0, context, uri));
            }
            // Integer.MIN_VALUE is Glide's original-size sentinel and is refused. For example,
            // 512x384 passes, while 513x100 or 100x385 returns null.
            case 1: {
                Uri uri = (Uri) obj;
                // Only thumbnail-sized requests are served here
                if (i == Integer.MIN_VALUE || i2 == Integer.MIN_VALUE || i > 512 || i2 > 384) {
                    return null;
                }
                SourceKey key = new SourceKey(uri);
                Object ignored = TaggedHolder.instance;
                Context context = this.context;
                ContentResolver contentResolver = context.getContentResolver();
                return new LoadRequest(key, ThumbnailFetcher.create(context, uri, new TaggedHolder(contentResolver, 1)));
            }
            default: {
                Uri uri = (Uri) obj;
                if (i == Integer.MIN_VALUE || i2 == Integer.MIN_VALUE || i > 512 || i2 > 384) {
                    return null;
                }
                // The FRAME_TIME option must be present and exactly -1; an absent value or any
                // other frame time returns null.
                Long l = (Long) o.get(FrameTimeOption.FRAME_TIME);
                if (l == null || l.longValue() != -1) {
                    return null;
                }
                SourceKey key = new SourceKey(uri);
                Object ignored = LinkFetcher.sharedInstance;
                Context context = this.context;
                ContentResolver contentResolver = context.getContentResolver();
                return new LoadRequest(key, ThumbnailFetcher.create(context, uri, new LinkFetcher(contentResolver, 2)));
            }
        }
    }
}
