/*
 * With kind 0, q sets t of the tk2 held in b to null, removes the long-click listener from its
 * button l, and passes that button and null to om4.K. Any other kind returns at once.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class DetachListenersAction extends uk2 {
    public final int kind;

    public DetachListenersAction(tk2 tk, int kind) {
        super(tk);
        this.kind = kind;
    }

    @Override
    public void q() {
        switch (this.kind) {
            case 0:
                tk2 b = this.b;
                b.t = null;
                CheckableImageButton checkableImageButton = b.l;
                checkableImageButton.setOnLongClickListener(null);
                om4.K(checkableImageButton, null);
                return;
            default:
                return;
        }
    }
}
