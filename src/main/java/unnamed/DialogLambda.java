package unnamed;

import android.app.Dialog;
import com.stripe.android.stripe3ds2.databinding.StripeChallengeSubmitDialogBinding;
import kotlin.jvm.functions.Function0;

/**
 * Lazy view factories of dialogs, chosen by kind. Kind 11 inflates the 3DS2 submit/progress
 * dialog's binding from the owner dialog's layout inflater; no other kind is constructed in the
 * tree, and those give null.
 */
public final class DialogLambda implements Function0 {
    public final Object owner;
    public final int kind;

    public DialogLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
                return StripeChallengeSubmitDialogBinding.inflate(((Dialog) owner).getLayoutInflater());
            default:
                return null;
        }
    }
}
