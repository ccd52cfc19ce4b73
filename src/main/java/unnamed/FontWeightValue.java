// Stand-in written for CaseDispatchFunction1: FontWeightValue
package unnamed;

/** Font weight 1..1000; 400 and 500 bound the band where lookups try heavier weights first. */
public final class FontWeightValue implements Comparable<FontWeightValue> {
    public static final FontWeightValue LOWER_THRESHOLD = new FontWeightValue(400);
    public static final FontWeightValue UPPER_THRESHOLD = new FontWeightValue(500);
    public final int weight;
    public FontWeightValue(int weight) { this.weight = weight; }
    @Override
    public int compareTo(FontWeightValue other) { return Integer.compare(weight, other.weight); }
    @Override
    public boolean equals(Object o) { return o instanceof FontWeightValue && ((FontWeightValue) o).weight == weight; }
    @Override
    public int hashCode() { return weight; }
}
