package unnamed;

import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.ui.user.ShoppingCartActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Server-side removal of cart books pushed as deleted: only logged (the local removal does not wait for it). */
public final class ServerSyncCallback implements Callback<BeanResponse<Object>> {
    public final ShoppingCartActivity activity;

    public ServerSyncCallback(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<BeanResponse<Object>> call, Response<BeanResponse<Object>> response) {
        AppFlags.flag.get();
    }

    @Override
    public void onFailure(Call<BeanResponse<Object>> call, Throwable t) {
        new StringBuilder().append("[CART] 移除失敗: ").append(t.getMessage());
    }
}
