/*
 * Connects a Glide request for one book cover to the ImageLoadCallback interface. A ready drawable
 * goes to onLoaded with the stored book id. A Glide failure is wrapped in an ImageLoadException
 * and passed to the single-argument onLoadFailed. Both Glide callbacks return false, so Glide
 * still passes the result or error on to its target.
 */
package com.fenvotix.ui.user;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;


import unnamed.ImageLoadCallback;
import unnamed.ImageLoadException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * 书籍封面加载监听器
 */
public final class CoverLoadListener implements ImageLoadCallback, RequestListener<Drawable> {
    public final int bookId;

    public CoverLoadListener(int bookId, long startMs) {
        this.bookId = bookId;
    }

    @Override
    public final void onLoaded(int bookId, Object drawable) {
        Drawable loadedDrawable = (Drawable) drawable;
        int[] sortOrderValues = PayBookActivity.sortOrderValues;
        SystemClock.elapsedRealtime();
    }

    @Override
    public final void onLoadFailed(ImageLoadException e) {
        int[] sortOrderValues = PayBookActivity.sortOrderValues;
        new StringBuilder("[封面診斷] book_id=").append(this.bookId).append(" 封面載入失敗: ").append(e);
    }


    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The exception's string form becomes the message, and the GlideException itself is kept
        // as the cause.
        onLoadFailed(new ImageLoadException(String.valueOf(e), e));
        // Returning false means the failure is not consumed here, so Glide still calls the
        // target's own failure handling.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        onLoaded(bookId, resource);
        // Returning false lets Glide set the drawable on the target as usual after this
        // notification.
        return false;
    }
}
