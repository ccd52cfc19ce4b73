package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.fenvotix.data.bean.BeanAnnouncement;

public final class AnnouncementDialogHolder {
    public final ClickCallback onDismiss;
    public Dialog dialog;

    /**
     * Only the dismiss callback is kept. The activity and item are not stored, and dialog starts
     * null.
     */
    public AnnouncementDialogHolder(Activity activity, BeanAnnouncement item, ClickCallback onDismiss) {
        this.onDismiss = onDismiss;
    }
}
