package unnamed;

/** A preset chosen by kind at construction. */
public final class PresetValue {
    public final int kind;

    public PresetValue(int kind) {
        this.kind = kind;
    }
}
