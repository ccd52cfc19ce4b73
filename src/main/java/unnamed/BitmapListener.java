package unnamed;

import android.graphics.Bitmap;

/** Told when a bitmap is ready for a target, and when it is reset. */
public interface BitmapListener {
    void onBitmap(BitmapTarget target, Bitmap bitmap);

    void onReset();
}
