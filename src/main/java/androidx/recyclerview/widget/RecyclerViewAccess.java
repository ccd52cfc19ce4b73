package androidx.recyclerview.widget;

/** Forwards to package-private RecyclerView-package members used by the app. */
public final class RecyclerViewAccess {
    private RecyclerViewAccess() {
    }

    public static boolean checkForGaps(StaggeredGridLayoutManager layoutManager) {
        return layoutManager.checkForGaps();
    }

    public static boolean isRemoved(RecyclerView.ViewHolder holder) {
        return holder.isRemoved();
    }
}
