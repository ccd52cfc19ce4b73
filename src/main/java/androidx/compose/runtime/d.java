/*
 * Static shortcuts to Compose snapshot-state helpers. Each method passes its arguments to one
 * SnapshotStateKt function or to a parcelable state constructor and returns that result unchanged,
 * so these methods add no state or behaviour of their own.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.collection.MutableVector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;



public abstract class d {
    public static final Flow l(Function0 block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    public static final State d(Function0 block) {
        return SnapshotStateKt.derivedStateOf(block);
    }

    public static final MutableFloatState e(float value) {
        return new ParcelableSnapshotMutableFloatState(value);
    }

    public static final MutableIntState f(int value) {
        return new ParcelableSnapshotMutableIntState(value);
    }

    public static final MutableLongState g(long value) {
        return new ParcelableSnapshotMutableLongState(value);
    }

    /**
     * Takes the policy from the caller, while i below always uses structural equality, so i(x)
     * equals h(x, structuralEqualityPolicy()).
     */
    public static final MutableState h(Object value, SnapshotMutationPolicy policy) {
        return new ParcelableSnapshotMutableState(value, policy);
    }

    public static MutableState i(Object value) {
        return new ParcelableSnapshotMutableState(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Passes 0 as the changed flags, so the callee gets no prior knowledge of whether newValue
     * changed.
     */
    public static final State k(Object newValue, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(newValue, composer, 0);
    }

    /**
     * Note the argument order: the callee takes subject first and block second.
     */
    public static final State j(Composer composer, Function2 block, Object subject) {
        return SnapshotStateKt.produceState(subject, block, composer, 0);
    }

    /**
     * Seeds the returned state with the flow's current value and collects in
     * EmptyCoroutineContext. The default mask is 0, so that context is treated as explicitly
     * passed.
     */
    public static final State b(StateFlow stream, Composer composer) {
        return a(stream, stream.getValue(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    public static final State a(Flow stream, Object initialValue, CoroutineContext context,
            Composer composer, int changedFlags, int defaultMask) {
        // Bit 2 of the default mask marks the context argument as omitted.
        return SnapshotStateKt.collectAsState(stream, initialValue, context, composer, changedFlags, defaultMask);
    }

    /**
     * Returns the shared vector of observers notified around derived-state calculations.
     */
    public static final MutableVector c() {
        return SnapshotStateKt.derivedStateObservers();
    }
}
