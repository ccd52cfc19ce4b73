/*
 * Handles the reply to a cart book request: when the body is a successful BeanResponse with data,
 * it counts the returned books absent from the held list and, for a logged-in session, stores that
 * count in the CartManager singleton. After any successful reply, when the network is up, each
 * held book is removed from the session's locally deleted cart books.
 */
package unnamed;

import com.fenvotix.data.bean.BeanBook;
import com.fenvotix.data.bean.BeanResponse;

import java.util.Objects;

import java.util.List;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class BookListCallback implements Callback {
    public final List items;

    /**
     * Variant 1 throws NullPointerException on a null list; any other variant keeps null, which
     * onResponse accepts.
     */
    public BookListCallback(int variant, List items) {
        switch (variant) {
            case 1:
                Objects.requireNonNull(items);
                this.items = items;
                return;
            default:
                this.items = items;
                return;
        }
    }

    @Override
    public void onResponse(Call callHandle, Response apiResponseWrapper) {
        List list = this.items;
        Object body = apiResponseWrapper.body();
        if (body != null) {
            BeanResponse response = (BeanResponse) body;
            if (response.succ) {
                Object data = response.data;
                if (data != null) {
                    // Count the returned books that are not in the local list
                    int remaining = 0;
                    for (BeanBook beanBook : (List<BeanBook>) data) {
                        // A null list counts every returned book; for 5 returned books of which 2
                        // equal local ones, remaining ends at 3.
                        if (list != null && list.contains(beanBook)) {
                            continue;
                        }
                        remaining++;
                    }
                    CartManager cartManager = CartManager.instance;
                    if (AppSession.isLoggedIn()) {
                        synchronized (cartManager) {
                            cartManager.count = remaining;
                        }
                    }
                }
                if (MathUtils.isNetworkAvailable(AppContext.instance()) && list != null && list.size() > 0) {
                    for (BeanBook beanBook : (List<BeanBook>) list) {
                        AppSession.removeLocalDeletedCartBook(beanBook);
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Call callHandle, Throwable error) {
    }
}
