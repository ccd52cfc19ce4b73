// Stand-in written for CaseDispatchFunction1: DrawOps
package unnamed;

public final class DrawOps {
    private DrawOps() {}
    /** Draws the outline filled with the brush; the mask argument marks the defaulted parameters. */
    public static void drawShape(androidx.compose.ui.graphics.drawscope.DrawScope scope, androidx.compose.ui.graphics.Outline outline, androidx.compose.ui.graphics.Brush brush, float alpha, androidx.compose.ui.graphics.drawscope.DrawStyle style, int mask) {
        ComposeBridge.drawOutline(scope, outline, brush, (mask & 4) != 0 ? 1.0f : alpha);
    }
    /** Fills the whole draw area with the brush; the mask argument marks the defaulted parameters. */
    public static void drawBrushRect(androidx.compose.ui.graphics.drawscope.DrawScope scope, androidx.compose.ui.graphics.Brush brush, long topLeft, long size, float alpha, androidx.compose.ui.graphics.drawscope.DrawStyle style, int mask) {
        ComposeBridge.drawBrushRect(scope, brush, (mask & 8) != 0 ? 1.0f : alpha);
    }
}
