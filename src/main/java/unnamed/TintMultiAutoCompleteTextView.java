/*
 * A MultiAutoCompleteTextView that adds background tinting, compound-drawable tinting and a
 * wrapper around key listeners and input connections. The constructor reads the drop-down
 * background attribute, creates the three helpers, loads each from the same attributes, and wraps
 * the initial key listener. Later, the overrides forward background, drawable, state and
 * text-appearance changes to the matching helper so tints stay applied. Input connections and key
 * listeners set afterwards pass through the same wrapper.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.MultiAutoCompleteTextView;

public final class TintMultiAutoCompleteTextView extends MultiAutoCompleteTextView implements TintableView {
    public static final int[] POPUP_ATTRS = {16843126};
    public final BackgroundTintHelper backgroundTintHelper;
    public final CompoundDrawableTintHelper compoundDrawableTintHelper;
    /**
     * Wraps key listeners and input connections for this view; setEmojiCompatEnabled switches it
     * on or off.
     */
    public final MultiRoleHolder emojiTextProcessor;

    /**
     * Static so the context can be prepared inside the super(...) call, before any superclass code
     * runs.
     */
    private static Context prepareContext(Context context) {
        ContextPreparer.prepare(context);
        return context;
    }

    public TintMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(prepareContext(context), attrs, 2130968646);
        AppCompatThemeEnforcer.enforceAppCompatTheme(this, getContext());
        // Reads the first entry of POPUP_ATTRS with the same default style. The drop-down
        // background is replaced only when that attribute has a value; otherwise the superclass
        // default stays.
        TintTypedArrayHelper styledAttributes = TintTypedArrayHelper.obtainStyledAttributes(getContext(), attrs, POPUP_ATTRS, 2130968646);
        if (((TypedArray) styledAttributes.typedArray).hasValue(0)) {
            setDropDownBackgroundDrawable(styledAttributes.getDrawable(0));
        }
        styledAttributes.recycle();
        // Helpers are assigned only after super(...) returns, so an override run from the
        // superclass constructor sees null fields; that is why most overrides check for null.
        BackgroundTintHelper backgroundTintHelper = new BackgroundTintHelper(this);
        this.backgroundTintHelper = backgroundTintHelper;
        backgroundTintHelper.loadFromAttributes(attrs, 2130968646);
        CompoundDrawableTintHelper compoundDrawableTintHelper = new CompoundDrawableTintHelper(this);
        this.compoundDrawableTintHelper = compoundDrawableTintHelper;
        compoundDrawableTintHelper.loadFromAttributes(attrs, 2130968646);
        // Applied at once so compound drawables declared in the layout are tinted from the start.
        compoundDrawableTintHelper.applyCompoundDrawablesTints();
        MultiRoleHolder multiRoleHolder = new MultiRoleHolder(this, 3);
        this.emojiTextProcessor = multiRoleHolder;
        multiRoleHolder.readAttributes(attrs, 2130968646);
        // A NumberKeyListener is kept as it is, without wrapping.
        KeyListener keyListener = getKeyListener();
        if (keyListener instanceof NumberKeyListener) {
            return;
        }
        // TextView.setKeyListener resets focusability and input type, so these are captured first
        // and restored after the wrapped listener is installed.
        boolean focusable = isFocusable();
        boolean clickable = isClickable();
        boolean longClickable = isLongClickable();
        int inputType = getInputType();
        KeyListener wrappedListener = multiRoleHolder.wrapKeyListener(keyListener);
        // A wrapper that returns the same listener means there is nothing to swap, and nothing
        // needs restoring.
        if (wrappedListener == keyListener) {
            return;
        }
        // Calls super directly, because the override below would wrap the already wrapped listener
        // a second time.
        super.setKeyListener(wrappedListener);
        setRawInputType(inputType);
        setFocusable(focusable);
        setClickable(clickable);
        setLongClickable(longClickable);
    }

    /**
     * Reapplies both tints when the drawable state changes, so a state-dependent tint list picks
     * the color for the new state, e.g. pressed or focused.
     */
    @Override // android.widget.TextView, android.view.View
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.applySupportBackgroundTint();
        }
        CompoundDrawableTintHelper compoundDrawableTintHelper = this.compoundDrawableTintHelper;
        if (compoundDrawableTintHelper != null) {
            compoundDrawableTintHelper.applyCompoundDrawablesTints();
        }
    }

    /**
     * Returns null while the helper is not yet assigned.
     */
    public ColorStateList getSupportBackgroundTintList() {
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            return backgroundTintHelper.getSupportBackgroundTintList();
        }
        return null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            return backgroundTintHelper.getSupportBackgroundTintMode();
        }
        return null;
    }

    public ColorStateList getSupportCompoundDrawablesTintList() {
        return this.compoundDrawableTintHelper.getSupportCompoundDrawablesTintList();
    }

    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return this.compoundDrawableTintHelper.getSupportCompoundDrawablesTintMode();
    }

    /**
     * The superclass connection is first given the editor info through Filters and then wrapped,
     * so callers may receive the wrapper rather than the original connection.
     */
    @Override // android.widget.TextView
    public final InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        InputConnection inputConnection = super.onCreateInputConnection(editorInfo);
        Filters.applyEditorInfo(inputConnection, editorInfo, this);
        return this.emojiTextProcessor.wrapInputConnection(inputConnection, editorInfo);
    }

    /**
     * Tells the helper after the new background is in place, so its tinting follows the change.
     */
    @Override // android.view.View
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.onSetBackgroundDrawable();
        }
    }

    /**
     * The resource id goes to the helper once super has applied the resource.
     */
    @Override // android.view.View
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.onSetBackgroundResource(resId);
        }
    }

    /**
     * Re-tints after each change of compound drawables, so newly set drawables get the current
     * tint.
     */
    @Override // android.widget.TextView
    public final void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        CompoundDrawableTintHelper compoundDrawableTintHelper = this.compoundDrawableTintHelper;
        if (compoundDrawableTintHelper != null) {
            compoundDrawableTintHelper.applyCompoundDrawablesTints();
        }
    }

    @Override // android.widget.TextView
    public final void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        CompoundDrawableTintHelper compoundDrawableTintHelper = this.compoundDrawableTintHelper;
        if (compoundDrawableTintHelper != null) {
            compoundDrawableTintHelper.applyCompoundDrawablesTints();
        }
    }

    /**
     * Resolves the id through DrawableResources and sets the result through
     * setDropDownBackgroundDrawable, the same path the constructor uses.
     */
    @Override // android.widget.AutoCompleteTextView
    public void setDropDownBackgroundResource(int id) {
        setDropDownBackgroundDrawable(DrawableResources.getDrawable(getContext(), id));
    }

    public void setEmojiCompatEnabled(boolean enabled) {
        this.emojiTextProcessor.setEmojiEnabled(enabled);
    }

    /**
     * Every listener set after construction passes through the wrapper before TextView receives
     * it.
     */
    @Override // android.widget.TextView
    public void setKeyListener(KeyListener input) {
        super.setKeyListener(this.emojiTextProcessor.wrapKeyListener(input));
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setSupportBackgroundTintList(tint);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setSupportBackgroundTintMode(tintMode);
        }
    }

    /**
     * Stores the tint and applies it at once, so the change shows without waiting for a state
     * change.
     */
    @Override
    public void setSupportCompoundDrawablesTintList(ColorStateList tint) {
        CompoundDrawableTintHelper compoundDrawableTintHelper = this.compoundDrawableTintHelper;
        compoundDrawableTintHelper.setSupportCompoundDrawablesTintList(tint);
        compoundDrawableTintHelper.applyCompoundDrawablesTints();
    }

    /**
     * Same store-then-apply order as the tint list setter.
     */
    @Override
    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode) {
        CompoundDrawableTintHelper compoundDrawableTintHelper = this.compoundDrawableTintHelper;
        compoundDrawableTintHelper.setSupportCompoundDrawablesTintMode(tintMode);
        compoundDrawableTintHelper.applyCompoundDrawablesTints();
    }

    /**
     * Passes the same context and resource id to the helper after super has applied the
     * appearance.
     */
    @Override // android.widget.TextView
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        CompoundDrawableTintHelper compoundDrawableTintHelper = this.compoundDrawableTintHelper;
        if (compoundDrawableTintHelper != null) {
            compoundDrawableTintHelper.onSetTextAppearance(context, resId);
        }
    }
}
