package unnamed;

/** A country's phone-number entry: label is its calling prefix ("+1"). */
public final class CodeEntry {
    public final String label;

    public CodeEntry(String label) {
        this.label = label;
    }
}
