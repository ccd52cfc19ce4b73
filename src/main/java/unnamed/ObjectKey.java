/*
 * A Glide cache key wrapping any non-null object. Equality and hash follow the wrapped object, but
 * the disk cache key uses only its toString text encoded with Key.CHARSET. Two keys whose objects
 * print alike therefore share a disk entry even when they are not equal.
 */
package unnamed;

import java.security.MessageDigest;
import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object it) {
        ColorMatrices.checkNotNull(it, "Argument must not be null");
        this.object = it;
    }

    @Override // unnamed.Key
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public final boolean equals(Object p0) {
        if (p0 instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) p0).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
