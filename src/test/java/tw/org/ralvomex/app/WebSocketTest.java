package tw.org.ralvomex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenvotix.data.bean.BeanBook;
import com.fenvotix.ui.home.CategoryDetailActivity;
import com.fenvotix.ui.home.HomeActivity;
import com.fenvotix.ui.user.ShoppingCartActivity;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppSession;
import unnamed.BookUtils;
import unnamed.ConfigStore;
import unnamed.ShelfBooksAdapter;
import unnamed.WebSocketManager;

/** Websocket jobs: what the server pushes after the account acts on another device, or after the publisher changes a book, reaches this device's screens and shelf. */
@RunWith(RobolectricTestRunner.class)
public class WebSocketTest extends AppTest {
    /** Signs in, opens the home screen and hands it the login's result, as the drawer's login does; waits for the signed-in socket. */
    static HomeActivity home(String mail) throws InterruptedException {
        AccountTest.signIn(mail);
        return home();
    }

    static HomeActivity home() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onActivityResult(100, 100, null);
        WebSocketManager ws = WebSocketManager.Companion.getInstance();
        String token = AppSession.currentLogin.token;
        assertTrue(waitUntil(() -> ws.getStatus() == WebSocketManager.CONNECTED && token.equals(ws.getAuthToken())));
        return home;
    }

    /** Calls the server as the account's other device does and returns the reply's data. */
    static Object other(String method, String pathAndQuery, String token) {
        return call(token, method, pathAndQuery, null).get("data");
    }

    static String otherLogIn(String mail) {
        return ((JSONObject) other("POST", "v1/account/login?username=" + mail + "&password=secret123", null)).getString("token");
    }

    @Test
    public void cartChangedOnAnotherDeviceShowsInTheOpenCart() throws InterruptedException {
        home("cartpush@example.com");
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        assertTrue(waitUntil(() -> cart.cartAdapter != null));
        other("POST", "v1/cart/add?book_ids=102", otherLogIn("cartpush@example.com"));
        assertTrue(waitUntil(() -> cart.cartAdapter.getItemCount() == 1));
    }

    /** Whether the category page lists the book as bought (null while it is not listed). */
    static Boolean listedAsBought(RecyclerView books, int id) {
        ShelfBooksAdapter rows = (ShelfBooksAdapter) books.getAdapter();
        for (Object row : rows == null ? List.of() : rows.items) {
            if (((BeanBook) row).id == id) {
                return ((BeanBook) row).is_purchased;
            }
        }
        return null;
    }

    @Test
    public void bookBoughtOnAnotherDeviceShowsAsBoughtOnTheOpenCategoryPage() throws InterruptedException {
        home("buypush@example.com");
        Intent intent = new Intent().putExtra("category", 1).putExtra("name", "Fiction");
        CategoryDetailActivity category = Robolectric.buildActivity(CategoryDetailActivity.class, intent).setup().get();
        RecyclerView books = category.findViewById(R.id.category_books_rv);
        assertTrue(waitUntil(() -> listedAsBought(books, 103) == Boolean.FALSE));
        String token = otherLogIn("buypush@example.com");
        String order = ((JSONObject) other("POST", "v2/order/submit?book_ids=103", token)).getString("order_id");
        stub("POST", "stub/pay?order_id=" + order);
        assertTrue(waitUntil(() -> listedAsBought(books, 103) == Boolean.TRUE));
    }

    @Test
    public void deviceRemovedFromAnotherDeviceIsLoggedOutWithTheNotice() throws InterruptedException {
        HomeActivity home = home("kicked@example.com");
        String token = otherLogIn("kicked@example.com");
        String mine = null;
        for (Object d : (JSONArray) other("GET", "v1/device/list", token)) {
            if (!((JSONObject) d).getBooleanValue("is_current")) {
                mine = ((JSONObject) d).getString("device_id");
            }
        }
        other("GET", "v1/captcha/device-remove", token);
        String code = stub("GET", "stub/captchas?to=kicked@example.com").getString("device");
        other("POST", "v1/device/remove?device_id=" + mine + "&captcha=" + code, token);
        assertTrue(waitUntil(() -> home.forceLogoutDialog != null && home.forceLogoutDialog.dialog.dialog.isShowing()));
        assertEquals(home.getString(R.string.device_force_logout_message), home.forceLogoutDialog.messageView.getText().toString());
        assertEquals(View.VISIBLE, home.drawerLoginView.getVisibility());
    }

    /** The auto-logout minutes the session's countdown reads come from the server again when it says the client settings changed. */
    @Test
    public void clientSettingChangedOnTheServerIsFetchedAndStored() throws InterruptedException {
        home("settingpush@example.com");
        assertTrue(waitUntil(() -> ConfigStore.getLong("ClientAutoLogoutMinutes") == 14400L));
        stub("POST", "stub/settings?auto_logout_minutes=2880");
        assertTrue(waitUntil(() -> ConfigStore.getLong("ClientAutoLogoutMinutes") == 2880L));
    }

    /** Signs in, puts the free book on the shelf from its page, then opens the home screen with its socket; the book's file is on the device. */
    static void shelved(String mail, int bookId) throws InterruptedException {
        AccountTest.signIn(mail);
        StoreTest.detail(bookId).binding.bookAddShelf.performClick();
        home();   // meanwhile the shelf's answer to the add saves the store's copy again and fetches the file once more
        assertTrue(waitUntil(() -> BookUtils.existsLocally(bookId)));
    }

    @Test
    public void bookWithdrawnByThePublisherLeavesTheShelf() throws InterruptedException {
        shelved("withdrawn@example.com", 101);
        stub("POST", "stub/book?book_id=101&withdraw");
        assertTrue(waitUntil(() -> !BookUtils.existsLocally(101)));
    }

    @Test
    public void newFileOfAShelvedBookIsDownloadedAgain() throws InterruptedException {
        shelved("newfile@example.com", 202);
        String md5 = stub("POST", "stub/book?book_id=202").getString("md5");
        assertTrue(waitUntil(() -> BookUtils.existsLocally(202) && md5.equals(md5Of(BookUtils.findLocalBook(202).second.uri))));
    }

    static String md5Of(String path) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(Files.readAllBytes(Path.of(path)))));
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
