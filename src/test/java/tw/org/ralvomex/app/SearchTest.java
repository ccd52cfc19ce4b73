package tw.org.ralvomex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.fenvotix.data.bean.BeanBook;
import com.fenvotix.ui.home.HomeActivity;
import com.fenvotix.ui.search.SearchActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BookCacheManager;
import unnamed.BookUtils;

/** Search job: the keyboard's search action lists the store's books that match the keyword, from the server or, offline, from the cached store; a shelf row fetching its book again loses its downloading label when the download ends. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTest {
    @Test
    public void searchListsMatchingBooks() throws InterruptedException {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.binding.seachInput.setText("Glass");
        search.binding.seachInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitUntil(() -> search.adapter.getItemCount() == 1));
    }

    @Test
    public void offlineStoreSearchListsTheCachedStoreBooksThatMatch() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(waitUntil(() -> BookCacheManager.mallBooks.size() == 8));
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        home.searchView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        search.binding.seachInput.setText("Glass");
        search.binding.seachInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitUntil(() -> search.adapter.getItemCount() == 1));
        assertEquals("Rivers of Glass", ((BeanBook) search.adapter.items.get(0)).name);
    }

    /** A shelf book whose file went missing is fetched again from the shelf search's row. */
    @Test
    public void shelfSearchRowLosesItsDownloadingLabelWhenTheDownloadEnds() throws InterruptedException {
        StoreTest.detail(101).binding.bookAddShelf.performClick();
        assertTrue(waitUntil(() -> BookUtils.existsLocally(101) && !BookUtils.isActive(101)));
        assertTrue(new File(BookUtils.findLocalBook(101).second.uri).delete());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.viewPager.setCurrentItem(1, false);
        home.searchView.performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        search.binding.seachInput.setText("Lantern");
        search.binding.seachInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitUntil(() -> search.recyclerView.getChildCount() == 1));
        search.recyclerView.getChildAt(0).performClick();
        assertTrue(waitUntil(() -> BookUtils.existsLocally(101) && !BookUtils.isActive(101) && search.recyclerView.getChildCount() == 1
                && search.recyclerView.getChildAt(0).findViewById(R.id.shelf_book_downloading).getVisibility() == View.GONE));
    }
}
