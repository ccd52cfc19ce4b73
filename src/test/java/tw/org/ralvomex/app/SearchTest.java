package tw.org.ralvomex.app;

import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.fenvotix.ui.search.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Search job: the keyboard's search action lists the store's books that match the keyword. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTest {
    @Test
    public void searchListsMatchingBooks() throws InterruptedException {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.binding.seachInput.setText("Glass");
        search.binding.seachInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitUntil(() -> search.adapter.getItemCount() == 1));
    }
}
