package tw.org.ralvomex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.fenvotix.data.bean.BeanBook;
import com.fenvotix.login.AccountLoginActivity;
import com.fenvotix.ui.home.BookDetailActivity;
import com.fenvotix.ui.user.ShoppingCartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.BookUtils;

/** Store jobs: a book's detail page puts a free book on the shelf, and a priced one into the signed-in account's cart. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest extends AppTest {
    static BookDetailActivity detail(int id) throws InterruptedException {
        BeanBook book = new BeanBook();
        book.id = id;
        Intent intent = new Intent().putExtra("INTENT_PARAM", book);
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        assertTrue(waitUntil(() -> detail.book.name != null));
        return detail;
    }

    @Test
    public void freeBookGoesOnTheShelf() throws InterruptedException {
        BookDetailActivity detail = detail(101);
        assertEquals("The Lantern Keeper", detail.book.name);
        detail.binding.bookAddShelf.performClick();
        assertTrue(waitUntil(() -> BookUtils.existsLocally(101)));
    }

    @Test
    public void pricedBookGoesIntoTheSignedInCart() throws InterruptedException {
        BookDetailActivity guest = detail(102);
        guest.binding.bookAddCart.performClick();
        assertEquals(guest.getString(R.string.detail_tip_not_login_cart), ShadowToast.getTextOfLatestToast());

        AccountTest.register("buyer@example.com", "secret123");
        AccountLoginActivity login = AccountTest.logIn("buyer@example.com", "secret123");
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null));
        Dialog sync = ShadowDialog.getLatestDialog();
        sync.findViewById(R.id.common_dialog_confirm).performClick();
        assertTrue(waitUntil(login::isFinishing));

        BookDetailActivity detail = detail(102);
        detail.binding.bookAddCart.performClick();
        assertTrue(waitUntil(() -> detail.book.is_in_cart));
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        assertTrue(waitUntil(() -> cart.cartAdapter != null && cart.cartAdapter.getItemCount() == 1));
    }
}
