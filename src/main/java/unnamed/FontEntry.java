package unnamed;

/** A font given by its font resource id (Compose's resource Font). */
public final class FontEntry {
    public final int resId;

    public FontEntry(int resId) {
        this.resId = resId;
    }
}
