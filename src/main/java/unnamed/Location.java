/*
 * Holds a mutable int location with Integer.MIN_VALUE meaning none, and prints it after Object's
 * default text.
 */
package unnamed;

public final class Location {
    public int location;

    public Location(int i) {
        this.location = i;
    }

    public final boolean hasLocation() {
        return this.location != Integer.MIN_VALUE;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("{ location = ");
        return StringUtils.finishWithInt(sb, this.location, " }");
    }
}
