/*
 * Forwards the platform's drawable animation callbacks to a DrawableTintHelper: the end of an
 * animation calls applyTint and its start calls applyTintCompat, each with the animating drawable.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {
    public final DrawableTintHelper listener;

    public AnimationCallbackAdapter(DrawableTintHelper drawableTintHelper) {
        this.listener = drawableTintHelper;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        this.listener.applyTint(drawable);
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        this.listener.applyTintCompat(drawable);
    }
}
