/*
 * Paints colored bands over the system-bar insets so those areas keep a color when content reaches
 * behind them. The constructor registers an insets listener that stores the latest system-bar
 * insets and asks for a redraw. onDraw then fills, for each scrim, the band on its side, using one
 * shared Paint.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import java.util.List;

/**
 * Full-size view that paints each EdgeScrim's color over the system-bar inset on its side, so the
 * bars keep their color when the window draws edge to edge.
 */
public final class ScrimView extends View {
    public final List<EdgeScrim> scrims;
    public final Paint paint = new Paint();
    /**
     * Starts at zero insets, so nothing shows until the first insets arrive.
     */
    public Insets bars = Insets.NONE;

    public ScrimView(Context context, List<EdgeScrim> scrims) {
        super(context);
        this.scrims = scrims;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ViewCompat.setOnApplyWindowInsetsListener(this, (view, insets) -> {
            bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            invalidate();
            return insets;
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        for (EdgeScrim scrim : scrims) {
            paint.setColor(scrim.color);
            // Side values are single bits: 1 left, 2 top, 4 right, 8 bottom; any other value,
            // combined bits included, draws nothing.
            switch (scrim.side) {
                case 1:
                    canvas.drawRect(0, 0, bars.left, height, paint);
                    break;
                case 2:
                    canvas.drawRect(0, 0, width, bars.top, paint);
                    break;
                case 4:
                    canvas.drawRect(width - bars.right, 0, width, height, paint);
                    break;
                case 8:
                    // With height 2000 and a bottom inset of 48, this fills from y 1952 to 2000.
                    canvas.drawRect(0, height - bars.bottom, width, height, paint);
                    break;
                default:
                    break;
            }
        }
    }
}
