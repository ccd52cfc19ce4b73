package unnamed;

import android.view.ViewGroup;

/** Layout params of a drawer child; isPeeking is set while the drawer peeks. */
public class DrawerParams extends ViewGroup.MarginLayoutParams {
    public boolean isPeeking;

    public DrawerParams(int width, int height) {
        super(width, height);
    }
}
