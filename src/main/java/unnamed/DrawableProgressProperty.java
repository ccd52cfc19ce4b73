/*
 * Reads and writes a drawable's progress on a scale where 10000 equals an indicator fraction of 1.
 * The only constructor fixes mode at 0, so the ProgressDrawable branch is the one that runs.
 * Setting a value stores the fraction and, when the drawable's animatorScale allows animation,
 * lazily builds a 500 ms amplitude animator. It then drives the indicator amplitude toward 1
 * inside the middle of the range and toward 0 near either end.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public final class DrawableProgressProperty extends CornerRadiusOps {
    public final int mode;

    public DrawableProgressProperty() {
        super();
        mode = 0;
    }

    @Override
    public final float getProgress(Drawable object) {
        switch (mode) {
            case 0 -> {
                // For example, a fraction of 0.25 reads back as 2500.
                return ((ProgressDrawable)object).indicator.fraction * 10000.0F;
            }
            default -> {
                return com.google.android.material.button.b.b((com.google.android.material.button.b) (Object) object);
            }
        }
    }

    @Override
    public final void setProgress(Drawable object, float value) {
        switch (mode) {
            case 0 -> {
                ProgressDrawable drawable = (ProgressDrawable) object;
                drawable.indicator.fraction = value / 10000.0F;
                drawable.invalidateSelf();
                // The level is the raw value truncated to an int, so 2500.7 becomes 2500; only the
                // level decides the amplitude target below.
                int level = (int)value;
                if(drawable.animatorScale.isAnimationEnabled(true)) {
                    final Context context = drawable.context;
                    // The animator and both interpolators are created once, on the first set that
                    // runs while animation is enabled, and reused afterwards.
                    if(drawable.amplitudeAnimator == null) {
                        final LinearInterpolator linearInterpolator = InterpolatorUtils.linearInterpolator;
                        drawable.riseInterpolator = AnimationUtils2.resolveInterpolator(context, 2130969578, linearInterpolator);
                        drawable.fallInterpolator = AnimationUtils2.resolveInterpolator(context, 2130969570, linearInterpolator);
                        drawable.amplitudeAnimator = new ValueAnimator();
                        drawable.amplitudeAnimator.setDuration(500L);
                        drawable.amplitudeAnimator.setFloatValues(0.0F, 1.0F);
                        // The animator has no interpolator of its own; the chosen rise or fall
                        // interpolator is kept on the drawable as activeInterpolator instead.
                        drawable.amplitudeAnimator.setInterpolator(null);
                        drawable.amplitudeAnimator.addUpdateListener(new ProgressUpdateListener(drawable, 0));
                    }

                    // full amplitude only between 10% and 90% of the level range
                    final float target = ((float)level >= 1000.0F && (float)level <= 9000.0F) ? 1.0F : 0.0F;
                    // Only a change of target restarts the animation: any running one is
                    // cancelled, then start runs 0 to 1 with the rise interpolator, or reverse
                    // runs back with the fall one. For example, levels 500 then 5000 flip the
                    // target from 0 to 1 and start the rise.
                    if(target != drawable.targetAmplitude) {
                        if(drawable.amplitudeAnimator.isRunning()) {
                            drawable.amplitudeAnimator.cancel();
                        }

                        drawable.targetAmplitude = target;
                        if(target == 1.0F) {
                            drawable.activeInterpolator = drawable.riseInterpolator;
                            drawable.amplitudeAnimator.start();
                        } else {
                            drawable.activeInterpolator = drawable.fallInterpolator;
                            drawable.amplitudeAnimator.reverse();
                        }
                    } else if(!drawable.amplitudeAnimator.isRunning()) {
                        // With the target unchanged and no animation running, the amplitude is
                        // snapped straight to the target so that it cannot drift from it.
                        drawable.indicator.amplitude = target;
                        drawable.invalidateSelf();
                    }
                }
            }
            default -> com.google.android.material.button.b.c((com.google.android.material.button.b) (Object) object, value);
        }
    }
}
