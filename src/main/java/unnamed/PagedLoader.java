package unnamed;

import com.fenvotix.data.bean.BeanResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages a book list: load() fetches the next page unless a call is in flight or the last page came
 * back empty; page 1 (after reset) starts the list again, later pages append. callback gets the whole
 * list after each page (flag true on success, false on failure), then listCallback hears that the
 * load ended.
 */
public abstract class PagedLoader implements Callback {
    public ResultCallback4 callback;
    /** The list's load-state listener (a PageLoadListener), told when each page's load ends. */
    public Object listCallback;
    public Object cursor;
    public int page = 1;
    public boolean hasMore = true;
    /** Calls in flight, by page. */
    public final HashMap<Integer, Call> map = new HashMap<>();
    public final ArrayList items = new ArrayList();

    protected abstract Call createCall(int page);

    public final void reset(Object cursor) {
        cancel();
        this.cursor = cursor;
        this.page = 1;
        this.hasMore = true;
    }

    public final void load() {
        if (!map.isEmpty() || !hasMore) {
            return;
        }
        Call call = createCall(page);
        map.put(page, call);
        call.enqueue(newCallback());
    }

    /** The callback of a page's call: the loader itself, unless a screen hands its own. */
    protected Callback newCallback() {
        return this;
    }

    public final void cancel() {
        for (Call call : map.values()) {
            call.cancel();
        }
        map.clear();
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!map.containsValue(call)) {
            return;
        }
        map.values().remove(call);
        BeanResponse body = (BeanResponse) response.body();
        if (!response.isSuccessful() || body == null || !body.succ) {
            if (callback != null) callback.onResult(items, false);
            if (listCallback != null) ((PageLoadListener) listCallback).onLoadFinished(false, false);
            return;
        }
        List list = (List) body.data;
        if (page == 1) {
            items.clear();
        }
        if (list == null || list.isEmpty()) {
            hasMore = false;
        } else {
            items.addAll(list);
            page++;
        }
        if (callback != null) callback.onResult(new ArrayList(items), true);
        if (listCallback != null) ((PageLoadListener) listCallback).onLoadFinished(true, hasMore);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (!map.containsValue(call)) {
            return;
        }
        map.values().remove(call);
        if (callback != null) callback.onResult(items, false);
        if (listCallback != null) ((PageLoadListener) listCallback).onLoadFinished(false, false);
    }
}
