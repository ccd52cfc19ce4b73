package unnamed;

import com.bumptech.glide.load.Key;

/** Told when the last holder of a CachedResource releases it. */
public interface ResourceListener {
    void onResourceReleased(Key key, CachedResource resource);
}
