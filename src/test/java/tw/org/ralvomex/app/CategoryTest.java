package tw.org.ralvomex.app;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvotix.ui.home.CategoryDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Category job: a category's page lists that category's books from the store. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest extends AppTest {
    @Test
    public void categoryPageListsItsBooks() throws InterruptedException {
        Intent intent = new Intent().putExtra("category", 2).putExtra("name", "Science");
        CategoryDetailActivity category = Robolectric.buildActivity(CategoryDetailActivity.class, intent).setup().get();
        RecyclerView books = category.findViewById(R.id.category_books_rv);
        assertTrue(waitUntil(() -> books.getAdapter() != null && books.getAdapter().getItemCount() == 3));
    }
}
