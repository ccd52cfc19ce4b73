// Stand-in for the obfuscated com.stripe.android.customersheet.e of the newer Stripe SDK (absent from the served 20.47.3): a customer sheet screen value (type only).
package com.stripe.android.customersheet;

public final class e {
    /** The sheet's work context (SavedSelectionCoroutine runs its block there); the stand-in has no dispatcher of its own. */
    public kotlin.coroutines.CoroutineContext l = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    /** Suspending sheet step that CustomerSheetContinuation re-enters; nothing to do in the stand-in (Unit). */
    public Object x(Object paymentMethod, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** Suspending load step that CustomerSheetLoadContinuation re-enters; nothing to load in the stand-in (Unit). */
    public static Object k(e sheet, Object argument, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
