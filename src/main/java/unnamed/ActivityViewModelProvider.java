/*
 * Supplies a TapToAddActivity's ViewModel pieces lazily as a Function0. Variant 0 returns the
 * activity's ViewModelStore and any other variant returns its default CreationExtras, read from
 * the activity on each invoke.
 */
package unnamed;

import com.stripe.android.common.taptoadd.TapToAddActivity;
import kotlin.jvm.functions.Function0;

public final class ActivityViewModelProvider implements Function0 {
    public final int variant;
    public final TapToAddActivity activity;

    public ActivityViewModelProvider(TapToAddActivity tapToAddActivity, int i) {
        this.variant = i;
        this.activity = tapToAddActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        TapToAddActivity tapToAddActivity = this.activity;
        switch (i) {
            case 0:
                return tapToAddActivity.getViewModelStore();
            default:
                return tapToAddActivity.getDefaultViewModelCreationExtras();
        }
    }
}
