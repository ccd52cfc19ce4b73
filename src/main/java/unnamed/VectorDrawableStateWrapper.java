/*
 * Drawable constant state that wraps another: theme and configuration queries go straight to the
 * wrapped state, and each newDrawable variant creates a DelegatingVectorDrawableImpl whose
 * delegate is the wrapped state's new drawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorDrawableStateWrapper extends Drawable.ConstantState {
    public final Drawable.ConstantState wrapped;

    public VectorDrawableStateWrapper(Drawable.ConstantState other) {
        this.wrapped = other;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final boolean canApplyTheme() {
        return this.wrapped.canApplyTheme();
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public int getChangingConfigurations() {
        return this.wrapped.getChangingConfigurations();
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        // Each call builds a fresh wrapper.
        DelegatingVectorDrawable drawable = new DelegatingVectorDrawableImpl();
        // The wrapped state must produce a VectorDrawable, or the cast throws ClassCastException;
        // the same holds for the two variants below.
        drawable.delegate = (VectorDrawable) this.wrapped.newDrawable();
        return drawable;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources res) {
        DelegatingVectorDrawable drawable = new DelegatingVectorDrawableImpl();
        drawable.delegate = (VectorDrawable) this.wrapped.newDrawable(res);
        return drawable;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources res, Resources.Theme theme) {
        DelegatingVectorDrawable drawable = new DelegatingVectorDrawableImpl();
        drawable.delegate = (VectorDrawable) this.wrapped.newDrawable(res, theme);
        return drawable;
    }
}
