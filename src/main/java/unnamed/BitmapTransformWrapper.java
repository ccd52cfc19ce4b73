/*
 * Applies a wrapped bitmap transformation to an animated GIF drawable by transforming its first
 * frame and storing the result, along with the transformation, on the drawable's frame loader. The
 * drawable passed in is returned as it is. The cache key, equality and hash all come from the
 * delegate, so wrappers around equal delegates compare equal.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class BitmapTransformWrapper implements ResourceTransformation {
    public final ResourceTransformation delegate;

    public BitmapTransformWrapper(ResourceTransformation delegate) {
        // A null delegate fails here with the given message instead of at the first transform.
        Checks.checkNotNull(delegate, "Argument must not be null");
        this.delegate = delegate;
    }

    @Override
    public final ValueSource transform(Context context, ValueSource source, int width, int height) {
        GifFrameDrawable holder = (GifFrameDrawable)source.get();
        BitmapPool bitmapPool = com.bumptech.glide.a.a(context).c;
        Bitmap frame = ((GifFrameLoader)holder.state.frameLoader).firstFrame;
        BitmapValue transformation = new BitmapValue(bitmapPool, frame);
        ResourceTransformation delegate = this.delegate;
        ValueSource resource = delegate.transform(context, transformation, width, height);
        // Release the wrapped first frame unless the delegate returned it unchanged
        if (!transformation.equals(resource)) {
            transformation.recycle();
        }
        // The loader receives both the delegate and the transformed bitmap.
        Bitmap bitmap = (Bitmap)resource.get();
        ((GifFrameLoader)holder.state.frameLoader).setFrame(delegate, bitmap);
        return source;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
        this.delegate.updateDiskCacheKey(digest);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof BitmapTransformWrapper) {
            BitmapTransformWrapper wrapper = (BitmapTransformWrapper)other;
            return this.delegate.equals(wrapper.delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
