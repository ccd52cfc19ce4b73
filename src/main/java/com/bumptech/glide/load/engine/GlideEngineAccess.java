package com.bumptech.glide.load.engine;

/** Forwards to package-private Glide engine members used by the app. */
public final class GlideEngineAccess {
    private GlideEngineAccess() {
    }

    /** ActiveResources.cleanupActiveReference for a reference taken from its queue. */
    public static void cleanupActiveReference(Object activeResources, Object reference) {
        ((ActiveResources) activeResources).cleanupActiveReference((ActiveResources.ResourceWeakReference) reference);
    }

    /** SourceGenerator.isCurrentRequest: the load data is the generator's active one. */
    public static boolean isCurrentRequest(Object sourceGenerator, com.bumptech.glide.load.model.ModelLoader.LoadData<?> loadData) {
        return ((SourceGenerator) sourceGenerator).isCurrentRequest(loadData);
    }

    public static void onDataReadyInternal(Object sourceGenerator, com.bumptech.glide.load.model.ModelLoader.LoadData<?> loadData, Object data) {
        ((SourceGenerator) sourceGenerator).onDataReadyInternal(loadData, data);
    }

    public static void onLoadFailedInternal(Object sourceGenerator, com.bumptech.glide.load.model.ModelLoader.LoadData<?> loadData, Exception error) {
        ((SourceGenerator) sourceGenerator).onLoadFailedInternal(loadData, error);
    }
}
