/*
 * Exercises store flows by building real activities with Robolectric, clicking their bound views
 * and polling with waitUntil until asynchronous replies land. The static helpers chain together:
 * detail opens a book page and waits for its data, and cartWith adds a book from that page, then
 * opens the cart with everything selected. payWithStripe picks Stripe in the pay-method dialog,
 * and checkout runs cartWith through the invoice sheet to the started payment. The cart tests each
 * sign in a distinct address through AccountTest first, and they check server state with call and
 * stub.
 */
package tw.org.ralvomex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import com.fenvotix.data.bean.BeanBook;
import com.fenvotix.ui.home.BookDetailActivity;
import com.fenvotix.ui.home.HomeActivity;
import com.fenvotix.ui.pay.StripePayActivity;
import com.fenvotix.ui.user.ShoppingCartActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppSession;
import unnamed.CartManager;
import unnamed.MallFragment;
import unnamed.PayMethodDialog;


/** Store jobs: a priced book goes into the signed-in account's cart from its detail page, and the cart's checkout creates the order and opens its payment. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest extends AppTest {
    /**
     * Only the id is set on a fresh BeanBook, and the page fills in the rest from the server.
     * Waiting for a non-null name therefore marks the load as done, so callers may read
     * detail.book afterwards.
     */
    static BookDetailActivity detail(int id) throws InterruptedException {
        BeanBook book = new BeanBook();
        book.id = id;
        // INTENT_PARAM is the extra key the detail page reads its book from.
        Intent intent = new Intent().putExtra("INTENT_PARAM", book);
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        assertTrue(waitUntil(() -> detail.book.name != null));
        return detail;
    }

    @Test
    public void pricedBookGoesIntoTheSignedInCart() throws InterruptedException {
        BookDetailActivity guest = detail(102);
        // While signed out, the cart button only shows a toast, whose text is compared with the
        // resource string.
        guest.binding.bookAddCart.performClick();
        assertEquals(guest.getString(R.string.detail_tip_not_login_cart), ShadowToast.getTextOfLatestToast());

        AccountTest.signIn("buyer@example.com");

        // A fresh page is opened after signing in, so that it loads with the login.
        BookDetailActivity detail = detail(102);
        detail.binding.bookAddCart.performClick();
        // is_in_cart flips when the add call's reply arrives, so waiting on it makes the cart open
        // only after the server holds the book.
        assertTrue(waitUntil(() -> detail.book.is_in_cart));
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        // cartAdapter stays null until the cart's load creates it, so the null check keeps the
        // poll from throwing.
        assertTrue(waitUntil(() -> cart.cartAdapter != null && cart.cartAdapter.getItemCount() == 1));

        CartManager.refresh();   // as the home screen does for a signed-in user
        // The count is filled by the refresh's reply; the detail page opened next reads it for its
        // badge.
        assertTrue(waitUntil(() -> CartManager.instance.count == 1));
        BookDetailActivity again = detail(102);   // shows the cart's count beside its cart icon
        // The badge text is compared as a string, so a count of 1 must render exactly as "1".
        assertTrue(waitUntil(() -> "1".equals(again.binding.zenActivityRight.getText().toString())));
    }

    /** The cart's shown row of the book with that title, or null. */
    static View cartRow(ShoppingCartActivity cart, String title) {
        return rowTitled(cart.binding.cartList, title);
    }

    @Test
    public void cartRowDeleteIconRemovesThatBookHereAndOnTheServer() throws InterruptedException {
        AccountTest.signIn("remover@example.com");
        ActivityController<ShoppingCartActivity> opened = Robolectric.buildActivity(ShoppingCartActivity.class).setup();
        ShoppingCartActivity cart = opened.get();
        opened.pause();   // the buyer leaves the cart for two books' pages and puts them in
        // Book 102 is Paper Moons and 103 is Rivers of Glass, as the server check at the end
        // shows; each add is awaited before the next page opens.
        for (int id : new int[] {102, 103}) {
            BookDetailActivity detail = detail(id);
            detail.binding.bookAddCart.performClick();
            assertTrue(waitUntil(() -> detail.book.is_in_cart));
        }
        opened.resume();   // back in the cart, which reloads
        // Rows are found by title, so the order in which the cart lists them does not matter.
        assertTrue(waitUntil(() -> cartRow(cart, "Paper Moons") != null && cartRow(cart, "Rivers of Glass") != null));
        cart.binding.cartSelAll.performClick();
        // The first lookup keeps the second from dereferencing null while the list is still
        // binding.
        assertTrue(waitUntil(() -> cartRow(cart, "Paper Moons") != null && cartRow(cart, "Paper Moons").findViewById(R.id.item_sel).isSelected()));

        cartRow(cart, "Paper Moons").findViewById(R.id.item_delete).performClick();
        // The delete icon asks first; the latest dialog is that confirmation, and its text is
        // checked before it is confirmed.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(cart.getString(R.string.cart_item_delete_tip), ((TextView) ask.findViewById(R.id.common_dialog_text)).getText().toString());
        ask.findViewById(R.id.common_dialog_confirm).performClick();
        // One row left, Paper Moons gone and Rivers of Glass kept are all required at once, so
        // deleting the wrong row fails here.
        assertTrue(waitUntil(() -> cart.cartAdapter.getItemCount() == 1 && cartRow(cart, "Paper Moons") == null && cartRow(cart, "Rivers of Glass") != null));
        // the total is the kept book's price alone
        assertEquals(((TextView) cartRow(cart, "Rivers of Glass").findViewById(R.id.item_price)).getText().toString(), cart.binding.cartPriceAll.getText().toString());
        // Querying the server with the session token shows that the delete reached the server, not
        // only the list.
        JSONArray onServer = call(AppSession.currentLogin.token, "GET", "v1/cart/list", null).getJSONArray("data");
        assertEquals(1, onServer.size());
        // Id 103 is Rivers of Glass, the book that was kept.
        assertEquals(103, onServer.getJSONObject(0).getIntValue("id"));
    }

    /** Puts the book into the signed-in cart and opens the cart with it selected. */
    static ShoppingCartActivity cartWith(int bookId) throws InterruptedException {
        BookDetailActivity detail = detail(bookId);
        detail.binding.bookAddCart.performClick();
        assertTrue(waitUntil(() -> detail.book.is_in_cart));
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        // Exactly one item is expected, so the account's cart must be empty before the add.
        assertTrue(waitUntil(() -> cart.cartAdapter != null && cart.cartAdapter.getItemCount() == 1));
        // Select-all is clicked without waiting, and callers act on the selection right after.
        cart.binding.cartSelAll.performClick();
        return cart;
    }

    /** Chooses Stripe in the pay-method dialog and pays. */
    static void payWithStripe(PayMethodDialog pay) {
        // Row index 4 is taken as Stripe; if the pay methods were reordered, this would pick
        // another method.
        pay.rows[4].performClick();
        // The pay button is reached through the helper's nested dialog field and its content view.
        pay.dialog.contentView.findViewById(R.id.pay).performClick();
    }

    /** Puts the book into the signed-in cart and checks the cart out with Stripe; returns the cart once it has started the payment. */
    static ShoppingCartActivity checkout(int bookId) throws InterruptedException {
        ShoppingCartActivity cart = cartWith(bookId);
        cart.binding.cartPurchase.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_save).performClick();   // the invoice sheet, as it stands
        // cart.disposable holds the pay-method dialog only after the invoice sheet is saved; it is
        // null before that, as the invoice test asserts.
        payWithStripe(cart.disposable);
        // Peeking leaves the started intent in place, so callers can still take it with
        // getNextStartedActivityForResult.
        assertTrue(waitUntil(() -> shadowOf(cart).peekNextStartedActivityForResult() != null));
        return cart;
    }

    @Test
    public void cartCheckoutWithStripeCreatesTheOrderAndOpensItsPayment() throws InterruptedException {
        AccountTest.signIn("payer@example.com");
        ShoppingCartActivity cart = checkout(103);
        ShadowActivity.IntentForResult pay = shadowOf(cart).getNextStartedActivityForResult();
        assertEquals(StripePayActivity.class.getName(), pay.intent.getComponent().getClassName());
        // The cart must start Stripe for a result with request code 10000, passing it the order id
        // and client secret the server created.
        assertEquals(10000, pay.requestCode);
        assertTrue(pay.intent.getStringExtra("STRIPE_PARAM_ORDER_ID") != null);
        assertTrue(pay.intent.getStringExtra("STRIPE_PARAM_CLIENT_SECRET") != null);
    }

    /** The cart's checkout asks for the invoice first: a wrong business number is refused there, a valid one goes with the order. */
    @Test
    public void cartCheckoutSendsTheInvoiceChosenInItsSheet() throws InterruptedException {
        AccountTest.signIn("invoice@example.com");
        ShoppingCartActivity cart = cartWith(102);
        cart.binding.cartPurchase.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Choosing the business-number option makes the sheet check input_ban when it is saved.
        sheet.findViewById(R.id.radio_ban).performClick();
        ((EditText) sheet.findViewById(R.id.input_ban)).setText("12345678");
        sheet.findViewById(R.id.button_save).performClick();
        // The test treats 12345678 as failing the sheet's checksum: save shows the error toast and
        // no pay dialog is created, so disposable stays null.
        assertEquals(cart.getString(R.string.invoice_ban_checksum_error), ShadowToast.getTextOfLatestToast());
        assertNull(cart.disposable);

        ((EditText) sheet.findViewById(R.id.input_ban)).setText("12345675");
        // The same sheet is saved again, this time with a number the test treats as passing.
        sheet.findViewById(R.id.button_save).performClick();
        payWithStripe(cart.disposable);
        assertTrue(waitUntil(() -> shadowOf(cart).peekNextStartedActivityForResult() != null));
        String order = shadowOf(cart).getNextStartedActivityForResult().intent.getStringExtra("STRIPE_PARAM_ORDER_ID");
        // stub reads the server's record of the order, so the check covers what was sent, not what
        // the screen shows.
        JSONObject buyer = stub("GET", "stub/order?order_id=" + order).getJSONObject("buyerInfo");
        assertEquals("ban", buyer.getString("invoiceType"));
        assertEquals("12345675", buyer.getString("ban"));
    }

    /** Orbit Notes' file is still syncing on the server: buying it from the cart or from its page says so, and the screen stays. */
    @Test
    public void buyingABookWhoseFileIsStillSyncingSaysSo() throws InterruptedException {
        AccountTest.signIn("syncing@example.com");
        ShoppingCartActivity cart = cartWith(203);
        cart.binding.cartPurchase.performClick();
        // The sheet is saved with its default invoice choice.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_save).performClick();
        payWithStripe(cart.disposable);
        String syncing = cart.getString(R.string.detail_tip_file_sync_on_server);
        // Book 203 is set up on the server as still syncing, so the order attempt answers with the
        // syncing toast.
        assertTrue(waitUntil(() -> syncing.equals(ShadowToast.getTextOfLatestToast())));
        // After the refusal, the cart must neither finish nor drop the book.
        assertTrue(waitUntil(() -> !cart.isFinishing() && cartRow(cart, "Orbit Notes") != null));

        // Resetting clears the latest toast, so the second wait cannot pass on the cart's earlier
        // toast.
        ShadowToast.reset();
        BookDetailActivity detail = detail(203);
        detail.binding.bookBuyIt.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_save).performClick();
        // On the detail page, the pay-method dialog is held in detail.loader rather than in
        // disposable.
        payWithStripe(detail.loader);
        assertTrue(waitUntil(() -> syncing.equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(detail.isFinishing());
    }

    /** The names of the books the store page lists, in its order. */
    static List<String> storeNames(MallFragment store) {
        List<String> names = new ArrayList<>();
        // adapter.items is cast item by item to BeanBook, so any other kind of row would throw
        // here.
        for (Object book : store.adapter.items) {
            names.add(((BeanBook) book).name);
        }
        return names;
    }

    @Test
    public void storeSortOrdersTheBooksAsItsChoiceNames() throws InterruptedException {
        // No sign-in is needed; the store lists books for a guest.
        MallFragment store = Robolectric.buildActivity(HomeActivity.class).setup().get().bookshelfFragment;
        List<String> serverOrder = List.of("Rivers of Glass", "Paper Moons", "Small Numbers", "The Lantern Keeper", "Salt and Silk", "The Quiet Cell", "Walls of Winter", "Orbit Notes");
        // Sorting starts only once the header is shown, the names match the server order and
        // loader.map is empty.
        assertTrue(waitUntil(() -> store.adapter.hasHeader() && storeNames(store).equals(serverOrder) && store.loader.map.isEmpty()));

        store.rootView.findViewById(R.id.mall_sort).performClick();
        // clickFirstItemContainingText matches by substring, so a sort title that an earlier entry
        // contains would select that entry instead.
        shadowOf(store.presenter.listView).clickFirstItemContainingText(store.sortTitles[1]);
        // Comparing the full list catches any misplaced book, not just the first.
        assertTrue(waitUntil(() -> storeNames(store).equals(List.of("Walls of Winter", "Salt and Silk", "The Quiet Cell", "Paper Moons", "Small Numbers", "The Lantern Keeper", "Rivers of Glass", "Orbit Notes"))));
        // Picking a sort closes the popup.
        assertTrue(!store.presenter.isShowing());

        store.rootView.findViewById(R.id.mall_sort).performClick();
        shadowOf(store.presenter.listView).clickFirstItemContainingText(store.sortTitles[2]);
        // sortTitles[2] gives alphabetical order: Orbit, Paper, Rivers, Salt, Small, The Lantern,
        // The Quiet, Walls.
        assertTrue(waitUntil(() -> storeNames(store).equals(List.of("Orbit Notes", "Paper Moons", "Rivers of Glass", "Salt and Silk", "Small Numbers", "The Lantern Keeper", "The Quiet Cell", "Walls of Winter"))));

        store.rootView.findViewById(R.id.mall_sort).performClick();
        shadowOf(store.presenter.listView).clickFirstItemContainingText(store.sortTitles[0]);
        // sortTitles[0] brings back exactly the order the server sent.
        assertTrue(waitUntil(() -> storeNames(store).equals(serverOrder)));
    }
}
