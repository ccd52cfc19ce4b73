package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class ResourceTransformer implements SourceDecoder {
    public final int kind;

    public ResourceTransformer(int i) {
        this.kind = i;
    }

    @Override
    public final boolean handles(Object source, LoadOptions options) {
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
    public final ValueSource decode(Object source, int width, int height, LoadOptions options) {
        switch (this.kind) {
            case 0:
                return new ImageDataResource((File) source);
            case 1:
                return new ImageDataResource((Bitmap) source);
            default:
                Drawable drawable = (Drawable) source;
                return drawable != null ? new DrawableHolder(drawable, 1) : null;
        }
    }
}
