package tw.org.ralvomex.app;

import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;

import com.fenvotix.ui.home.BookDetailActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.StoragePaths;

/** Image job: Glide fetches a book's cover through the app's Glide module, whose OkHttp client keeps its own disk cache. */
@RunWith(RobolectricTestRunner.class)
public class ImageTest extends AppTest {
    @Test
    public void bookCoverComesThroughTheModulesOkHttpClient() throws InterruptedException {
        BookDetailActivity detail = StoreTest.detail(101);
        File cache = new File(StoragePaths.glideCacheDir);
        assertTrue(waitUntil(() -> detail.binding.bookCover.getDrawable() instanceof BitmapDrawable));
        String[] entries = cache.list((dir, name) -> name.endsWith(".1"));
        assertTrue(entries != null && entries.length == 1);
    }
}
