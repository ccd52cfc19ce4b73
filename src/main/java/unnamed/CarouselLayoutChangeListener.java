/*
 * Watches a view that hosts a CarouselLayoutManager and posts a task for the carousel when the
 * view's size changes.
 */
package unnamed;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager carousel;

    public CarouselLayoutChangeListener(CarouselLayoutManager carouselLayoutManager) {
        this.carousel = carouselLayoutManager;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only width and height are compared. A move that keeps the size, such as left 0 to 10
        // with right 100 to 110, posts nothing. The task is posted rather than run inline, so it
        // runs after this layout callback returns.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            view.post(new FontLoadCallback(this.carousel, 13));
        }
    }
}
