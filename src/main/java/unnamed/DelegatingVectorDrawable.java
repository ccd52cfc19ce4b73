/*
 * Each drawing, sizing, tint, theme and state call is forwarded to the VectorDrawable held in
 * delegate, which must be assigned from outside because no constructor takes it. Only setVisible,
 * mutate and getConstantState add work of their own around the forwarded call.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

/**
 * A drawable that hands all drawing and state to the platform VectorDrawable in delegate, as
 * VectorDrawableCompat does on platforms that have one.
 */
public abstract class DelegatingVectorDrawable extends Drawable {
    /**
     * Every override dereferences this field unchecked, so a null delegate throws on the first
     * call.
     */
    public VectorDrawable delegate;

    @Override
    public void draw(Canvas canvas) {
        delegate.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        delegate.setAlpha(alpha);
    }

    @Override
    public int getAlpha() {
        return delegate.getAlpha();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        delegate.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return delegate.getOpacity();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Bounds reach the delegate only here, so it draws in the same rectangle as this drawable.
        delegate.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return delegate.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return delegate.getIntrinsicHeight();
    }

    @Override
    public boolean isStateful() {
        // Reporting the delegate's statefulness lets Drawable.setState reach onStateChange at all.
        return delegate.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        // The delegate's setState result decides whether this drawable is redrawn.
        return delegate.setState(state);
    }

    @Override
    public void setTint(int tint) {
        delegate.setTint(tint);
    }

    @Override
    public void setTintList(android.content.res.ColorStateList tint) {
        delegate.setTintList(tint);
    }

    @Override
    public void setTintMode(android.graphics.PorterDuff.Mode tintMode) {
        delegate.setTintMode(tintMode);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        delegate.setVisible(visible, restart);
        // The delegate's visibility is updated, but the returned change flag comes from this
        // drawable's own visibility state.
        return super.setVisible(visible, restart);
    }

    @Override
    public void applyTheme(Resources.Theme theme) {
        delegate.applyTheme(theme);
    }

    @Override
    public boolean canApplyTheme() {
        return delegate.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return delegate.getChangingConfigurations();
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        // Each call makes a new wrapper around the delegate's constant state.
        return new VectorDrawableStateWrapper(delegate.getConstantState());
    }

    @Override
    public Drawable mutate() {
        delegate.mutate();
        // Returns this so callers keep the wrapper, whose delegate is now mutated.
        return this;
    }
}
