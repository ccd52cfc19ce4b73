package unnamed;

import android.app.Activity;
import android.view.View;

/** Click handler of a host activity; kind 6, the navigation bar's left button, goes back. */
public final class ResumingObserver implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ResumingObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 6) {
            ((Activity) owner).onBackPressed();
        }
    }
}
