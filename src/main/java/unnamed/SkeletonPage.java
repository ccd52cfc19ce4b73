package unnamed;

import java.util.List;

/** One fetched page of shelf skeleton rows; data is null when the request failed. */
public final class SkeletonPage {
    public final int page;
    public final List data;

    public SkeletonPage(int page, List data) {
        this.page = page;
        this.data = data;
    }
}
