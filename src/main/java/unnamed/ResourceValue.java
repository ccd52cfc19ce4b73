package unnamed;

import com.bumptech.glide.load.engine.Resource;

/** A resource as the image engine's caches hold it (a Glide Resource). */
public interface ResourceValue<Z> extends Resource<Z> {
}
