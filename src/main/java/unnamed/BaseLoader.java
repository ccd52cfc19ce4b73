package unnamed;

import com.fenvotix.data.bean.BeanResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages through a server list: fetchPage(1) starts it, each page's data goes to onBooksReceived,
 * and while persistPaidBooks reports that the page held items the next page is fetched. A failed
 * call or a response without succ ends the paging through onFetchError.
 */
public abstract class BaseLoader implements Callback {
    public int page = 1;

    /** Requests the given page (1-based). */
    public abstract void fetchPage(int page);

    /** Handles one page's data; true while pages keep returning items. */
    public abstract boolean persistPaidBooks(Object data);

    public void onBooksReceived(Object data) {
        if (persistPaidBooks(data)) {
            page++;
            fetchPage(page);
        }
    }

    public void onFetchError(Call call, Throwable t) {
    }

    @Override
    public void onResponse(Call call, Response response) {
        BeanResponse body = (BeanResponse) response.body();
        if (response.isSuccessful() && body != null && body.succ) {
            onBooksReceived(body.data);
        } else {
            onFetchError(call, new Exception(body != null ? body.msg : "response code " + response.code()));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        onFetchError(call, t);
    }
}
