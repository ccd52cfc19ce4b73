/*
 * Opens the SharedPreferences file that the Facebook SDK's access-token manager uses, through the
 * SDK's application context, and keeps it in a public final field.
 */
package unnamed;

import android.content.SharedPreferences;
import com.facebook.FacebookSdk;

public final class AccessTokenPreferences {
    public final SharedPreferences preferences;

    public AccessTokenPreferences(int mode) {
        // Mode 1 and every other mode take the same path: both branches open that one file with
        // mode 0, Context.MODE_PRIVATE.
        if (mode != 1) {
            android.content.Context appContext = FacebookSdk.getApplicationContext();
            SharedPreferences sp = appContext.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
            this.preferences = sp;
            return;
        }
        android.content.Context appContext2 = FacebookSdk.getApplicationContext();
        SharedPreferences sp2 = appContext2.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
        this.preferences = sp2;
    }
}
