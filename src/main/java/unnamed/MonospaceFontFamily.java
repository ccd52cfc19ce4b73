/*
 * A ViewModelBase whose only own behavior is a fixed toString naming the monospace family.
 */
package unnamed;

public final class MonospaceFontFamily extends ViewModelBase {
    @Override
    public final String toString() {
        return "FontFamily.Monospace";
    }
}
