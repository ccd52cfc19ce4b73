/*
 * Title bar that, once inflated, finds three TextViews by id, paints itself and every nested
 * TextView in fixed colors, and appends a 1 dp divider along its bottom edge. On API 35 and later
 * it also installs a window-insets listener when attached. The divider exists only after
 * onFinishInflate has run, so setNavigationDividerVisible must not be called on a bar built in
 * code.
 */
package com.bellaza.slib.wiget.setting;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.WeakHashMap;

import tw.org.ralvomex.app.R;

import unnamed.BundleUtils;
import unnamed.MultiTaskHandler;
import androidx.core.view.ViewCompat;

public class CommonNavigationBar extends FrameLayout {
    /**
     * Passing this to setTextColorRecursively gives opaque black, since 0 is mapped to 0xFF000000.
     */
    public static final int DEFAULT_TEXT_COLOR = 0;
    public View divider;
    public TextView leftView;
    public TextView midView;
    public TextView rightView;

    /**
     * A resId of 0 means no text, so the view keeps whatever text it had.
     */
    public static void setTextIfNotZero(TextView view, int resId) {
        if (resId != 0) {
            view.setText(resId);
        }
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getMidView() {
        return midView;
    }

    public TextView getRightView() {
        return rightView;
    }

    // a color of 0 falls back to black
    public static void setTextColorRecursively(ViewGroup parent, int colorInt) {
        // Because 0 is replaced, fully transparent black can never be applied here: 0 becomes
        // 0xFF000000, while 0x80000000 passes through unchanged.
        colorInt = colorInt == 0 ? 0xFF000000 : colorInt;
        for (int i = 0, count = parent.getChildCount(); i < count; i++) {
            View child = parent.getChildAt(i);
            // Recurses depth-first into nested groups, so TextViews at any depth get the color.
            if (child instanceof ViewGroup) {
                setTextColorRecursively((ViewGroup) child, colorInt);
            }
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(colorInt);
            }
        }
    }

    public CommonNavigationBar(Context context) {
        this(context, null);
    }

    public CommonNavigationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only API 35 and later get the insets listener; older versions keep default inset
        // handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            MultiTaskHandler handler = new MultiTaskHandler(this, 8);
            ViewCompat.setOnApplyWindowInsetsListener(this, handler);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        setBackgroundColor(0xFFFAFAFA);
        // These ids must exist in the inflated layout, or findViewById returns null.
        leftView = findViewById(R.id.zen_activity_left);
        midView = findViewById(R.id.zen_activity_title);
        rightView = findViewById(R.id.zen_activity_right);
        setTextColorRecursively(this, DEFAULT_TEXT_COLOR);
        View divider = new View(getContext());
        divider.setBackgroundColor(0xFFE7E7E7);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BundleUtils.dpToPx(getContext(), 1.0F));
        lp.gravity = Gravity.BOTTOM;
        // Added after the inflated children, so the divider draws over them at the bottom edge.
        addView(divider, lp);
        this.divider = divider;
    }

    public void setNavigationDividerVisible(boolean b) {
        this.divider.setVisibility(b ? View.VISIBLE : View.GONE);
    }
}
