/*
 * An abstract base for a named value that subclasses compute as a long. It carries an expandable
 * flag, an optional listener and a sequence starting at -1, and prints as its name.
 */
package unnamed;

public abstract class NamedValue {
    public final String name;
    public final boolean expandable;
    public ValueListener listener;
    public long sequence;

    public NamedValue(String name, boolean expandable) {
        this.name = name;
        this.expandable = expandable;
        this.sequence = -1L;
    }

    @Override
    public final String toString() {
        return name;
    }

    public abstract long computeValue();
}
