/*
 * Starts the intent confirmation challenge activity for a payment intent's next action. It reads
 * an optional captcha vendor name from the intent, builds challenge args from the request's API
 * configuration and product usage, puts them in a bundle and launches through the stored launcher.
 */
package unnamed;

import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity;
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeArgs;
import com.stripe.android.model.StripeIntent;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class IntentConfirmationChallengeHandler implements ChallengeHandler2 {
    public final ActivityResultLauncher launcher;

    public IntentConfirmationChallengeHandler(ActivityResultLauncher activityResultLauncher) {
        this.launcher = activityResultLauncher;
    }

    @Override
    public final void handleNextAction(SheetArgs request) {
        StripeIntent intent = request.intent;
        StripeIntent.NextActionData nData = intent.getNextActionData();
        // Any other kind of next action, including null, leaves icc null and the vendor name
        // unset.
        StripeIntent.NextActionData.SdkData.IntentConfirmationChallenge icc = nData instanceof StripeIntent.NextActionData.SdkData.IntentConfirmationChallenge ? (StripeIntent.NextActionData.SdkData.IntentConfirmationChallenge) nData : null;
        String captchaVendorName = null;
        if (icc != null) {
            StripeIntent.NextActionData.SdkData.IntentConfirmationChallenge.StripeJs stripeJs = icc.getStripeJs();
            if (stripeJs != null) {
                captchaVendorName = stripeJs.getCaptchaVendorName();
            }
        }
        // productUsage is turned into a List, and the vendor name stays null unless both the
        // challenge data and its StripeJs part are present.
        IntentConfirmationChallengeArgs args = new IntentConfirmationChallengeArgs(request.apiConfiguration, CollectionsKt.toList((Iterable) request.productUsage), intent, captchaVendorName);
        Object args2 = new Pair("intent_confirmation_challenge_args", args);
        // The bundle holds the args under one string key, and the request code is derived from the
        // request's intent.
        this.launcher.launch(IntentConfirmationChallengeActivity.class, BundleUtils.bundleOf(args2), ComposerSetters.requestCodeFor(request.intent));
    }
}
