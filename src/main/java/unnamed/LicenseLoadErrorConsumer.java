/*
 * Error callback for loading license text. It casts the received object to Throwable, builds a
 * message naming the source and the error text, and shows a short toast with the generic
 * load-failure string.
 */
package unnamed;

import android.widget.Toast;

import com.fenvotix.ui.user.LicenseActivity;


import tw.org.ralvomex.app.R;
import io.reactivex.rxjava3.functions.Consumer;

public final class LicenseLoadErrorConsumer implements Consumer {
    public final String sourceName;
    public final LicenseActivity activity;

    public LicenseLoadErrorConsumer(String sourceName, LicenseActivity activity) {
        this.sourceName = sourceName;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // A non-Throwable argument throws ClassCastException here.
        Throwable error = (Throwable) obj;
        String errorMsg = error.getMessage();
        new StringBuilder("[UI執行緒] 讀取授權文字 ").append(sourceName).append(" 失敗: ").append(errorMsg);

        int resId = R.string.license_load_failed;

        // The toast text includes neither the source name nor the error message.
        Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show();
    }
}
