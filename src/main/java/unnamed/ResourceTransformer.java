/*
 * Glide decoder for three source types chosen by kind. Kind 0 wraps a File and kind 1 a Bitmap in
 * ImageDataResource, and any other kind wraps a Drawable in DrawableHolder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public final class ResourceTransformer implements ResourceDecoder {
    public final int kind;

    public ResourceTransformer(int i) {
        this.kind = i;
    }

    /**
     * Casts source to the kind's type, so a source of the wrong type throws ClassCastException;
     * any source that passes is accepted.
     */
    @Override
    public final boolean handles(Object source, Options options) {
        switch (this.kind) {
            case 0:
                source = (File) source;
                break;
            case 1:
                source = (Bitmap) source;
                break;
            default:
                source = (Drawable) source;
                break;
        }
        return true;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) {
        switch (this.kind) {
            case 0:
                return new ImageDataResource((File) source);
            case 1:
                return new ImageDataResource((Bitmap) source);
            default:
                // A null drawable yields a null resource instead of a holder.
                Drawable drawable = (Drawable) source;
                return drawable != null ? new DrawableHolder(drawable, 1) : null;
        }
    }
}
