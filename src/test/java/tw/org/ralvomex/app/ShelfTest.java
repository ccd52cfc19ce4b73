package tw.org.ralvomex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.view.View;
import android.widget.TextView;

import com.fenvotix.ui.home.BookDetailActivity;
import com.fenvotix.ui.home.HomeActivity;
import com.fenvotix.ui.pdf.reader.ui.ReaderActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BookCacheManager;
import unnamed.BookShelfSync;
import unnamed.BookUtils;
import unnamed.ShelfFragment;
import unnamed.ShelfPhase;
import unnamed.ShelfState;
import unnamed.SyncEpoch;

/**
 * Shelf job: a signed-in reader's shelf page lists the book put on the shelf from the store; a book whose file went missing is fetched again
 * from its row and then opens from it; a book bought on another device comes down at the login.
 */
@RunWith(RobolectricTestRunner.class)
public class ShelfTest extends AppTest {
    @Test
    public void shelfListsTheBookAddedFromTheStore() throws InterruptedException {
        AccountTest.signIn("shelf@example.com");
        BookDetailActivity detail = StoreTest.detail(101);
        detail.binding.bookAddShelf.performClick();
        assertTrue(waitUntil(() -> BookUtils.existsLocally(101)));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.viewPager.setCurrentItem(1, false);
        ShelfFragment shelf = home.bookmallFragment;
        assertTrue(waitUntil(() -> shelf.bookList.getAdapter() != null && shelf.bookList.getAdapter().getItemCount() == 1));
        assertEquals(View.GONE, shelf.loginBlock.getVisibility());
    }

    /** The server's answer to the add comes after the file is on the device: the shelf row keeps it, nothing is fetched again. */
    @Test
    public void bookAddedWhileTheHomeScreenIsOpenIsDownloadedOnce() throws InterruptedException {
        // the store's copy, as the app's start loads it (a load still running at the login is dropped as stale)
        assertTrue(waitUntil(() -> BookUtils.lookupShelf(202).first));
        AccountTest.signIn("shelfonce@example.com");
        Robolectric.buildActivity(HomeActivity.class).setup();
        stub("POST", "stub/delay?path=/v1/bookshelf/add&ms=1500");
        StoreTest.detail(202).binding.bookAddShelf.performClick();
        assertTrue(waitUntil(() -> BookUtils.existsLocally(202)));
        long answered = System.currentTimeMillis() + 2000;
        waitUntil(() -> System.currentTimeMillis() > answered && !BookUtils.isActive(202));
        stub("POST", "stub/delay?path=/v1/bookshelf/add&ms=0");
        assertEquals(1, stub("GET", "stub/files?book_id=202").getIntValue("gets"));
    }

    /** A shelf book whose file went missing: a tap on its row fetches it again, and the next tap opens it in the reader. */
    @Test
    public void bookFetchedAgainFromItsRowOpensFromTheSameRow() throws InterruptedException {
        AccountTest.signIn("refetch@example.com");
        StoreTest.detail(101).binding.bookAddShelf.performClick();
        assertTrue(waitUntil(() -> BookUtils.existsLocally(101) && !BookUtils.isActive(101)));
        assertTrue(new File(BookUtils.findLocalBook(101).second.uri).delete());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.viewPager.setCurrentItem(1, false);
        ShelfFragment shelf = home.bookmallFragment;
        // the login's shelf sync has handed its placeholder rows over to the books (a guest's books may be merged in beside it)
        assertTrue(waitUntil(30, () -> ShelfState.snapshot.phase == ShelfPhase.IDLE && row(shelf, "The Lantern Keeper") != null));
        int gets = stub("GET", "stub/files?book_id=101").getIntValue("gets");
        row(shelf, "The Lantern Keeper").performClick();
        assertTrue(waitUntil(() -> stub("GET", "stub/files?book_id=101").getIntValue("gets") == gets + 1
                && BookUtils.existsLocally(101) && !BookUtils.isActive(101) && row(shelf, "The Lantern Keeper") != null));
        row(shelf, "The Lantern Keeper").performClick();
        assertEquals(new ComponentName(home, ReaderActivity.class), shadowOf(home).getNextStartedActivity().getComponent());
    }

    /**
     * A book the account bought on another device comes down at a login that turns server sync on: the shelf shows a
     * placeholder row while the server's shelf is filled in, then the book.
     */
    @Test
    public void aBookBoughtOnAnotherDeviceComesDownAtTheLogin() throws InterruptedException {
        // the shelf sync an earlier test's login started (the app keeps it in statics) has ended
        assertTrue(waitUntil(30, () -> ShelfState.snapshot.phase == ShelfPhase.IDLE));
        AccountTest.register("elsewhere@example.com", "secret123");
        String other = call(null, "POST", "v1/account/login?username=elsewhere@example.com&password=secret123", null).getJSONObject("data").getString("token");
        String order = call(other, "POST", "v2/order/submit?book_ids=301", null).getJSONObject("data").getString("order_id");
        stub("POST", "stub/pay?order_id=" + order);
        // that device's cart puts the paid book on the account's shelf (BookShelfSubscriber)
        call(other, "POST", "v1/bookshelf/add?book_id=301", null);
        // a slow network: the shelf's ids come after the screen has taken the login, its pages a while later
        stub("POST", "stub/delay?path=/v1/bookshelf/ids&ms=3000");
        stub("POST", "stub/delay?path=/v1/bookshelf/list&ms=5000");
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            home.viewPager.setCurrentItem(1, false);
            ShelfFragment shelf = home.bookmallFragment;
            AccountTest.logInWithServerShelf("elsewhere@example.com", "secret123");
            // the login's result, as the drawer's login hands it to the open home screen
            home.onActivityResult(100, 100, null);
            assertTrue(waitUntil(() -> shelf.bookList.getChildCount() == 1
                    && shelf.bookList.getChildAt(0).findViewById(R.id.shelf_book_skeleton_mask).getVisibility() == View.VISIBLE));
            assertTrue(waitUntil(() -> shelf.bookList.getChildCount() == 1
                    && "Salt and Silk".contentEquals(((TextView) shelf.bookList.getChildAt(0).findViewById(R.id.shelf_book_name)).getText())));
            assertEquals(View.GONE, shelf.bookList.getChildAt(0).findViewById(R.id.shelf_book_skeleton_mask).getVisibility());
        } finally {
            stub("POST", "stub/delay?path=/v1/bookshelf/ids&ms=0");
            stub("POST", "stub/delay?path=/v1/bookshelf/list&ms=0");
        }
    }

    /**
     * A shelf sync started while the one before it still waits for the shelf's ids (the cache was cleared, as a login
     * does) fills the shelf: the late ids of the sync it replaced leave it alone.
     */
    @Test
    public void aNewerShelfSyncIsNotAbortedByTheLateIdsOfTheOneItReplaced() throws InterruptedException {
        assertTrue(waitUntil(30, () -> ShelfState.snapshot.phase == ShelfPhase.IDLE));
        AccountTest.signIn("twosyncs@example.com");
        StoreTest.detail(101).binding.bookAddShelf.performClick();
        assertTrue(waitUntil(() -> BookUtils.existsLocally(101) && !BookUtils.isActive(101)));
        assertTrue(waitUntil(30, () -> ShelfState.snapshot.phase == ShelfPhase.IDLE));
        stub("POST", "stub/delay?path=/v1/bookshelf/ids&ms=3000");
        stub("POST", "stub/delay?path=/v1/bookshelf/list&ms=3000");
        try {
            BookCacheManager.clearCache();
            new BookShelfSync().runOnIdle(null);
            assertTrue(waitUntil(() -> ShelfState.snapshot.phase == ShelfPhase.FETCHING_IDS));
            int first = SyncEpoch.current.get();
            // the second sync starts a second later, so the first one's ids come back while the second's are on their way
            Thread.sleep(1000);
            BookCacheManager.clearCache();
            new BookShelfSync().runOnIdle(null);
            assertTrue(waitUntil(() -> SyncEpoch.current.get() == first + 1));
            assertTrue(waitUntil(() -> ShelfState.snapshot.phase == ShelfPhase.FILLING && ShelfState.snapshot.epoch == first + 1));
        } finally {
            stub("POST", "stub/delay?path=/v1/bookshelf/ids&ms=0");
            stub("POST", "stub/delay?path=/v1/bookshelf/list&ms=0");
        }
        // the sync hands its books over and ends here, not in a later test (its timer runs on this test's looper)
        assertTrue(waitUntil(30, () -> ShelfState.snapshot.phase == ShelfPhase.IDLE));
    }

    /** The shelf's shown row of the book with this name, once it is no placeholder, or null. */
    static View row(ShelfFragment shelf, String name) {
        for (int i = 0; i < shelf.bookList.getChildCount(); i++) {
            View row = shelf.bookList.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.shelf_book_name)).getText())
                    && row.findViewById(R.id.shelf_book_skeleton_mask).getVisibility() != View.VISIBLE) return row;
        }
        return null;
    }
}
