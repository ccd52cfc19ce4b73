package tw.org.ralvomex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.LayoutInflater;

import com.fenvotix.ui.home.BookDetailActivity;
import com.fenvotix.ui.pdf.reader.ui.ReaderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tw.org.ralvomex.app.databinding.ReaderActivityBinding;
import tw.org.ralvomex.app.databinding.ReaderInteractBinding;
import unnamed.BookUtils;

/** Reader job: a book on the shelf opens in the reader; with a book open the reader's own layouts inflate. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest extends AppTest {
    @Test
    public void downloadedBookOpensInTheReader() throws InterruptedException {
        BookDetailActivity detail = StoreTest.detail(202);
        detail.binding.bookAddShelf.performClick();
        assertTrue(waitUntil(() -> BookUtils.existsLocally(202) && detail.binding.bookAddShelf.isSelected()));
        detail.binding.bookAddShelf.performClick();
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReaderActivity.class.getName(), open.getComponent().getClassName());

        ReaderActivity reader = Robolectric.buildActivity(ReaderActivity.class, open).setup().get();
        assertTrue(!reader.isFinishing());
        LayoutInflater inflater = LayoutInflater.from(reader);
        assertNotNull(ReaderActivityBinding.inflate(inflater).getRoot());
        assertNotNull(ReaderInteractBinding.inflate(inflater).getRoot());
    }
}
