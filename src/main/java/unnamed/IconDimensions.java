// Size (in dp) of saved payment method icons.
package unnamed;

public final class IconDimensions {
    public static final float width = 24.0f;
    public static final float height = 16.0f;

    private IconDimensions() {
    }
}
