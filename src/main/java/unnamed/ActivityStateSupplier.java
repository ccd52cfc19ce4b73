/*
 * Supplies the activity's ViewModelStore when kind is 0 and its default ViewModel creation extras
 * for any other kind. The value is read from the activity on each invoke rather than cached.
 */
package unnamed;

import com.stripe.android.challenge.passive.warmer.activity.PassiveChallengeWarmerActivity;

public final class ActivityStateSupplier implements Producer {
    public final int kind;

    public final PassiveChallengeWarmerActivity activity;

    public ActivityStateSupplier(PassiveChallengeWarmerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
