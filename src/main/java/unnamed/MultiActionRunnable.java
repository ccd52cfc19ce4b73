/*
 * Runs one of six UI actions on a stored target, chosen by kind, with a single boolean flag as
 * input. Kinds 0 to 2 show a confirm dialog on an account activity and pick the message text by
 * the flag. Kind 3 passes the flag to a toggle listener while its owner is still referenced. Kind
 * 4 stores the flag on the main thread and notifies only on a change, and any other kind passes
 * the flag straight to a listener. The target must have the type its kind casts to, or run throws
 * ClassCastException.
 */
package unnamed;

import com.fenvotix.login.AccountBindActivity;
import com.fenvotix.login.AccountForgotPasswordActivity;
import com.fenvotix.login.AccountRegisterActivity;

import java.util.Timer;

import tw.org.ralvomex.app.R;

public final class MultiActionRunnable implements Runnable {
   public final int kind;
   public final Object target;
   public final boolean flag;

   public MultiActionRunnable(int kind, Object target, boolean flag) {
      this.kind = kind;
      this.target = target;
      this.flag = flag;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      boolean flag = this.flag;
      Object target = this.target;
      switch(kind) {
      case 0: {
         AccountBindActivity activity = (AccountBindActivity)target;
         // The bind dialog is created once per activity. Every run sets its message from the flag
         // and shows it again.
         int successMessage = R.string.bind_notify_success;
         int messageId = !flag ? R.string.bind_notify_failed : successMessage;
         String message = activity.getResources().getString(messageId);
         if (activity.tipDialog == null) {
            SingleConfirmDialog dialog = new SingleConfirmDialog(activity);
            activity.tipDialog = dialog;
            dialog.dialog.widthRatio = 0.8F;
            activity.tipDialog.listener = new TipDialogListener(activity, 3);
         }

         activity.tipDialog.setMessage(message);
         activity.tipDialog.show();
         // After a success, a DelayedTask built from this runnable is scheduled on a new Timer
         // five seconds later; a failure schedules nothing.
         if (flag) {
            new Timer().schedule(new DelayedTask(this, 0), 5000L);
         }

         return;
      }
      case 1: {
         AccountForgotPasswordActivity activity = (AccountForgotPasswordActivity)target;
         int mode = AccountForgotPasswordActivity.NONE;
         // Only an active activity replaces and shows the captcha dialog. An inactive one shows
         // nothing.
         if (activity.isPageAlive()) {
            // If dismiss throws, the error is ignored and the reference is dropped anyway, so a
            // fresh dialog always replaces the old one.
            SingleConfirmDialog previous = activity.loadingDialog;
            if (previous != null) {
               try {
                  previous.dismiss();
               } catch (Exception e) {
                  // a failed dismiss is ignored
               }

               activity.loadingDialog = null;
            }

            String message = activity.getString(flag ? R.string.captcha_tip_phone_if_correct : R.string.captcha_tip_email_if_correct);
            (activity.loadingDialog = new SingleConfirmDialog(activity)).setMessage(message);
            activity.loadingDialog.listener = new CaptchaDialogAction(activity, 0);
         }

         SingleConfirmDialog dialog = activity.loadingDialog;
         // Liveness is checked again before show: an inactive page keeps whatever dialog it held
         // and shows none.
         if (dialog != null && activity.isPageAlive()) {
            dialog.show();
         }

         return;
      }
      case 2: {
         AccountRegisterActivity activity = (AccountRegisterActivity)target;
         int mode = AccountRegisterActivity.INITIAL_TAB;
         // Same steps as kind 1, using captchaRequest and isActivityAlive, with messages for
         // unregistered accounts.
         if (activity.isActivityAlive()) {
            SingleConfirmDialog previous = activity.captchaRequest;
            if (previous != null) {
               try {
                  previous.dismiss();
               } catch (Exception e) {
                  // a failed dismiss is ignored
               }

               activity.captchaRequest = null;
            }

            String message = activity.getString(flag ? R.string.captcha_tip_phone_if_unregistered : R.string.captcha_tip_email_if_unregistered);
            (activity.captchaRequest = new SingleConfirmDialog(activity)).setMessage(message);
            activity.captchaRequest.listener = new CaptchaDialogAction(activity, 1);
         }

         SingleConfirmDialog dialog = activity.captchaRequest;
         if (dialog != null && activity.isActivityAlive()) {
            dialog.show();
         }

         return;
      }
      case 3: {
         WeakToggleTarget toggleTarget = (WeakToggleTarget)target;
         // If the owner has been collected, the listener is not called, even when it is set.
         if (toggleTarget.ownerRef.get() != null) {
            WeakToggleTarget.Listener listener = toggleTarget.listener;
            if (listener != null) {
               listener.onToggle(toggleTarget.source, flag);
            }
         }

         return;
      }
      case 4: {
         StateNotifier notifier = (StateNotifier)target;
         // Off the main thread, this throws before the state is touched.
         if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) throw new IllegalStateException("Must be called on the main thread");
         FlagState state = notifier.state;
         boolean previous = state.value;
         state.value = flag;
         // Sending the same flag again only stores it; the listener fires only on a real change,
         // for example false to true, never true to true.
         if (previous != flag) {
            state.listener.onChanged(flag);
         }

         return;
      }
      // No liveness or thread check here: the listener is called on every run.
      default:
         ((FlagForwarder)target).listener.onChanged(flag);
         return;
      }
   }

   public MultiActionRunnable(Object owner, boolean flag, String tag, int kind) {
      this.kind = kind;
      this.target = owner;
      this.flag = flag;
   }
}
