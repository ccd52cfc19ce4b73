/*
 * Builds a notification action from a title and PendingIntent, with an empty extras Bundle,
 * generated replies allowed and showsUserInterface set. The icon is always created from one fixed
 * resource id, and its type is resolved so the numeric icon field is filled only for resource
 * icons.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Objects;

import java.lang.reflect.InvocationTargetException;

public final class NotificationAction {
    public final Bundle extras;
    public final PendingIntent actionIntent;
    public final CharSequence title;
    public final boolean allowGeneratedReplies;
    public boolean showsUserInterface;
    public IconCompat iconCompat;
    public int icon;

    public NotificationAction(String str, PendingIntent pendingIntent) {
        IconCompat compat = IconCompat.createWithResource(null, "", 2131230894);
        Bundle bundle = new Bundle();
        this.showsUserInterface = true;
        this.iconCompat = compat;
        if (compat != null) {
            int type = compat.mType;
            if (type == -1) {
                // Type not cached: ask the platform icon, via reflection before API 28
                Object obj = PrivateAccess.get(compat, "mObj1");
                if (Build.VERSION.SDK_INT >= 28) {
                    type = ApiHelper.getIconType(obj);
                } else {
                    // Any reflection failure leaves the type at -1, so the icon field stays 0.
                    try {
                        type = (Integer) obj.getClass().getMethod("getType", (Class[]) null).invoke(obj, (Object[]) null);
                    } catch (IllegalAccessException e) {
                        Objects.toString(obj);
                        type = -1;
                    } catch (InvocationTargetException e) {
                        Objects.toString(obj);
                        type = -1;
                    } catch (NoSuchMethodException e) {
                        Objects.toString(obj);
                        type = -1;
                    }
                }
            }
            // Type 2 is the resource type of Icon and IconCompat, the only case that reads
            // getResId; for any other type icon stays 0.
            if (type == 2) {
                this.icon = compat.getResId();
            }
        }
        this.title = Spannables.from(str);
        this.actionIntent = pendingIntent;
        this.extras = bundle;
        this.allowGeneratedReplies = true;
        this.showsUserInterface = true;
    }
}
