package unnamed;

import java.util.List;

/** A font family made of font resources (Compose's FontFamily(fonts)); ComposeBridge turns it into the Compose family. */
public final class TypeList {
    public final List<FontEntry> fonts;

    public TypeList(List<FontEntry> fonts) {
        this.fonts = fonts;
    }
}
