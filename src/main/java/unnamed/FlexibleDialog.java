package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/** The progress dialog an activity builds once: its dialog delegate, root view and parts. */
public final class FlexibleDialog {
    public Activity activity;
    public DialogDelegate delegate;
    public View rootView;
    public View progressBar;
    public TextView contentText;
}
