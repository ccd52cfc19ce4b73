package tw.org.ralvomex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.view.View;

import com.fenvotix.ui.home.BookDetailActivity;
import com.fenvotix.ui.home.HomeActivity;
import com.fenvotix.ui.pdf.reader.ui.ReaderActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BookUtils;
import unnamed.ShelfFragment;

/** Shelf job: a signed-in reader's shelf page lists the book put on the shelf from the store; a book whose file went missing is fetched again from its row and then opens from it. */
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
        assertTrue(waitUntil(() -> shelf.bookList.getChildCount() == 1));
        int gets = stub("GET", "stub/files?book_id=101").getIntValue("gets");
        shelf.bookList.getChildAt(0).performClick();
        assertTrue(waitUntil(() -> stub("GET", "stub/files?book_id=101").getIntValue("gets") == gets + 1
                && BookUtils.existsLocally(101) && !BookUtils.isActive(101)));
        shelf.bookList.getChildAt(0).performClick();
        assertEquals(new ComponentName(home, ReaderActivity.class), shadowOf(home).getNextStartedActivity().getComponent());
    }
}
