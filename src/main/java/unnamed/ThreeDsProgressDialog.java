/*
 * A dialog that shows a progress bar from a lazily created challenge-submit view binding. It
 * cannot be cancelled, its window background is transparent, and the screen behind it is not
 * dimmed. The bar takes the customization's accent color when one is set.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import com.stripe.android.stripe3ds2.init.ui.StripeUiCustomization;
import com.stripe.android.stripe3ds2.databinding.StripeChallengeSubmitDialogBinding;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ThreeDsProgressDialog extends Dialog {
   public final StripeUiCustomization customization;
   public final Lazy loadingView;

   public ThreeDsProgressDialog(Context context, StripeUiCustomization customization) {
      super(context);
      this.customization = customization;
      // The view binding is not built here; the first getValue call in onStart creates it through
      // the DialogLambda, and later calls reuse the same binding.
      DialogLambda viewFactory = new DialogLambda(this, 11);
      this.loadingView = LazyKt.lazy(viewFactory);
      this.setCancelable(false);
      Window window = this.getWindow();
      if (window != null) {
         // Flag 2 is WindowManager.LayoutParams.FLAG_DIM_BEHIND, so clearing it leaves the screen
         // behind the dialog undimmed.
         window.clearFlags(2);
      }

      window = this.getWindow();
      if (window != null) {
         window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      }

   }

   public void onStart() {
      super.onStart();
      Lazy loadingView = this.loadingView;
      this.setContentView(((StripeChallengeSubmitDialogBinding)loadingView.getValue()).getRoot());
      ProgressBar progressBar = ((StripeChallengeSubmitDialogBinding)loadingView.getValue()).progressBar;
      StripeUiCustomization customization = this.customization;
      if (customization != null) {
         String progressColor = customization.getAccentColor();
         if (progressColor != null) {
            // The accent color must be a string Color.parseColor accepts, such as "#RRGGBB"; any
            // other value throws IllegalArgumentException here.
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor(progressColor)));
         }
      }

   }
}
