/*
 * Glide Resource over one of three payloads chosen by the constructor: type 0 is a byte array, 1 a
 * File and 2 a Bitmap. get, getResourceClass and getSize branch on the type. Sizes are the array
 * length, a fixed 1 for a file, and Glide's bitmap byte size for a bitmap. recycle does nothing
 * for any type.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

import java.io.File;

public final class ImageDataResource implements Resource {
    /**
     * Set by the constructor that was used, and both fields are final, so get's casts always match
     * the stored data.
     */
    public final int type;
    public final Object data;

    private final void init() {
    }

    private final void prepare() {
    }

    private final void release() {
    }

    public ImageDataResource(byte[] bArr) {
        this.type = 0;
        Checks.checkNotNull(bArr, "Argument must not be null");
        this.data = bArr;
    }

    public ImageDataResource(File file) {
        this.type = 1;
        Checks.checkNotNull(file, "Argument must not be null");
        this.data = file;
    }

    @Override
    public final int getSize() {
        int i = this.type;
        if (i == 0) {
            return ((byte[]) this.data).length;
        }
        if (i == 1) {
            return 1;
        }
        Bitmap bitmap = (Bitmap) this.data;
        return Util.getBitmapByteSize(bitmap);
    }

    @Override
    public final void recycle() {
        int i = this.type;
    }

    @Override
    public final Class getResourceClass() {
        int i = this.type;
        if (i == 0) {
            return byte[].class;
        }
        if (i == 1) {
            // Gives the runtime class of the stored object, which can be a File subclass.
            return ((File) this.data).getClass();
        }
        return Bitmap.class;
    }

    @Override
    public final Object get() {
        int i = this.type;
        if (i == 0) {
            return (byte[]) this.data;
        }
        if (i == 1) {
            return (File) this.data;
        }
        return (Bitmap) this.data;
    }

    /**
     * The Bitmap constructor has no null check, unlike the byte-array and File constructors.
     */
    public ImageDataResource(Bitmap bitmap) {
        this.type = 2;
        this.data = bitmap;
    }
}
