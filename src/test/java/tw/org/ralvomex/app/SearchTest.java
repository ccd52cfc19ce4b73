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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BookCacheManager;
import unnamed.BookUtils;

/** Search job: the keyboard's search action lists the store's books that match the keyword, from the server (from the store page, of every category) or, offline, from the cached store; from the shelf page, online too, only the shelf's books; a shelf row fetching its book again loses its downloading label when the download ends. */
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

    /** Online, the store page's search lists the matching books of every category; the shelf page's lists the matching shelf books alone, of any category. */
    @Test
    public void onlineStorePageSearchesEveryCategoryAndShelfPageOnlyTheShelf() throws InterruptedException {
        StoreTest.detail(202).binding.bookAddShelf.performClick();
        assertTrue(waitUntil(() -> BookUtils.existsLocally(202) && !BookUtils.isActive(202)));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(Arrays.asList("Salt and Silk", "The Lantern Keeper"), searchFrom(home, "Mei Lin"));
        home.viewPager.setCurrentItem(1, false);
        // Small Numbers (201) is Axis Press's too, in the store but not on the shelf.
        assertEquals(Arrays.asList("The Quiet Cell"), searchFrom(home, "Axis Press"));
    }

    /** The names, sorted, that the search screen started from the home screen's page lists for the keyword. */
    private static List<String> searchFrom(HomeActivity home, String keyword) throws InterruptedException {
        home.searchView.performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        search.binding.seachInput.setText(keyword);
        search.binding.seachInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitUntil(() -> search.adapter.getItemCount() > 0));
        List<String> names = new ArrayList<>();
        for (Object book : search.adapter.items) {
            names.add(((BeanBook) book).name);
        }
        Collections.sort(names);
        return names;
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
