/*
 * Handles the paid-books screen's header clicks, chosen by the kind fixed at construction.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.fenvotix.ui.search.SearchActivity;
import com.fenvotix.ui.user.PayBookActivity;

/** Paid-books screen clicks: kind 0 back, 1 search among paid books (search mode 3). */
public final class PayBookClickListener implements View.OnClickListener {
    public final PayBookActivity activity;
    public final int kind;

    public PayBookClickListener(PayBookActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        // Every kind but 0 reaches this search launch, not only 1.
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("INTENT_PARAM", 3);
        // The screen is not finished, so backing out of search returns here.
        activity.startActivity(intent);
    }
}
