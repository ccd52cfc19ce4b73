// Class ResizeAction touches (its UNIT value is read and not used).
package unnamed;

public final class FloatDefaults {
    public static final float UNIT = 1.0f;

    private FloatDefaults() {
    }
}
