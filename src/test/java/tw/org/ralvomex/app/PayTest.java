package tw.org.ralvomex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.fenvotix.data.bean.BeanBook;
import com.fenvotix.ui.home.BookDetailActivity;
import com.fenvotix.ui.home.HomeActivity;
import com.fenvotix.ui.pay.StripePayActivity;
import com.fenvotix.ui.user.PayBookActivity;
import com.fenvotix.ui.user.ShoppingCartActivity;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.StripeIntentResult;
import com.stripe.android.model.parsers.PaymentIntentJsonParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppSession;
import unnamed.BookUtils;

/** Payment jobs: a Stripe payment's outcome reaches the cart that ordered it, also when the user comes back from the payment page without its link, and paid books are listed in the purchase records. */
@RunWith(RobolectricTestRunner.class)
public class PayTest extends AppTest {
    ShoppingCartActivity cart;
    Intent payIntent;

    /** The book goes into the signed-in cart, which checks it out with Stripe (StoreTest.checkout); keeps the cart and its payment intent. */
    void checkout(int bookId) throws InterruptedException {
        cart = StoreTest.checkout(bookId);
        payIntent = shadowOf(cart).getNextStartedActivityForResult().intent;
    }

    /** The Stripe page as the cart's checkout opens it; its publishable key is the one the app sets at its start. */
    ActivityController<StripePayActivity> stripePage() {
        return Robolectric.buildActivity(StripePayActivity.class, payIntent).setup();
    }

    @Test
    public void stripeReturnFindsTheOrderPaidAndTheCartDeliversTheBook() throws InterruptedException {
        AccountTest.signIn("stripe@example.com");
        checkout(103);
        ActivityController<StripePayActivity> page = stripePage();

        stub("POST", "stub/pay?order_id=" + payIntent.getStringExtra("STRIPE_PARAM_ORDER_ID"));   // paid on Stripe's side
        page.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("ebook://stripe")));   // the browser returns to the page
        assertTrue(waitUntil(page.get()::isFinishing));
        assertTrue(ShadowToast.showedToast(page.get().getString(R.string.stripe_pay_success)));
        assertTrue(waitUntil(() -> BookUtils.existsLocally(103)));
        assertTrue(waitUntil(cart::isFinishing));
        assertFalse(ShadowToast.showedToast(cart.getString(R.string.detail_tip_buy_fail)));
        // the cart put the book on the account's shelf on the server too
        assertTrue(waitUntil(() -> !call(AppSession.currentLogin.token, "GET", "v1/bookshelf/ids", null).getJSONArray("data").isEmpty()));
        assertEquals(103, call(AppSession.currentLogin.token, "GET", "v1/bookshelf/ids", null).getJSONArray("data").getJSONObject(0).getIntValue("book_id"));
    }

    @Test
    public void comingBackFromThePaymentPageWithoutItsLinkFindsTheOrderPaid() throws InterruptedException {
        AccountTest.signIn("back@example.com");
        checkout(302);
        ActivityController<StripePayActivity> page = stripePage();
        page.pause();   // the payment page covers it
        stub("POST", "stub/pay?order_id=" + payIntent.getStringExtra("STRIPE_PARAM_ORDER_ID"));
        page.resume();   // the user comes back with the back key, not through the ebook:// link
        assertTrue(waitUntil(page.get()::isFinishing));
        assertTrue(ShadowToast.showedToast(page.get().getString(R.string.stripe_pay_success)));
    }

    @Test
    public void stripeResultNotSucceededLeavesTheBookInTheCart() throws InterruptedException, JSONException {
        AccountTest.signIn("cancel@example.com");
        checkout(103);
        StripePayActivity page = stripePage().get();

        JSONObject canceled = new JSONObject().put("id", "pi_1").put("object", "payment_intent").put("status", "canceled")
                .put("created", 1).put("livemode", false).put("payment_method_types", new JSONArray());
        StripePayActivity.handlePaymentResult(page, new PaymentIntentResult(
                new PaymentIntentJsonParser().parse(canceled), StripeIntentResult.Outcome.CANCELED, null));
        assertTrue(page.isFinishing());
        assertTrue(ShadowToast.showedToast(page.getString(R.string.stripe_pay_not_completed)));
        assertTrue(waitUntil(() -> ShadowToast.showedToast(cart.getString(R.string.detail_tip_buy_fail))));
        assertTrue(waitUntil(() -> cart.cartAdapter.getItemCount() == 1));
        assertFalse(cart.isFinishing());
        assertFalse(BookUtils.existsLocally(103));
    }

    @Test
    public void purchaseRecordsListThePaidBook() throws InterruptedException {
        AccountTest.signIn("records@example.com");
        checkout(201);
        stub("POST", "stub/pay?order_id=" + payIntent.getStringExtra("STRIPE_PARAM_ORDER_ID"));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.bookRecordView.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PayBookActivity.class.getName(), next.getComponent().getClassName());
        PayBookActivity records = Robolectric.buildActivity(PayBookActivity.class, next).setup().get();
        assertTrue(waitUntil(() -> records.binding.content.getChildCount() == 1
                && "Small Numbers".equals(((TextView) records.binding.content.getChildAt(0).findViewById(R.id.shelf_book_name)).getText().toString())));

        records.binding.content.getChildAt(0).performClick();
        Intent open = shadowOf(records).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(201, ((BeanBook) open.getParcelableExtra("INTENT_PARAM")).id);
    }
}
