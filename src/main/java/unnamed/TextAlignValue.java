package unnamed;

/** A boxed Compose TextAlign: 1 Left .. 6 End, 0 unspecified (the int the text helpers unpack as .value). */
public final class TextAlignValue {
    public final int value;

    public TextAlignValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextAlignValue && ((TextAlignValue) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
