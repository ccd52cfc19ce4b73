/*
 * Routes back-navigation events to a target chosen by kind and casts target to the type that kind
 * expects, so a mismatched pair throws ClassCastException when an event fires. Kind 0 forwards
 * start, progress, invoke and cancel to a BackNavigationHandler. Kind 2 forwards all four to a
 * FragmentManager through FragmentBackAccess. Kind 1 shows a dialog on invoke only. Kind 3 and any
 * other kind react only to invoke, calling handleBackPress or the Function1 with this callback.
 */
package unnamed;

import android.app.AlertDialog;

import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity;

import androidx.activity.BackEventCompat;
import androidx.fragment.app.FragmentBackAccess;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.exceptions.Exceptions;
import androidx.fragment.app.SpecialEffectsController.Operation;

// 内部回调适配器
public final class FragmentBackCallback extends BackCallback {
    public final Object target;
    public final int kind;
    /**
     * Passes false to BackCallback, while the other constructor passes true.
     */
    public FragmentBackCallback(Object target, int kind) {
        super(false);
        this.kind = kind;
        this.target = target;
    }
    public FragmentBackCallback(int kind, Object target, boolean b) {
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onBackCancelled() {
        switch(kind) {
            case 2: {
                FragmentBackAccess.cancelBackStackTransition((FragmentManager) this.target);
                break;
            }
            case 0:
                ((BackNavigationHandler) this.target).onCancelled();
                break;
        }
    }

    @Override
    public final void onBackInvoked() {
        int kind = this.kind;
        Object target = this.target;
        switch(kind) {
            case 0:
                ((BackNavigationHandler) target).onInvoked();
                return;
            case 1:
                // Builds a cancelable dialog on the activity with a title, message and two buttons
                // from resource ids. The positive button gets a ConfirmClickListener bound to the
                // activity and the negative one a DismissClickListener.
                new AlertDialog.Builder(((FinancialConnectionsSheetLiteActivity)target)).setTitle(2131886813).setMessage(2131886812).setCancelable(true).setPositiveButton(2131886811, new ConfirmClickListener(((FinancialConnectionsSheetLiteActivity)target), 1)).setNegativeButton(2131886810, new DismissClickListener(0)).create().show();
                return;
            case 2: {
                FragmentBackAccess.handleOnBackPressed((FragmentManager) target);
                return;
            }
            case 3:
                ((BackPressHandler) target).handleBackPress();
                return;
            // Every kind outside 0 to 3 expects target to be a Function1 and passes it this
            // callback.
            default:
                ((Function1)target).invoke(this);
        }
    }

    @Override
    public void onBackProgressed(BackEventCompat backEvent) {
        switch(this.kind) {
            case 0:
                ((BackNavigationHandler) this.target).onProgressed(backEvent);
                break;
            case 2: {
                FragmentBackAccess.processBackProgress((FragmentManager) this.target, backEvent);
                break;
            }
        }
    }

    @Override
    public void onBackStarted(BackEventCompat backEvent) {
        // Kind 0 is notified; kind 2 prepares the manager's back-stack transition; all other kinds
        // ignore the start.
        switch(this.kind) {
            case 0:
                ((BackNavigationHandler) this.target).onStarted();
                return;
            case 1:
                return;
            case 2: {
                FragmentBackAccess.prepareBackStackTransition((FragmentManager) this.target);
                return;
            }
            default:
                return;
        }
    }
}
