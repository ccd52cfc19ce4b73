package unnamed;

public final class LabeledRange implements RangeLabel {
    public final String label;
    public final LabelText minValue;
    public final LabelText maxValue;

    public LabeledRange(String str) {
        this.label = str;
        this.minValue = new LabelText(str);
        // minValue uses the label as given, and maxValue appends " maximum": "Price" gives "Price
        // maximum". A null label throws at concat.
        this.maxValue = new LabelText(str.concat(" maximum"));
    }

    @Override
    public String toString() {
        return this.label;
    }
}
