package tw.org.ralvomex.app.androidebook;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * One page slot of the old reader: a page_view layout and its image. path holds the page number
 * (or "null") the slot was last asked to show.
 */
public class ImagePage {

    final LinearLayout pageLayout;
    public ImageView imageView;
    public String path = "";
    private Bitmap bitmap;

    public ImagePage(LinearLayout pageLayout) {
        this.pageLayout = pageLayout;
        this.imageView = (ImageView) pageLayout.findViewById(R.id.image);
    }

    public LinearLayout getPageLayout() {
        return pageLayout;
    }

    public ImageView getPageImage() {
        return imageView;
    }

    /** Shows the bitmap (null clears the image) and keeps it for recycleBitmap. */
    public void setPageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
    }

    /** Takes the kept bitmap off the image before recycling it, so nothing draws a recycled bitmap. */
    public void recycleBitmap() {
        if (bitmap != null) {
            Bitmap old = bitmap;
            bitmap = null;
            if (imageView.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                    && ((android.graphics.drawable.BitmapDrawable) imageView.getDrawable()).getBitmap() == old) {
                imageView.setImageDrawable(null);
            }
            if (!old.isRecycled()) {
                old.recycle();
            }
        }
    }
}
