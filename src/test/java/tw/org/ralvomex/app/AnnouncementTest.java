package tw.org.ralvomex.app;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvotix.announcement.AnnouncementListActivity;
import com.fenvotix.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AnnouncementStore;

/** Announcement job: an announcement the server pushes over the websocket is stored and listed; a pushed delete removes it. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementTest extends AppTest {
    @Test
    public void pushedAnnouncementIsStoredListedAndDeleted() throws InterruptedException {
        AccountTest.signIn("news@example.com");
        Robolectric.buildActivity(HomeActivity.class).setup();
        int id = -1;
        for (int i = 0; i < 3 && AnnouncementStore.unreadCount() == 0; i++) {
            id = stub("POST", "stub/announce?title=Hello&content=Welcome&priority=1").getIntValue("announcement_id");
            waitUntil(() -> AnnouncementStore.unreadCount() > 0);
        }
        assertTrue(AnnouncementStore.unreadCount() > 0);
        AnnouncementListActivity list = Robolectric.buildActivity(AnnouncementListActivity.class).setup().get();
        assertTrue(waitUntil(() -> list.adapter.getItemCount() >= 1));
        stub("POST", "stub/announce?delete=" + id);
        int before = AnnouncementStore.unreadCount();
        assertTrue(waitUntil(() -> AnnouncementStore.unreadCount() == before - 1));
    }
}
