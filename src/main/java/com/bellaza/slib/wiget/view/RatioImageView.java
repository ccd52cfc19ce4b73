/*
 * Image view whose height follows its width: onMeasure sets the height to ratio times the content
 * width plus vertical padding, ignoring the parent's height constraint. The ratio comes from the
 * ratio XML attribute, falling back to the cover_ratio dimension, and onDraw outlines the view
 * with a 2 dp light gray stroke.
 */
package com.bellaza.slib.wiget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import tw.org.ralvomex.app.R;

import unnamed.BundleUtils;

public class RatioImageView extends AppCompatImageView {
    public float ratio;
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public float getRatio() {
        return ratio;
    }

    public RatioImageView(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    public final void initAttributes(AttributeSet intercept, int defStyleIntercept) {
        TypedArray a = getContext().obtainStyledAttributes(intercept, R.styleable.RatioImageView, defStyleIntercept, 0);
        // getDimension scales dp or sp resources to pixels, so the fallback depends on the unit
        // cover_ratio is declared in.
        this.ratio = a.getFloat(R.styleable.RatioImageView_ratio, getResources().getDimension(R.dimen.cover_ratio));
        a.recycle();
        Paint paint = this.borderPaint;
        paint.setColor(0xFFEAEAEA);
        paint.setStrokeWidth(BundleUtils.dpToPx(getContext(), 2.0F));
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float start = 0;
        // The stroke is centred on the view's edges, so half its width falls outside the bounds
        // and is clipped.
        canvas.drawRect(start, start, width, height, borderPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        // E.g. width 300, left and right padding 10 each, ratio 1.5, no vertical padding:
        // (int)(1.5 * 280) = 420 px, measured EXACTLY.
        final int height = (int) (ratio * (width - getPaddingLeft() - getPaddingRight())) + getPaddingTop() + getPaddingBottom();
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public void setEffect(int e) {

    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // requestLayout makes onMeasure run again with the new ratio.
        requestLayout();
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr);
    }
}
