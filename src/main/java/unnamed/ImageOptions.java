package unnamed;

import com.bumptech.glide.request.RequestOptions;

// The shared Glide request options for book covers and mall link icons.
public final class ImageOptions {
    public static final RequestOptions defaults = new RequestOptions();
}
