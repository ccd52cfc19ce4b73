package unnamed;

import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.data.bean.BeanStore;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages the mall book list into the adapter. load() fetches the next page (page 1 after reset,
 * clear or refresh) unless a call is in flight (held in map) or the last page came back empty;
 * page 1 replaces the adapter's items, later pages append. stateCallback hears of each load and
 * of its end. Nothing is delivered once cancel ran or the host is no longer alive.
 */
public class PageLoader implements Callback {
    public final MallAdapter adapter;
    public final AliveCheckable host;
    public RequestParams requestParams;
    public RefreshCallback stateCallback;
    /** Calls in flight, by page. */
    public final HashMap map = new HashMap();
    public Object cursor;
    public Object key;
    public int page = 1;
    public boolean hasMore = true;

    public PageLoader(MallAdapter adapter, AliveCheckable host) {
        this.adapter = adapter;
        this.host = host;
    }

    public final void setKey(Object key) {
        this.key = key;
    }

    public final void load() {
        if (!map.isEmpty() || !hasMore) {
            return;
        }
        int page = this.page;
        if (stateCallback != null) {
            if (page == 1) {
                stateCallback.onLoadPage(page);
            } else {
                stateCallback.onLoadStart();
            }
        }
        Call call = ApiProvider.instance.service.getStoreBooks(page);
        map.put(page, call);
        call.enqueue(this);
    }

    public final void cancel() {
        for (Object call : map.values()) {
            ((Call) call).cancel();
        }
        map.clear();
    }

    public final void reset() {
        cancel();
        cursor = null;
        page = 1;
        hasMore = true;
    }

    public final void clear() {
        reset();
        adapter.items.clear();
        adapter.notifyDataSetChanged();
    }

    public final void refresh() {
        reset();
        load();
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!map.containsValue(call)) {
            return;
        }
        map.values().remove(call);
        BeanResponse body = (BeanResponse) response.body();
        if (!response.isSuccessful() || body == null || !body.succ) {
            onFailure(call, null);
            return;
        }
        BeanStore store = (BeanStore) body.data;
        if (page == 1) {
            adapter.items.clear();
        }
        if (store != null && store.list != null && !store.list.isEmpty()) {
            adapter.items.addAll(store.list);
            page++;
        } else {
            hasMore = false;
        }
        if (host != null && !host.isAlive()) {
            return;
        }
        adapter.notifyDataSetChanged();
        if (stateCallback != null) {
            stateCallback.onLoadComplete(true, hasMore);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (call.isCanceled()) {
            return;
        }
        map.values().remove(call);
        if (host != null && !host.isAlive()) {
            return;
        }
        if (stateCallback != null) {
            stateCallback.onLoadComplete(false, false);
        }
    }
}
