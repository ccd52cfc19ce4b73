/*
 * Reads a text appearance style resource into fields once, at construction, and later resolves a
 * Typeface from them. The constructor takes size, colours, style, font family and shadow values
 * from one styled-attribute array and letter spacing from a second, recycling each after use.
 * applyFontTypeface then picks a face in order: a typeface already set, then a named family, then
 * a generic family chosen by fontFamilyIndex.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import com.google.android.material.R;
import com.google.android.material.resources.MaterialResources;

public final class TextAppearance {
    public Typeface typeface;
    public boolean fontLoadPending = false;
    public boolean fontLoadRequested = false;
    public final float textSize;
    public final ColorStateList textColor;
    public final int textStyle;
    public final int fontFamilyIndex;
    public final int fontFamilyResourceId;
    public final String fontFamilyName;
    public final ColorStateList linkColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final float letterSpacing;

    public TextAppearance(Context context, int resId) {
        TypedArray attrs = context.obtainStyledAttributes(resId, R.styleable.TextAppearance);
        // Missing attributes fall back to the defaults given, so an unset size is 0 and an unset
        // family index is 1.
        this.textSize = attrs.getDimension(0, 0.0f);
        this.textColor = MaterialResources.getColorStateList(context, attrs, 3);
        MaterialResources.getColorStateList(context, attrs, 4);
        MaterialResources.getColorStateList(context, attrs, 5);
        this.textStyle = attrs.getInt(2, 0);
        this.fontFamilyIndex = attrs.getInt(1, 1);
        int fontFamilyAttr = 12;
        // Attribute 12 is used when present, and otherwise attribute 10. The chosen index supplies
        // both the font resource id and the family name.
        int resolvedFontAttr = attrs.hasValue(fontFamilyAttr) ? fontFamilyAttr : 10;
        this.fontFamilyResourceId = attrs.getResourceId(resolvedFontAttr, 0);
        this.fontFamilyName = attrs.getString(resolvedFontAttr);
        attrs.getBoolean(14, false);
        this.linkColor = MaterialResources.getColorStateList(context, attrs, 6);
        this.shadowDx = attrs.getFloat(7, 0.0f);
        this.shadowDy = attrs.getFloat(8, 0.0f);
        this.shadowRadius = attrs.getFloat(9, 0.0f);
        // Recycled only after every read, because a TypedArray can't be read once it has been
        // recycled.
        attrs.recycle();
        TypedArray materialAttrs = context.obtainStyledAttributes(resId, StyleableIds.progressAttrs);
        materialAttrs.hasValue(0);
        this.letterSpacing = materialAttrs.getFloat(0, 0.0f);
        // This read happens only on API level 26 and above.
        if (Build.VERSION.SDK_INT >= 26) {
            materialAttrs.getString(materialAttrs.hasValue(3) ? 3 : 1);
        }
        materialAttrs.recycle();
    }

    public final void applyFontTypeface() {
        Typeface current = this.typeface;
        int style = this.textStyle;
        // A typeface that is already set is kept unchanged. Otherwise a non-null family name is
        // tried first, with textStyle applied.
        if (current == null) {
            String familyName = this.fontFamilyName;
            if (familyName != null) {
                this.typeface = Typeface.create(familyName, style);
            }
        }
        // Fallback when no typeface resulted: index 1 gives sans serif, 2 serif, 3 monospace and
        // anything else the default face. For example, index 2 with style 1 ends as
        // Typeface.create(SERIF, 1).
        if (this.typeface == null) {
            int index = this.fontFamilyIndex;
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        this.typeface = Typeface.DEFAULT;
                    } else {
                        this.typeface = Typeface.MONOSPACE;
                    }
                } else {
                    this.typeface = Typeface.SERIF;
                }
            } else {
                this.typeface = Typeface.SANS_SERIF;
            }
            this.typeface = Typeface.create(this.typeface, style);
        }
    }
}
