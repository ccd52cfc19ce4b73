/*
 * Opens the category page for a category id and name, then waits (with AppTest.waitUntil) for the
 * count of its books list and checks that the loading spinner is hidden. A static flag, read by
 * the proxy selector installed here, cuts the app off from the stub server while it is set. The
 * offline case needs three opens in order: one online to fill the book cache, one more online, and
 * one after the active network is cleared.
 */
package tw.org.ralvomex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvotix.ui.home.CategoryDetailActivity;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.BookCacheManager;

/** Category job: a category's page lists that category's books from the store, tells an unreachable server, and lists a category loaded once offline. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest extends AppTest {
    /** While set, the app reaches the stub server only through a proxy whose name no name server knows, as on a network that resolves no names. */
    static volatile boolean serverUnreachable;

    /**
     * JUnit runs the base class's startServer first, so this selector replaces LOCAL_ONLY for the
     * whole run; the server and its address properties stay as set there.
     */
    @BeforeClass
    public static void routeThroughTheSwitch() {
        // select is called on the app's network threads, which is why the flag it reads is
        // volatile.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // A .invalid host never resolves, so a request cannot reach the server and fails
                // while the flag is set; otherwise routing falls back to LOCAL_ONLY.
                return serverUnreachable ? List.of(new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("ebook-server.invalid", 80)))
                        : LOCAL_ONLY.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    /**
     * setup() drives the activity through create, start and resume, so loading has begun when it
     * returns.
     */
    static CategoryDetailActivity open(int category, String name) {
        Intent intent = new Intent().putExtra("category", category).putExtra("name", name);
        return Robolectric.buildActivity(CategoryDetailActivity.class, intent).setup().get();
    }

    /**
     * The adapter can still be null before the first load, so this reports 0 instead of throwing
     * inside the waitUntil condition.
     */
    static int rows(CategoryDetailActivity category) {
        RecyclerView books = category.findViewById(R.id.category_books_rv);
        return books.getAdapter() == null ? 0 : books.getAdapter().getItemCount();
    }

    @Test
    public void categoryPageListsItsBooks() throws InterruptedException {
        CategoryDetailActivity category = open(2, "Science");
        // The stub's category 2 is expected to give exactly three rows; any other count runs until
        // the 20 s limit and fails.
        assertTrue(waitUntil(() -> rows(category) == 3));
        assertEquals(View.GONE, category.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void anUnreachableServerIsToldAndTheSpinnerGoes() throws InterruptedException {
        serverUnreachable = true;
        try {
            CategoryDetailActivity category = open(3, "History");
            // The spinner is waited on rather than the rows, since on failure no row ever appears.
            assertTrue(waitUntil(() -> category.findViewById(R.id.loading).getVisibility() == View.GONE));
            assertEquals(category.getString(R.string.comm_network_error), ShadowToast.getTextOfLatestToast());
            assertEquals(0, rows(category));
        } finally {
            serverUnreachable = false;
        }
    }

    /** A page opened again from the fresh cache lists its books and hides its spinner, online and offline. */
    @Test
    public void aCategoryLoadedOnceIsListedAgainOffline() throws InterruptedException {
        CategoryDetailActivity online = open(1, "Fiction");
        // The wait also covers the book cache filling up, so that the later opens have cached
        // books to list.
        assertTrue(waitUntil(() -> rows(online) == 3 && BookCacheManager.freeBooks.size() == 3));
        assertListedWithoutSpinner(open(1, "Fiction"));
        // With no active network info the app finds itself offline, so the third open can only
        // list the cached books.
        shadowOf(online.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertListedWithoutSpinner(open(1, "Fiction"));
    }

    static void assertListedWithoutSpinner(CategoryDetailActivity category) throws InterruptedException {
        assertTrue(waitUntil(() -> rows(category) == 3));
        assertEquals(View.GONE, category.findViewById(R.id.loading).getVisibility());
    }
}
