package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.fenvotix.data.bean.BeanAnnouncement;
import kotlin.jvm.functions.Function0;

public final class AnnouncementDialogHolder {
    public final Function0 onDismiss;
    public Dialog dialog;

    /**
     * Only the dismiss callback is kept. The activity and item are not stored, and dialog starts
     * null.
     */
    public AnnouncementDialogHolder(Activity activity, BeanAnnouncement item, Function0 onDismiss) {
        this.onDismiss = onDismiss;
    }
}
