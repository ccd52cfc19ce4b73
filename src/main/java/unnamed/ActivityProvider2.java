/*
 * Supplies either the activity's view model store or its default creation extras on each call.
 * Which one is fixed by kind at construction, so one Function0 class can back both lookups.
 */
package unnamed;

import com.stripe.android.attestation.AttestationActivity;
import kotlin.jvm.functions.Function0;

public final class ActivityProvider2 implements Function0 {
    public final int kind;
    public final AttestationActivity activity;

    public ActivityProvider2(AttestationActivity activity, int i) {
        kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // 0 supplies the view model store, anything else the creation extras.
        switch (kind) {
            case 0:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
