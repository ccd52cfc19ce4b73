/*
 * Handles the result of a category-detail request: it passes data or errors to the base callback,
 * then posts a UI-thread task if the presenter still holds an activity.
 */
package unnamed;

import android.app.Activity;

import com.fenvotix.ui.home.CategoryDetailActivity;

import java.net.UnknownHostException;
import java.util.List;

import tw.org.ralvomex.app.R;
import retrofit2.Call;
import unnamed.AppContext;

public final class CategoryDetailCallback extends BaseCallback
{
    public final PlayerController presenter;
    
    public CategoryDetailCallback(final PlayerController presenter) {
        super(presenter);
        this.presenter = presenter;
    }
    
    @Override
    public final void onSuccess(final Object o) {
        super.onSuccess((List)o);
        final Activity activity = this.presenter.activity;
        if (activity != null) {
            activity.runOnUiThread(new TaskDispatcher(activity, 13));
        }
    }
    
    @Override
    public final void onFailure(final Call call, final Throwable t) {
        super.onFailure(call, t);
        // Cancelled calls stop here, so a cancellation is followed by no toast and no UI task.
        if (!call.isCanceled()) {
            final Activity activity = this.presenter.activity;
            if (activity != null) {
                if (t instanceof UnknownHostException) {
                    AppContext.instance().toastShort(R.string.comm_network_error);
                }
                    // Runs for every failure that was not cancelled, not only
                    // UnknownHostException, which just shows the toast first.
                    activity.runOnUiThread(new TaskDispatcher(activity, 13));
            }
        }
    }
}
