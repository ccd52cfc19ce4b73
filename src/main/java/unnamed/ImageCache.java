// The static image cache LauncherSession shares between launches: a map it starts empty. (LauncherSession had the
// 3DS2 ImageCache interface imported, which has no map and can't be made.)
package unnamed;

import java.util.Map;

public class ImageCache {
    public Map entries;
}
