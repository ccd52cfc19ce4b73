/*
 * Supplies one of two objects from the stored activity on each invoke: kind 0 returns its
 * ViewModelStore, and any other kind returns its default view-model creation extras.
 */
package unnamed;

import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity;
import kotlin.jvm.functions.Function0;

public final class ActivityStoreSupplier implements Function0 {
    public final int kind;
    public final IntentConfirmationChallengeActivity activity;

    public ActivityStoreSupplier(IntentConfirmationChallengeActivity intentConfirmationChallengeActivity, int i) {
        this.kind = i;
        this.activity = intentConfirmationChallengeActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            // Every kind other than 0 lands here, so both 1 and 5 give the creation extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
