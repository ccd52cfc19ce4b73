package androidx.compose.runtime;

import unnamed.Cache;



import unnamed.CacheEntry;

import unnamed.CurrentValueStream;

import unnamed.FloatValueState;

import unnamed.IntValueState;
import unnamed.ItemComparator;
import unnamed.KeyEventUtils;
import unnamed.LazyComputation;
import unnamed.PrimitiveValueState;
import unnamed.ProducerLambda;
import unnamed.RangeFlowMapper;
import unnamed.ResumableLambda;
import unnamed.SharedValues;
import unnamed.SnapshotLocals;
import unnamed.StateUpdateLambda;
import unnamed.ThreadValue;
import unnamed.TypedHandler;

import unnamed.ValueSetter;
import unnamed.ValueStream;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import java.lang.Object;
import androidx.compose.runtime.Composer;



public abstract class d {
    public static final RangeFlowMapper l(Function0 block) {
        ProducerLambda producer = new ProducerLambda(block, null);
        return new RangeFlowMapper(producer);
    }

    public static final LazyComputation d(Function0 block) {
        ThreadValue mainLocal = SnapshotLocals.mainLocal;
        return new LazyComputation(block, null);
    }

    public static final FloatValueState e(float value) {
        return new ParcelableSnapshotMutableFloatState(value);
    }

    public static final IntValueState f(int value) {
        return new ParcelableSnapshotMutableIntState(value);
    }

    public static final PrimitiveValueState g(long value) {
        return new ParcelableSnapshotMutableLongState(value);
    }

    public static final ValueSetter h(Object value, ItemComparator policy) {
        return new ParcelableSnapshotMutableState(value, policy);
    }

    /**
     * Uses the same default policy that policy id 1 restores in c.
     */
    public static ValueSetter i(Object value) {
        return new ParcelableSnapshotMutableState(value, TypedHandler.KIND_SEVEN);
    }

    /**
     * The state is stored in the composer slot on first use, when the slot still holds
     * SharedValues.SPEC. Every call then writes newValue, so the state always holds the latest
     * argument.
     */
    public static final ValueSetter k(Object newValue, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object stored = composerImpl.storedValue();
        if (stored == SharedValues.SPEC) {
            stored = i(newValue);
            composerImpl.storeValue(stored);
        }
        ValueSetter state = (ValueSetter) stored;
        state.setValue(newValue);
        return state;
    }

    /**
     * Slots are read in a fixed order, state first and then effect. Each storedValue call returns
     * a different stored object, so reordering these reads would mix them up. subject is used only
     * when the state is first created. The effect is rebuilt only when block changes.
     */
    public static final ValueSetter j(Composer composer, Function2 block, Object subject) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object stored = composerImpl.storedValue();
        if (stored == SharedValues.SPEC) {
            stored = i(subject);
            composerImpl.storeValue(stored);
        }
        ValueSetter state = (ValueSetter) stored;
        boolean blockChanged = composerImpl.hasChanged(block);
        Object effect = composerImpl.storedValue();
        if (blockChanged || effect == SharedValues.SPEC) {
            effect = new StateUpdateLambda(block, state, null, 0);
            composerImpl.storeValue(effect);
        }
        KeyEventUtils.launchWithKey(composerImpl, (Function2) effect, Unit.INSTANCE);
        return state;
    }

    /**
     * Starts from the stream's current value and uses the default context, with no changed or
     * default flags.
     */
    public static final ValueSetter b(CurrentValueStream stream, Composer composer) {
        return a(stream, stream.getValue(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /**
     * Uses three slots in order: collector, state and effect. initialValue is used only while the
     * state slot is empty. Later values come from the collector.
     */
    public static final ValueSetter a(ValueStream stream, Object initialValue, CoroutineContext context,
            Composer composer, int changedFlags, int defaultMask) {
        CoroutineContext handler;
        // Bit 2 of the default mask marks the context argument as omitted.
        if ((defaultMask & 2) != 0) {
            handler = EmptyCoroutineContext.INSTANCE;
        } else {
            handler = context;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The non-short-circuit | evaluates both hasChanged calls on every call. With ||, the
        // stream check would be skipped whenever the handler changed.
        boolean changed = composerImpl.hasChanged(handler) | composerImpl.hasChanged(stream);
        Object lambda = composerImpl.storedValue();
        Object empty = SharedValues.SPEC;
        if (changed || lambda == empty) {
            lambda = new ResumableLambda(handler, stream, null, 24);
            composerImpl.storeValue(lambda);
        }
        Function2 collector = (Function2) lambda;
        Object stateObject = composerImpl.storedValue();
        if (stateObject == empty) {
            stateObject = i(initialValue);
            composerImpl.storeValue(stateObject);
        }
        ValueSetter state = (ValueSetter) stateObject;
        // The effect is rebuilt whenever a new collector was stored above, so it never keeps a
        // stale collector.
        boolean collectorChanged = composerImpl.hasChanged(collector);
        Object effect = composerImpl.storedValue();
        if (collectorChanged || effect == empty) {
            effect = new StateUpdateLambda(collector, state, null, 1);
            composerImpl.storeValue(effect);
        }
        KeyEventUtils.launchWithKeys(stream, handler, (Function2) effect, composerImpl);
        return state;
    }

    /**
     * Creates an empty Cache on the first call and stores it in cacheLocal, so later calls return
     * the same instance.
     */
    public static final Cache c() {
        ThreadValue cacheLocal = SnapshotLocals.cacheLocal;
        Cache cache = (Cache) cacheLocal.get();
        if (cache == null) {
            cache = new Cache(new CacheEntry[0]);
            cacheLocal.set(cache);
        }
        return cache;
    }
}
