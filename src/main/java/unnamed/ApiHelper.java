package unnamed;

import android.graphics.drawable.Icon;

import androidx.annotation.RequiresApi;

/** Platform calls that need a recent API level. */
public final class ApiHelper {
    private ApiHelper() {
    }

    /** The platform icon's type (API 28+). */
    @RequiresApi(28)
    public static int getIconType(Object icon) {
        return ((Icon) icon).getType();
    }
}
