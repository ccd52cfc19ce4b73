package tw.org.ralvomex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fenvotix.announcement.AnnouncementListActivity;
import com.fenvotix.data.bean.BeanAnnouncement;
import com.fenvotix.ui.home.HomeActivity;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppSession;
import unnamed.AppUtils;

/**
 * Announcement jobs: the announcements the server holds for the account are fetched when the home screen opens, pop up
 * one at a time until confirmed, are listed with their dates and counted on its badge; an announcement the server pushes
 * over the websocket is stored and listed; a pushed delete removes it. A fetch waits until the popups of the one before
 * are closed (AnnouncementManager's loading flag), so the popup test runs first and closes them all: the held test's fetch
 * is a later one in the same run.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AnnouncementTest extends AppTest {
    @Test
    public void announcementPopsUpAndItsConfirmMarksItReadAndShowsTheNext() throws InterruptedException {
        AccountTest.signIn("popup@example.com");
        String token = AppSession.currentLogin.token;
        List<JSONObject> held = call(token, "GET", "v1/announcement/unread", null).getJSONArray("data").toJavaList(JSONObject.class);
        assertTrue(held.size() > 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        DateTimeFormatter minutes = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault());
        assertTrue(waitUntil(() -> badge(home) == held.size()));
        for (JSONObject announcement : held) {
            assertTrue(waitUntil(() -> popup() != null && announcement.getString("title").equals(text(popup(), R.id.announcement_title))));
            Dialog popup = popup();
            assertEquals(minutes.format(Instant.ofEpochSecond(announcement.getLongValue("sent_at"))), text(popup, R.id.announcement_time));
            assertEquals(announcement.getString("content"), text(popup, R.id.announcement_content));
            popup.findViewById(R.id.announcement_confirm).performClick();
            int id = announcement.getIntValue("announcement_id");
            assertTrue(waitUntil(() -> AppUtils.getOrm().query(BeanAnnouncement.class).stream().anyMatch(a -> a.announcement_id == id && a.is_read)
                    && !call(token, "GET", "v1/announcement/unread", null).getJSONArray("data").toJavaList(JSONObject.class)
                            .stream().anyMatch(a -> a.getIntValue("announcement_id") == id)));
            // the synced read mark recounts the badge, with no later fetch
            int unread = held.size() - held.indexOf(announcement) - 1;
            waitUntil(() -> badge(home) == unread);
            assertEquals(unread, badge(home));
        }
        assertTrue(waitUntil(() -> popup() == null));
    }

    /** The count the home screen's badge shows; 0 when it is hidden. */
    static int badge(HomeActivity home) {
        return home.headBadge.getVisibility() == View.VISIBLE ? Integer.parseInt(home.headBadge.getText().toString()) : 0;
    }

    /** The shown announcement popup, or null. */
    static Dialog popup() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.announcement_title) != null).findFirst().orElse(null);
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void heldAnnouncementIsListedWithItsDateAndCounted() throws InterruptedException {
        AccountTest.signIn("held@example.com");
        // what the server holds for the account before the home screen opens (none of it pushed)
        List<JSONObject> held = call(AppSession.currentLogin.token, "GET", "v1/announcement/unread", null)
                .getJSONArray("data").toJavaList(JSONObject.class);
        assertTrue(held.size() > 0);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(waitUntil(() -> home.headBadge.getVisibility() == View.VISIBLE
                && String.valueOf(held.size()).contentEquals(home.headBadge.getText())));
        home.announcementView.performClick();
        AnnouncementListActivity list = Robolectric.buildActivity(AnnouncementListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.announcement_list);
        assertTrue(waitUntil(() -> rows.getChildCount() == held.size()));
        DateTimeFormatter minutes = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault());
        for (JSONObject announcement : held) {
            View row = rowTitled(rows, announcement.getString("title"));
            assertEquals(minutes.format(Instant.ofEpochSecond(announcement.getLongValue("sent_at"))),
                    ((TextView) row.findViewById(R.id.item_time)).getText().toString());
        }
    }

    @Test
    public void pushedAnnouncementIsStoredListedAndDeleted() throws InterruptedException {
        AccountTest.signIn("news@example.com");
        Robolectric.buildActivity(HomeActivity.class).setup();
        // told by its id: the announcements the server held for the account may be stored too
        int[] id = {-1};
        for (int i = 0; i < 3 && !stored(id[0]); i++) {
            id[0] = stub("POST", "stub/announce?title=Hello&content=Welcome&priority=1").getIntValue("announcement_id");
            waitUntil(() -> stored(id[0]));
        }
        assertTrue(stored(id[0]));
        AnnouncementListActivity list = Robolectric.buildActivity(AnnouncementListActivity.class).setup().get();
        assertTrue(waitUntil(() -> list.adapter.getItemCount() >= 1));
        stub("POST", "stub/announce?delete=" + id[0]);
        assertTrue(waitUntil(() -> !stored(id[0])));
    }

    static boolean stored(int announcementId) {
        return AppUtils.getOrm().query(BeanAnnouncement.class).stream().anyMatch(a -> a.announcement_id == announcementId);
    }
}
