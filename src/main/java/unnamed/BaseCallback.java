package unnamed;

import com.fenvotix.data.bean.BeanResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of a paged list: a successful BeanResponse goes to the loader, which pages the list, and its
 * data to onSuccess; anything else goes to onFailure, which hands the failure to the loader.
 */
public abstract class BaseCallback implements Callback {
    public final PagedLoader loader;

    public BaseCallback(PagedLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onResponse(Call call, Response response) {
        BeanResponse body = (BeanResponse) response.body();
        if (response.isSuccessful() && body != null && body.succ) {
            loader.onResponse(call, response);
            onSuccess(body.data);
        } else {
            onFailure(call, new IOException("HTTP " + response.code()));
        }
    }

    public void onSuccess(Object data) {
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        loader.onFailure(call, t);
    }
}
