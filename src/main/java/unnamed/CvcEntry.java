package unnamed;

/** The CVC typed during recollection: its text and whether it is complete. */
public final class CvcEntry {
    public final String text;
    public final boolean complete;

    public CvcEntry(String text, boolean complete) {
        this.text = text;
        this.complete = complete;
    }
}
