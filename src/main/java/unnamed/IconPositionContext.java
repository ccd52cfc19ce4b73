package unnamed;

import java.util.List;

/** The entries that icons are positioned against. */
public final class IconPositionContext {
    public final List<?> entries;

    public IconPositionContext(List<?> entries) {
        this.entries = entries;
    }
}
