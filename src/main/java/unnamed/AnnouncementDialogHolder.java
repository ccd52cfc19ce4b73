package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.text.format.DateFormat;
import android.view.View;

import com.fenvotix.data.bean.BeanAnnouncement;
import kotlin.jvm.functions.Function0;
import tw.org.ralvomex.app.R;
import tw.org.ralvomex.app.databinding.DialogAnnouncementBinding;

public final class AnnouncementDialogHolder {
    public final Function0 onDismiss;
    public Dialog dialog;

    /**
     * Builds the announcement's dialog on the activity (shown by the caller): its title, send time
     * and content, the priority marks when it has a priority. The confirm closes it; every close
     * calls onDismiss.
     */
    public AnnouncementDialogHolder(Activity activity, BeanAnnouncement item, Function0 onDismiss) {
        this.onDismiss = onDismiss;
        DialogAnnouncementBinding binding = DialogAnnouncementBinding.inflate(activity.getLayoutInflater());
        binding.announcementTitle.setText(item.title);
        binding.announcementTime.setText(DateFormat.format("yyyy-MM-dd HH:mm", item.sent_at * 1000L));
        binding.announcementContent.setText(item.content);
        binding.priorityIndicator.setVisibility(item.priority > 0 ? View.VISIBLE : View.GONE);
        binding.iconPriority.setVisibility(item.priority > 0 ? View.VISIBLE : View.GONE);
        binding.announcementConfirm.setOnClickListener(v -> dialog.dismiss());
        dialog = new Dialog(activity, R.style.delegate_dialog_in_style_transparent);
        dialog.setContentView(binding.getRoot());
        dialog.setOnDismissListener(d -> onDismiss.invoke());
    }
}
