package tw.org.ralvomex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fenvotix.ui.home.BookDetailActivity;
import com.fenvotix.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BookUtils;
import unnamed.ShelfFragment;

/** Shelf job: a signed-in reader's shelf page lists the book put on the shelf from the store. */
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
}
