package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Cover image urls collected by BookCacheManager.cacheCovers; nothing in the tree reads them back. */
public final class CoverCache {
    public static final CoverCache instance = new CoverCache();

    public final List<String> urls = Collections.synchronizedList(new ArrayList<>());

    private CoverCache() {
    }
}
