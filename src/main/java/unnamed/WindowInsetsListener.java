/*
 * Pads the home screen's title bar, drawer header and four drawer rows so their content clears the
 * system bars and display cutout. The constructor records each view's starting padding once, and
 * every insets pass sets the padding to that base plus the current inset. Repeated passes
 * therefore replace the inset instead of stacking it, and the title bar and header gain top
 * padding while the rows gain left padding.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.fenvotix.ui.home.HomeActivity;

/**
 * Edge-to-edge insets of the home screen: the title bar and the drawer header get the status bar
 * height as top padding, and the drawer rows get the left system-bar inset.
 */
public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final HomeActivity activity;
    public final View titleBar;
    public final View drawerHeader;
    public final View[] drawerRows;
    /**
     * Base paddings captured at construction; rowLefts[i] belongs to drawerRows[i].
     */
    private final int titleTop;
    private final int headerTop;
    private final int[] rowLefts;

    public WindowInsetsListener(HomeActivity activity, View titleBar, View drawerHeader, View bookRecord,
            View bookCart, View setting, View privacyPolicy) {
        this.activity = activity;
        this.titleBar = titleBar;
        this.drawerHeader = drawerHeader;
        this.drawerRows = new View[] {bookRecord, bookCart, setting, privacyPolicy};
        this.titleTop = titleBar.getPaddingTop();
        // A null header or row gets base 0 and is skipped when insets are applied. titleBar must
        // not be null, because its padding is read here.
        this.headerTop = drawerHeader != null ? drawerHeader.getPaddingTop() : 0;
        this.rowLefts = new int[drawerRows.length];
        for (int i = 0; i < drawerRows.length; i++) {
            rowLefts[i] = drawerRows[i] != null ? drawerRows[i].getPaddingLeft() : 0;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Combines system bars and cutout by taking the larger inset on each side; for example, a
        // status bar of 24 and a cutout of 32 at the top give a top of 32.
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        // With titleTop 8 and bars.top 32, the title bar gets a top padding of 40 on every pass,
        // never 8 + 32 + 32.
        titleBar.setPadding(titleBar.getPaddingLeft(), titleTop + bars.top, titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        if (drawerHeader != null) {
            drawerHeader.setPadding(drawerHeader.getPaddingLeft(), headerTop + bars.top,
                    drawerHeader.getPaddingRight(), drawerHeader.getPaddingBottom());
        }
        for (int i = 0; i < drawerRows.length; i++) {
            View row = drawerRows[i];
            if (row != null) {
                // Only the left padding moves, so the rows clear a side bar or cutout in
                // landscape.
                row.setPadding(rowLefts[i] + bars.left, row.getPaddingTop(), row.getPaddingRight(), row.getPaddingBottom());
            }
        }
        // Returns the insets unconsumed, so child views still receive them.
        return insets;
    }
}
