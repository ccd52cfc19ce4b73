/*
 * Builds one component of a 3DS2 challenge screen, chosen by the variant fixed at construction.
 * Each invoke() call creates a new object; nothing is cached here. Every branch pulls its inputs
 * from the ChallengeActivity, either through n() accessors or through getValue() on activity
 * fields cast to the needed type. Several branches therefore call getValue() on other activity
 * fields, so building one component can depend on others already being obtainable. Variant 5 needs
 * the executor from l, variant 8 reads the binding from j, and variant 9 reads the fragment from
 * i.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.stripe.android.stripe3ds2.init.ui.StripeUiCustomization;
import com.stripe.android.stripe3ds2.observability.Stripe3ds2ErrorReporterConfig;
import com.stripe.android.stripe3ds2.transaction.SdkTransactionId;
import com.stripe.android.stripe3ds2.transactions.ChallengeRequestData;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ChallengeViewArgs;
import androidx.viewbinding.ViewBindings;
import com.stripe.android.stripe3ds2.transaction.ChallengeRequestExecutor;
import com.stripe.android.stripe3ds2.transaction.TransactionTimer;
import com.stripe.android.stripe3ds2.transaction.ChallengeActionHandler;
import kotlin.coroutines.CoroutineContext;
import io.reactivex.rxjava3.core.Scheduler;

public final class ChallengeComponentFactory implements ValueSupplier {
   /**
    * Selects the branch in invoke(): each value from 0 to 9 has its own case, and any other value
    * falls through to the default branch, which inflates the layout binding.
    */
   public final int variant;
   public final ChallengeActivity activity;

   public ChallengeComponentFactory(ChallengeActivity activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      Object result = null;
      ChallengeActivity activity = this.activity;
      switch (variant) {
         case 0: {
            CoroutineContext workContext = ChallengeActivity.s;
            ChallengeRequestData creqData = activity.n().getCreqData$3ds2sdk_release();
            ChallengeErrorReporter errorReporter = (ChallengeErrorReporter) activity.h.getValue();
            ExecutorFactory executorFactory = activity.n().getCreqExecutorFactory$3ds2sdk_release();
            CoroutineContext requestContext = ChallengeActivity.s;
            // The transaction object gets the request data, the error reporter, the executor
            // factory and the static context ChallengeActivity.s as its coroutine context.
            return new com.stripe.android.stripe3ds2.transaction.g(creqData, errorReporter, executorFactory, requestContext);
         }
         case 1: {
            CoroutineContext workContext = ChallengeActivity.s;
            workContext.getClass();
            // The getClass() calls on the context and on the ACS URL fail fast with a
            // NullPointerException if either is null, before the client is built.
            String acsUrl = activity.n().getCreqExecutorConfig$3ds2sdk_release().getAcsUrl$3ds2sdk_release();
            ChallengeErrorReporter errorReporter = (ChallengeErrorReporter) activity.h.getValue();
            acsUrl.getClass();
            // The HTTP client runs on the static context, while the executor returned below is
            // given CoroutineContext.DEFAULT.
            AcsHttpClient httpClient = new AcsHttpClient(acsUrl, errorReporter, workContext);
            Scheduler scheduler = SchedulerHolder.INSTANCE;
            CoroutineContext executorContext = CoroutineContext.DEFAULT;
            return new ChallengeRequestExecutor(httpClient, errorReporter, executorContext);
         }
         case 2: {
            CoroutineContext workContext = ChallengeActivity.s;
            ChallengeActionHandler actionHandler = (ChallengeActionHandler) activity.k.getValue();
            TransactionTimer timer = (TransactionTimer) activity.g.getValue();
            ChallengeErrorReporter errorReporter = (ChallengeErrorReporter) activity.h.getValue();
            return new ChallengeViewModelFactory(actionHandler, timer, errorReporter);
         }
         case 3: {
            CoroutineContext workContext = ChallengeActivity.s;
            ViewArgsCompanion companion = ChallengeViewArgs.Companion;
            Bundle extras = activity.getIntent().getExtras();
            // Missing intent extras are replaced by an empty bundle, so a missing argument ends in
            // the required-value failure below rather than a null dereference.
            if (extras == null) {
               extras = Bundle.EMPTY;
            }

            extras.getClass();
            // The arguments must have been stored under "extra_args" as ChallengeViewArgs; if they
            // are absent, RequireUtils.fail is called with the message below.
            Object args = BundleUtils.getParcelableCompat(extras, "extra_args", ChallengeViewArgs.class);
            if (args != null) {
               result = (ChallengeViewArgs) args;
            } else {
               RequireUtils.fail("Required value was null.");
            }

            return result;
         }
         case 4: {
            CoroutineContext workContext = ChallengeActivity.s;
            return new ActivityUiHelper(activity);
         }
         case 5: {
            CoroutineContext workContext = ChallengeActivity.s;
            // The timer combines the configured timeout in minutes, the executor read from
            // activity.l and the challenge request data.
            int timeoutMins = activity.n().getTimeoutMins$3ds2sdk_release();
            ChallengeRequestExecutor executor = (ChallengeRequestExecutor) activity.l.getValue();
            ChallengeRequestData creqData = activity.n().getCreqData$3ds2sdk_release();
            return new TransactionTimer(timeoutMins, executor, creqData);
         }
         case 6: {
            CoroutineContext workContext = ChallengeActivity.s;
            StripeUiCustomization customization = activity.n().getUiCustomization$3ds2sdk_release();
            return new CustomizedViewFactory(activity, customization);
         }
         case 7: {
            CoroutineContext workContext = ChallengeActivity.s;
            Context applicationContext = activity.getApplicationContext();
            applicationContext.getClass();
            SdkTransactionId transactionId = activity.n().getSdkTransactionId$3ds2sdk_release();
            Stripe3ds2ErrorReporterConfig config = new Stripe3ds2ErrorReporterConfig(transactionId);
            // The reporter is given the application context rather than the activity, so it does
            // not hold the activity itself, plus a config keyed by the SDK transaction id.
            return new ChallengeErrorReporter(applicationContext, config, null, null, 252);
         }
         case 8: {
            CoroutineContext workContext = ChallengeActivity.s;
            // Returns whichever fragment the binding's container view currently hosts, cast to the
            // challenge screen fragment.
            return (ChallengeScreenFragment) ((ChallengeLayoutBinding) activity.j.getValue()).fragmentContainer.getFragment();
         }
         case 9:
            return ((ChallengeScreenFragment) activity.i.getValue()).contentView();
         default: {
            CoroutineContext workContext = ChallengeActivity.s;
            // Inflates the challenge layout with no parent and requires the container child. If
            // the child is missing, the error message names its resource; otherwise the root
            // FrameLayout and the container are wrapped in a binding.
            View root = activity.getLayoutInflater().inflate(2131558612, null, false);
            FragmentContainerView container = (FragmentContainerView) ViewBindings.findChildById(2131362236, root);
            if (container != null) {
               FrameLayout layout = (FrameLayout) root;
               result = new ChallengeLayoutBinding(layout, container);
            } else {
               BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362236)));
            }

            return result;
         }
      }
   }
}
