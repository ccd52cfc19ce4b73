/*
 * Subclass of ViewCompatHelper built around a single View, adding no members.
 */
package unnamed;

import android.view.View;

public final class ViewHelper extends ViewCompatHelper {

    public ViewHelper(View view) {
        super(view);
    }

}
