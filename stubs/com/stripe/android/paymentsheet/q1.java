// Stand-in for the newer Stripe PaymentSheetViewModel (obfuscated com.stripe.android.paymentsheet.q1, absent from the served 20.47.3): only the members the tree calls.
package com.stripe.android.paymentsheet;

public class q1 {
    /** Primary button click; nothing is paid. */
    public void F() {
    }

    /** Confirmation state flags kept across process death; set(value, key). */
    public final SavedFlags j = new SavedFlags();
    /** Sheet view state (processing / busy). */
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> U = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    public Object V;
    /** Loaded payment method metadata (null while loading). */
    public final kotlinx.coroutines.flow.StateFlow<Object> r = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    public final Navigation s = new Navigation();
    /** Sheet state flow a dagger provider hands out (SourceProvider). */
    public final kotlinx.coroutines.flow.StateFlow<Object> state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    public Object G;
    /** Bare events (Unit) emitted by the sheet. */
    public final unnamed.FlowCollection v = new unnamed.FlowCollection(
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND));

    /** A confirmation or failure result reaches the sheet; the stand-in sheet pays nothing and keeps no result. */
    public static void J(q1 sheet, Object result) {
    }

    public void P(Object selection) {
    }

    /** Initial screens for the metadata; none in the stand-in. */
    public java.util.List<Object> L(Object metadata, Object customerState) {
        return java.util.Collections.emptyList();
    }

    /** Suspending sheet step that SuspendContinuation10 re-enters; the stand-in sheet has nothing to do (Unit). */
    public static Object I(q1 sheet, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public static final class SavedFlags {
        public final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

        public void set(Object value, String key) {
            values.put(key, value);
        }

        public Object get(String key) {
            return values.get(key);
        }
    }

    public static final class Navigation {
        public final BackStack backStack = new BackStack();

        public void reset(Object screens) {
        }
    }

    public static final class BackStack {
        public kotlin.jvm.functions.Function0<Object> current = () -> null;
    }
}
