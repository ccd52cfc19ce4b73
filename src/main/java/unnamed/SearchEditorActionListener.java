/*
 * Starts a search when the keyboard's search action fires on the field.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.fenvotix.ui.search.SearchActivity;

/** The keyboard's search action starts a search. */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.search();
            // Returning true consumes the action; other actions return false, so their default
            // handling still applies.
            return true;
        }
        return false;
    }
}
