package unnamed;

import android.app.AlertDialog;

import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity;

import j$.util.Objects;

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
    /**
     * kind picks what target is cast to: 0 a BackNavigationHandler, 1 the sheet activity, 2 the
     * fragment manager, 3 a BackPressHandler, and any other value a Function1 that receives this
     * callback.
     */
    public final int kind;
    /**
     * Passes false to the super constructor; the other constructor passes true.
     */
    public FragmentBackCallback(Object target, int kind) {
        super(false);
        this.kind = kind;
        this.target = target;
    }
    /**
     * The boolean argument is never read; only the choice of this overload matters.
     */
    public FragmentBackCallback(int kind, Object target, boolean b) {
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onBackCancelled() {
        // Only kinds 0 and 2 react to a cancelled back gesture; the others do nothing.
        switch(kind) {
            case 2: {
                androidx.fragment.app.i manager = (androidx.fragment.app.i) this.target;
                if (androidx.fragment.app.i.L(3)) {
                    Objects.toString(manager);
                }
                if (androidx.fragment.app.i.L(3)) {
                    Objects.toString(manager.h);
                }
                TransactionRecord record = manager.h;
                // Work is done only while manager.h holds a transaction started by the gesture;
                // otherwise cancelling is a no-op.
                if (record != null) {
                    // The record is committed without being added to the back stack, then reversed
                    // by popFromBackStack below.
                    record.addToBackStack = false;
                    record.commitInternal();
                    BaseFragmentTransaction transaction = manager.h;
                    FontLoadCallback callback = new FontLoadCallback(manager, 27);
                    // removedFragments is created on first use, so a transaction that never had
                    // one starts with null.
                    if (transaction.removedFragments == null) {
                        transaction.removedFragments = new ArrayList<>();
                    }
                    transaction.removedFragments.add(callback);
                    manager.h.popFromBackStack(false, true);
                    // i is true only around A(true) and G() and reset afterwards; h is cleared
                    // last because the calls above still read it.
                    manager.i = true;
                    manager.A(true);
                    manager.G();
                    manager.i = false;
                    manager.h = null;
                }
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
                // A cancelable dialog: the positive button runs ConfirmClickListener on the
                // activity, the negative one DismissClickListener.
                new AlertDialog.Builder(((FinancialConnectionsSheetLiteActivity)target)).setTitle(2131886813).setMessage(2131886812).setCancelable(true).setPositiveButton(2131886811, new ConfirmClickListener(((FinancialConnectionsSheetLiteActivity)target), 1)).setNegativeButton(2131886810, new DismissClickListener(0)).create().show();
                return;
            case 2: {
                androidx.fragment.app.i manager = (androidx.fragment.app.i) target;
                if (androidx.fragment.app.i.L(3)) {
                    Objects.toString(manager);
                }
                // The callback and listener list are captured before A(true) runs, and the same
                // objects are used afterwards.
                BackCallback callback = manager.j;
                ArrayList pendingListeners = manager.n;
                // i is true only while A(true) executes.
                manager.i = true;
                manager.A(true);
                manager.i = false;
                // Three cases: a pending gesture transaction is completed; with none, T() runs if
                // the callback is enabled, otherwise the back press goes to g.c().a().
                if (manager.h != null) {
                    if (!pendingListeners.isEmpty()) {
                        Set fragments = new LinkedHashSet<>(androidx.fragment.app.i.H(manager.h));
                        for (Object listener : pendingListeners) {
                            if (listener == null) {
                                Iterator fragmentIterator = fragments.iterator();
                                if (fragmentIterator.hasNext()) {
                                    androidx.fragment.app.b fragment = (androidx.fragment.app.b) fragmentIterator.next();
                                    throw null;
                                }
                                continue;
                            }
                            Exceptions.fail();
                            return;
                        }
                    }
                    // The s flag is cleared on every fragment of the transaction before the
                    // effects run.
                    for (TransactionOp op : (ArrayList<TransactionOp>) manager.h.ops) {
                        androidx.fragment.app.b fragment = op.fragment;
                        if (fragment != null) {
                            fragment.s = false;
                        }
                    }
                    // f is asked for the controllers of the single record h (range 0 to 1); each
                    // applies and then executes the same pendingChanges list.
                    for (EffectsController controller : (HashSet<EffectsController>) manager.f(new ArrayList<>(Collections.singletonList(manager.h)), 0, 1)) {
                        controller.getClass();
                        androidx.fragment.app.i.L(3);
                        ArrayList pending = controller.pendingChanges;
                        controller.applyChanges(pending);
                        controller.executeChanges(pending);
                    }
                    // After the effects finish, each fragment whose M is null gets
                    // g(fragment).k().
                    for (TransactionOp op : (ArrayList<TransactionOp>) manager.h.ops) {
                        androidx.fragment.app.b fragment = op.fragment;
                        if (fragment != null && fragment.M == null) {
                            manager.g(fragment).k();
                        }
                    }
                    // Order: effects and fragment updates run first, then h is cleared, then h0()
                    // runs.
                    manager.h = null;
                    manager.h0();
                    if (androidx.fragment.app.i.L(3)) {
                        boolean enabled = callback.enabled;
                        manager.toString();
                    }
                } else if (callback.enabled) {
                    androidx.fragment.app.i.L(3);
                    manager.T();
                } else {
                    androidx.fragment.app.i.L(3);
                    manager.g.c().a();
                }
                return;
            }
            case 3:
                ((BackPressHandler) target).handleBackPress();
                return;
            default:
                ((Function1)target).invoke(this);
        }
    }

    @Override
    public void onBackProgressed(BackEvent backEvent) {
        // Only kinds 0 and 2 follow gesture progress.
        switch(this.kind) {
            case 0:
                ((BackNavigationHandler) this.target).onProgressed(backEvent);
                break;
            case 2: {
                androidx.fragment.app.i manager = (androidx.fragment.app.i) this.target;
                if (androidx.fragment.app.i.L(2)) {
                    Objects.toString(manager);
                }
                // With no gesture transaction in h there is nothing to animate.
                if (manager.h != null) {
                    for (EffectsController controller : (HashSet<EffectsController>) manager.f(new ArrayList<>(Collections.singletonList(manager.h)), 0, 1)) {
                        controller.getClass();
                        androidx.fragment.app.i.L(2);
                        ArrayList pending = controller.pendingChanges;
                        // All effects of all pending operations are collected into one list.
                        ArrayList effects = new ArrayList<>();
                        for (Operation operation : (ArrayList<Operation>) pending) {
                            MutableCollections.addAllTo(operation.effects, effects);
                        }
                        // Effects get progress in reverse order of collection; for operations
                        // [A:[e1,e2], B:[e3]] the calls go e3, e2, e1.
                        List reversedEffects = CollectionsKt.toList((Iterable) CollectionsKt.reversed(effects));
                        int size = reversedEffects.size();
                        for (int index = 0; index < size; index++) {
                            ((SpecialEffect) reversedEffects.get(index)).onProgress(backEvent, controller.container);
                        }
                    }
                    Iterator listeners = manager.n.iterator();
                    if (listeners.hasNext()) {
                        throw MiscUtils.castFailure(listeners);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onBackStarted(BackEvent backEvent) {
        // Kind 0 is notified; kind 2 runs x() and then queues a ManagerRunnable through y(...,
        // false); all other kinds ignore the start.
        switch(this.kind) {
            case 0:
                ((BackNavigationHandler) this.target).onStarted();
                return;
            case 1:
                return;
            case 2: {
                androidx.fragment.app.i manager = (androidx.fragment.app.i) this.target;
                if (androidx.fragment.app.i.L(3)) {
                    Objects.toString(manager);
                }
                manager.x();
                manager.y(new ManagerRunnable(manager), false);
                return;
            }
            default:
                return;
        }
    }
}
