/*
 * Reflects a fragment's page loads in its views: a page load shows the refresh spinner and
 * disables load-more, and completion toggles the list and empty views, reports failure and
 * re-enables load-more. Each callback does nothing once the fragment is no longer added.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tw.org.ralvomex.app.R;
import unnamed.AppContext;

public final class LoadStateCallback implements RefreshCallback {

    public final View emptyView;
    public final MallFragment owner;
    public final RecyclerView recyclerView;

    public LoadStateCallback(final MallFragment owner, final View emptyView, final RecyclerView recyclerView) {
        this.owner = owner;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onLoadPage(final int currentPage) {
        final MallFragment mallFragment = owner;

        if (mallFragment.isAdded()) {
            mallFragment.refreshLayout.setRefreshing(true);

            final LoadMoreHelper loadMoreHelper = mallFragment.loadMoreHelper;
            if (loadMoreHelper != null) {
                // Load-more stays disabled until onLoadComplete turns it back on.
                loadMoreHelper.setEnabled(false);
            }
        }
    }

    @Override
    public final void onLoadStart() {
        final MallFragment mallFragment = owner;

        if (mallFragment.isAdded()) {
            final LoadMoreHelper loadMoreHelper = mallFragment.loadMoreHelper;
            if (loadMoreHelper != null) {
                loadMoreHelper.loading = true;
            }
        }
    }

    @Override
    public final void onLoadComplete(final boolean success, final boolean postFollowUp) {
        final MallFragment mallFragment = owner;
        if (mallFragment.isAdded()) {
            final View emptyView = this.emptyView;
            final View recyclerView = this.recyclerView;

            if (success) {
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            else {
                // On failure the adapter is refreshed and the list shown; the empty view appears
                // only when there are no items, otherwise existing items stay and a network-error
                // toast is shown.
                mallFragment.adapter.notifyDataSetChanged();
                recyclerView.setVisibility(View.VISIBLE);

                final ArrayList items = mallFragment.adapter.items;
                if (items == null || items.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                }
                else {
                    AppContext.instance().toastShort(R.string.comm_network_error);
                }
            }

            // Runs after success and failure alike, so the spinner stops and load-more is
            // re-enabled after every completion.
            mallFragment.refreshLayout.setRefreshing(false);

            final LoadMoreHelper loadMoreHelper = mallFragment.loadMoreHelper;
            if (loadMoreHelper != null) {
                loadMoreHelper.setEnabled(true);
            }

            if (postFollowUp) {
                // When requested, TaskDispatcher(this, 23) is posted on the list view's queue to
                // run 150 ms later, after the view changes above.
                recyclerView.postDelayed(new TaskDispatcher(this, 23), 150L);
            }
        }
    }
}
