/*
 * A row holder for an announcement list. It looks up the title, content, time and unread-badge
 * views once at creation, so binding can reuse them without searching the view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import com.fenvotix.announcement.AnnouncementListActivity.AnnouncementAdapter;

import tw.org.ralvomex.app.R;

public final class NotificationViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final AnnouncementAdapter adapter;
    public final TextView titleView;
    public final TextView contentView;
    public final TextView timeView;
    public final View unreadBadge;

    /**
     * findViewById returns null for any id missing from the item layout, so one of these fields
     * can be null if the inflated layout lacks that view.
     */
    public NotificationViewHolder(AnnouncementAdapter notificationAdapter, final View itemView) {
        super(itemView);
        this.adapter = notificationAdapter;
        this.titleView = itemView.findViewById(R.id.item_title);
        this.contentView = itemView.findViewById(R.id.item_content);
        this.timeView = itemView.findViewById(R.id.item_time);
        this.unreadBadge = itemView.findViewById(R.id.unread_badge);
    }
}
