/*
 * Wraps an android.graphics.Paint held in target and converts between integer codes and the
 * paint's stroke cap, stroke join, style, color, alpha, color filter and blend mode. The same
 * class can instead act as an RxJava Consumer, with the fields holding shelf-sync state: target a
 * BookShelfSync, blendMode an int argument, adapter a CompositeAdapter and extra a
 * MessageCallback. The paint methods and accept cast target to different types, so an instance can
 * serve only one of the two roles.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.os.Build;

import java.util.List;
import io.reactivex.rxjava3.functions.Consumer;

public final class PaintWrapper implements Consumer {
    // Shared slots: paint state, or shelf callback state when used as a consumer.
    public Object adapter;
    public Object extra;
    public Object target;
    /**
     * Last applied blend mode, starting at 3 for a new paint; setBlendMode compares against it to
     * skip repeated calls.
     */
    public int blendMode;

    public PaintWrapper(Paint paint) {
        this.target = paint;
        this.blendMode = 3;
    }

    public int getStrokeCapCode() {
        Paint.Cap cap = ((Paint) target).getStrokeCap();
        int index;
        if (cap == null) {
            index = -1;
        } else {
            index = PaintSwitchMaps.$SwitchMap$android$graphics$Paint$Cap[cap.ordinal()];
        }
        // Switch-map index 2 gives 1 and index 3 gives 2; index 1, a null cap (-1) and any other
        // index all give 0.
        if (index != 1) {
            if (index == 2) {
                return 1;
            }
            if (index == 3) {
                return 2;
            }
        }
        return 0;
    }

    public void setStrokeCap(int code) {
        Paint paint = (Paint) target;
        // Code 1 sets ROUND, 2 sets SQUARE, and 0 or any unknown code falls back to BUTT.
        switch (code) {
            case 1:
                paint.setStrokeCap(Paint.Cap.ROUND);
                break;
            case 2:
                paint.setStrokeCap(Paint.Cap.SQUARE);
                break;
            case 0:
            default:
                paint.setStrokeCap(Paint.Cap.BUTT);
                break;
        }
    }

    public int getStrokeJoinCode() {
        Paint.Join join = ((Paint) target).getStrokeJoin();
        int index;
        if (join == null) {
            index = -1;
        } else {
            index = PaintSwitchMaps.$SwitchMap$android$graphics$Paint$Join[join.ordinal()];
        }
        // Here index 2 gives 2 and index 3 gives 1, the reverse pairing of getStrokeCapCode;
        // everything else gives 0.
        if (index != 1) {
            if (index == 2) {
                return 2;
            }
            if (index == 3) {
                return 1;
            }
        }
        return 0;
    }

    public void setStrokeJoin(int code) {
        Paint paint = (Paint) target;
        // Code 0 and unknown codes set MITER, 1 sets ROUND and 2 sets BEVEL.
        switch (code) {
            case 0:
                paint.setStrokeJoin(Paint.Join.MITER);
                break;
            case 2:
                paint.setStrokeJoin(Paint.Join.BEVEL);
                break;
            case 1:
                paint.setStrokeJoin(Paint.Join.ROUND);
                break;
            default:
                paint.setStrokeJoin(Paint.Join.MITER);
                break;
        }
    }

    public void setColor(long colorInt) {
        ((Paint) target).setColor(BookUtils.toArgb(colorInt));
    }

    /**
     * Scales a 0..1 alpha to 0..255 and rounds half to even: 0.5 gives 127.5, which Math.rint
     * rounds to 128; no clamping happens here.
     */
    public void setAlpha(float alpha) {
        ((Paint) target).setAlpha((int) (float) Math.rint(alpha * 255.0f));
    }

    /**
     * Only 1 means STROKE; every other value, including 0, gives FILL.
     */
    public void setStyle(int style) {
        ((Paint) target).setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void setColorFilter(ColorFilterHolder filter) {
        // The holder is kept in extra, and a null holder clears the paint's color filter.
        extra = filter;
        ((Paint) target).setColorFilter(filter != null ? filter.colorFilter : null);
    }

    public void setBlendMode(int blendMode) {
        // An unchanged mode returns early; the field is updated before the mode reaches the paint.
        if (this.blendMode == blendMode) return;
        this.blendMode = blendMode;
        final Paint paint = (Paint) this.target;
        {
            // From Android Q the mode goes through ComposeBridge; older versions get a
            // PorterDuffXfermode built from ComposeBridge.porterDuffModeOf.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ComposeBridge.setPaintBlendMode(paint, blendMode);
                return;
            }
            paint.setXfermode(new PorterDuffXfermode(ComposeBridge.porterDuffModeOf(blendMode)));
        }
    }

    @Override
    public void accept(Object o) {
        // Consumer role: the emitted list goes to ShelfSyncManager.prepareShelf with the shelf,
        // int and adapter read from the fields, and any exception is reported to the
        // MessageCallback in extra with its message appended to a fixed prefix.
        List shelfLists = (List) o;
        try {
            ShelfSyncManager.prepareShelf((BookShelfSync) target, blendMode, shelfLists, (CompositeAdapter) adapter);
        } catch (Exception e) {
            ((MessageCallback) extra).invoke("處理骨架回應失敗: " + e.getMessage());
        }
    }

    /**
     * Leaves every field null and blendMode 0; accept needs target, adapter and extra filled in
     * before it runs.
     */
    public PaintWrapper() {
    }
}
