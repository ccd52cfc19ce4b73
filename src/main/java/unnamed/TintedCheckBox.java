/*
 * Check box that takes a tint either from its styled attributes or from theme colors. The
 * constructor reads an explicit tint and a flag, and onAttachedToWindow applies the theme tint
 * when the flag is on and no tint is set. The theme tint is built on first use and cached.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class TintedCheckBox extends BaseCheckBox {
  /**
   * A negative attribute id requires that state to be absent, so the four rows cover enabled or
   * disabled, each checked or unchecked.
   */
  public static final int[][] MATERIAL_STATE_LIST = {
    {android.R.attr.state_enabled, android.R.attr.state_checked},
    {android.R.attr.state_enabled, -android.R.attr.state_checked},
    {-android.R.attr.state_enabled, android.R.attr.state_checked},
    {-android.R.attr.state_enabled, -android.R.attr.state_checked}
  };
  public ColorStateList materialTintList;
  public boolean useMaterialThemeColors;

  public TintedCheckBox(Context context, AttributeSet attributeSet) {
    super(
            ViewCompatHelper.wrap(
                        context,
                        attributeSet,
                        2130969687,
                        2131952841),
            attributeSet);
    Context context2 = getContext();
    TypedArray typedArray =
            BundleUtils.obtainStyledAttributes(
                    context2,
                    attributeSet,
                    StyleableIds.CHECK_BOX,
                    2130969687,
                    2131952841, new int[0]);
    // Index 0 is optional; when it is absent, this constructor leaves the button tint unchanged.
    if (typedArray.hasValue(0)) {
      setButtonTintList(Alignment.getColorStateList(context2, typedArray, 0));
    }
    this.useMaterialThemeColors = typedArray.getBoolean(1, false);
    // The TypedArray is recycled after both reads and must not be read afterwards.
    typedArray.recycle();
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    if (this.materialTintList == null) {
      int c = BundleUtils.getColor(2130968865, this);
      int c2 = BundleUtils.getColor(2130968885, this);
      int c3 = BundleUtils.getColor(2130968908, this);
      // Colors pair with the rows of MATERIAL_STATE_LIST by position: enabled checked gets
      // layer(1.0, c3, c), enabled unchecked gets layer(0.54, c3, c2), and both disabled rows get
      // layer(0.38, c3, c2).
      this.materialTintList = new ColorStateList(MATERIAL_STATE_LIST, new int[]{BundleUtils.layer(1.0f, c3, c), BundleUtils.layer(0.54f, c3, c2), BundleUtils.layer(0.38f, c3, c2), BundleUtils.layer(0.38f, c3, c2)});
    }
    return this.materialTintList;
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (this.useMaterialThemeColors && getButtonTintList() == null) {
      setUseMaterialThemeColors(true);
    }
  }

  public void setUseMaterialThemeColors(boolean z) {
    this.useMaterialThemeColors = z;
    if (z) {
      setButtonTintList(getMaterialThemeColorsTintList());
    } else {
      // Turning the flag off sets the tint to null, which also drops a tint read from the
      // attributes.
      setButtonTintList(null);
    }
  }
}
