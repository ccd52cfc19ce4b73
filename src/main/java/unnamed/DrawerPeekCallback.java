package unnamed;

import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;

/** Peeks the drawer at gravity out of its edge when the edge is touched. */
public class DrawerPeekCallback {
    public final DrawerLayout drawerLayout;
    public final int gravity;
    public ViewDragHelper dragHelper;

    public DrawerPeekCallback(DrawerLayout drawerLayout, int gravity) {
        this.drawerLayout = drawerLayout;
        this.gravity = gravity;
    }
}
