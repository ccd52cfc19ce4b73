// An icon given by a drawable resource.
package unnamed;

public class IconSpec {
    public final int iconRes;

    public IconSpec(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getIconRes() {
        return iconRes;
    }
}
