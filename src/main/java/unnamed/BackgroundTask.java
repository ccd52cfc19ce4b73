/*
 * Runs one small job, chosen by kind, when called as a Callable. Kind 0 marks every unread
 * announcement as read and returns how many rows it changed. Kinds 1 and 2 store the value as a
 * long under a fixed preference key. Any other kind passes the value to AppPreferences.saveTime.
 * Every kind other than 0 returns Boolean.TRUE.
 */
package unnamed;

import com.fenvotix.announcement.AnnouncementListActivity;
import com.fenvotix.data.bean.BeanAnnouncement;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.List;
import kotlin.collections.EmptyList;
import java.util.concurrent.Callable;

public final class BackgroundTask implements Callable {
   public final int kind;
   public final long value;

   public BackgroundTask(int kind, long value) {
      this.kind = kind;
      this.value = value;
   }

   public Object call() {
      int kind = this.kind;
      long value = this.value;
      switch (kind) {
         case 0: {
            // Marks every unread announcement as read at the given time.
            int listState = AnnouncementListActivity.listState;
            List list = AppUtils.getOrm()
                  .query(new QueryBuilder(BeanAnnouncement.class).whereEquals("is_read", Boolean.FALSE));
            // A null query result is replaced with an empty list, so the loop is skipped and the
            // method returns 0.
            if (list == null) {
               list = EmptyList.INSTANCE;
            }

            for (BeanAnnouncement announcement : (List<BeanAnnouncement>) list) {
               announcement.is_read = true;
               announcement.read_at = value;
               // Each row gets is_synced cleared and is saved with its own update call, so rows
               // earlier in the list are already written if a later update fails.
               announcement.is_synced = false;
               AppUtils.getOrm().update(announcement);
            }

            list.size();
            return list.size();
         }
         case 1:
            AppPreferences.putLong("LastServerConnectionTime", value);
            return Boolean.TRUE;
         case 2:
            AppPreferences.putLong("AutoLogoutCountdownDeadline", value);
            return Boolean.TRUE;
         default:
            AppPreferences.saveTime(value);
            return Boolean.TRUE;
      }
   }
}
