package unnamed;

import android.view.View;
import com.facebook.appevents.codeless.internal.SensitiveUserDataUtils;

/** Views holding sensitive user data are skipped by the scan. */
public final class ViewFilter {
    private ViewFilter() {
    }

    public static boolean shouldSkip(View view) {
        return SensitiveUserDataUtils.isSensitiveUserData(view);
    }
}
