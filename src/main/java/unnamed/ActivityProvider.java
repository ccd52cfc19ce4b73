/*
 * Supplies one of two values tied to an IntentConfirmationChallengeActivity, chosen by kind each
 * time invoke runs: kind 0 returns the activity's g field, and any other kind builds a new ir3 on
 * every call.
 */
package unnamed;

import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity;
import kotlin.jvm.functions.Function0;

public final class ActivityProvider implements Function0 {
    public final IntentConfirmationChallengeActivity activity;
    /**
     * Only 0 is matched explicitly; every other value takes the default branch.
     */
    public final int kind;

    public ActivityProvider(IntentConfirmationChallengeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            default:
                int i = IntentConfirmationChallengeActivity.i;
                ng4 challengeArgs = activity.m().o;
                MultiTaskHandler activityPaymentHandler = new MultiTaskHandler(this.activity, 18);
                // Both helpers get the same activity and the constant 18, and the args are read
                // from activity.m().o at call time, not at construction.
                return new ir3(activityPaymentHandler, challengeArgs, new ov1(activity, 18));
            case 0:
                return activity.g;
        }
    }
}
