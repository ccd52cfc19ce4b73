package com.bumptech.glide.load.model;

import java.util.List;

/** Forwards to the package-private Glide model-loader members used by the app. */
public final class ModelLoaderAccess {
    private ModelLoaderAccess() {
    }

    /** The data classes the factory's registered loaders produce for modelClass. */
    public static List<Class<?>> getDataClasses(MultiModelLoaderFactory factory, Class<?> modelClass) {
        return factory.getDataClasses(modelClass);
    }
}
