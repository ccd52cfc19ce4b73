/*
 * Draws a text label in the leading margin of a paragraph and sizes that margin to fit it.
 * drawLeadingMargin paints the label only on the first line of the span and records in labelWidth
 * how far the label overflows the style minimum. getLeadingMargin then reports the larger of that
 * width and the minimum, so a margin widened by a long label follows the most recent draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public final class LeadingLabelSpan implements LeadingMarginSpan {
   /**
    * Scratch paint taken from LabelDefaults, overwritten with the line's paint on every draw.
    */
   public final Paint paint = LabelDefaults.paint;
   public final String label;
   /**
    * Zero unless the last drawn label was wider than the style minimum.
    */
   public int labelWidth;
   public final LabelStyle style;

   public LeadingLabelSpan(LabelStyle style, String label) {
      this.style = style;
      this.label = label;
   }

   @Override
   public final void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
      if (first && text instanceof Spanned && ((Spanned)text).getSpanStart(this) == start) {
         Paint textPaint = this.paint;
         textPaint.set(p);
         LabelStyle labelStyle = this.style;
         labelStyle.getClass();
         textPaint.setColor(textPaint.getColor());
         int strokeWidth = labelStyle.strokeWidth;
         if (strokeWidth != 0) {
            textPaint.setStrokeWidth((float)strokeWidth);
         }

         String labelText = this.label;
         // Rounded to the nearest pixel, so a measured 29.6 becomes 30.
         int textWidth = (int)(textPaint.measureText(labelText) + 0.5F);
         int minWidth = labelStyle.minWidth;
         // A label wider than the style's minimum widens the margin to fit it.
         if (textWidth > minWidth) {
            this.labelWidth = textWidth;
            minWidth = textWidth;
         } else {
            this.labelWidth = 0;
         }

         // The label is drawn flush against the inner edge of the margin.
         c.drawText(labelText, dir > 0 ? minWidth * dir + x - textWidth : minWidth - textWidth + (dir * minWidth + x), (float)baseline, textPaint);
      }
   }

   @Override
   public final int getLeadingMargin(boolean first) {
      return Math.max(this.labelWidth, this.style.minWidth);
   }
}
