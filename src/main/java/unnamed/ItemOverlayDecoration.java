/*
 * Abstract drawing hook that receives a canvas and its RecyclerView.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemOverlayDecoration {
    public abstract void onDraw(Canvas canvas, RecyclerView parent);
}
