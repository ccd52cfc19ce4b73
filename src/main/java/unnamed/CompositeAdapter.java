/*
 * Serves many unrelated callback roles through a single class, selected by the constructor: RxJava
 * single observers, a provider pair, a Compose toggle row, a type registry, a run-once guard,
 * ViewPager inset dispatch, a Glide decode check and inset bounds. Each constructor fills the
 * untyped slots first and second, and each method casts them to the types its role expects. kind
 * only matters to the constructor and to the RxJava and toString methods. Calling a method on an
 * instance built for another role fails with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import com.google.android.gms.tasks.TaskCompletionSource;

import io.reactivex.rxjava3.core.SingleObserver;

import androidx.core.view.WindowInsetsCompat;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsetsAnimation;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.tasks.Task;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.exceptions.Exceptions;
import java.lang.Object;
import io.reactivex.rxjava3.exceptions.CompositeException;
import androidx.compose.runtime.EffectsKt;
import androidx.core.view.ViewCompat;

public final class CompositeAdapter implements ScopedInvoker, SingleObserver, Mapping, ComposableRow, TaskCallback, CompositeCallback, InsetsCallback, com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeCallbacks {
    public static final int DEFAULT_KIND = 0;

    /**
     * Role-dependent slots; each method casts them to its own expected types.
     */
    public Object first;
    public Object second;

    /**
     * Only the constructor, onSubscribe, onSuccess, onError and toString read kind; the other
     * methods ignore it.
     */
    public final int kind;

    public CompositeAdapter(int kind) {
        this.kind = kind;
        // Kind 2 gets two RegistryTables; every other kind gets the list and map that listFor and
        // findAssignable expect.
        switch (kind) {
            case 2:
                this.first = new RegistryTable();
                this.second = new RegistryTable();
                return;
            default:
                this.first = new ArrayList<>();
                this.second = new HashMap<>();
                return;
        }
    }

    /**
     * second comes before first in this parameter list, and flag is not stored.
     */
    public CompositeAdapter(Object second, boolean flag, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public CompositeAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object it) {
        return ((Function1)second).invoke(it);
    }

    @Override
    public Object get() {
        // first's get runs before second's, and the two results are combined into a ProviderPair.
        ScopedSingletonProvider secondProvider = (ScopedSingletonProvider)this.second;
        Object primary = ((ScopedSingletonProvider)this.first).get();
        Object secondary = secondProvider.get();
        return new ProviderPair((PrimaryComponent) primary, (SecondaryComponent) secondary);
    }

    public CompositeAdapter(ViewPager vPager) {
        kind = 10;
        this.second = vPager;
        // Scratch Rect reused by onApplyWindowInsets on every call.
        this.first = new Rect();
    }

    public CompositeAdapter(Class<?> aClass) {
        this.kind = 0;
        try {
            // Looks up a public constructor taking a View; if none exists the stack trace is
            // printed and first stays null.
            Constructor<?> constructor = aClass.getConstructor(View.class);
            this.first = constructor;
            constructor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    public CompositeAdapter(ShelfFragment shelfFragment) {
        this.kind = 0;
        try {
            this.second = shelfFragment;
            // The first parameter is the fragment's runtime class, the enclosing-instance argument
            // of an inner class constructor; a failed lookup leaves first null.
            Constructor holderConstructor = ShelfFragment.BookHolder.class.getConstructor(shelfFragment.getClass(), View.class);
            this.first = holderConstructor;
            holderConstructor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    public CompositeAdapter(EventRunnable runnable) {
        this.kind = 4;
        this.first = runnable;
        // The flag starts false so that exactly one runOnce call gets through.
        this.second = new AtomicBoolean(false);
    }

    public CompositeAdapter(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 11;
        // Both bounds are kept as compat Insets for toString.
        this.first = androidx.core.graphics.Insets.toCompatInsets(bounds.getLowerBound());
        this.second = androidx.core.graphics.Insets.toCompatInsets(bounds.getUpperBound());
    }

    public CompositeAdapter(TapToAddController paymentOptionsState, PaymentMethodMetadata metadata) {
        this.kind = 8;
        // Fails fast on a null state; metadata may be null.
        Objects.requireNonNull(paymentOptionsState);
        this.first = paymentOptionsState;
        this.second = metadata;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Both branches forward the Disposable to the downstream observer in first.
        switch (kind) {
            case 5:
                ((SingleObserver)first).onSubscribe(d);
                break;
            default:
                ((SingleObserver)first).onSubscribe(d);
        }
    }

    @Override
    public void onSuccess(Object t) {
        switch (kind) {
            case 5: {
                PeekingSource source = (PeekingSource)second;
                SingleObserver actual = (SingleObserver)first;
                // Kind 5 runs the source's consumer before forwarding. If it throws, fatal errors
                // propagate through throwIfFatal, the others go to onError, and onSuccess is
                // skipped.
                try {
                    ((Consumer)source.action).accept(t);
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    actual.onError(ex);
                    return;
                }
                actual.onSuccess(t);
                break;
            }
            default:
                ((SingleObserver)first).onSuccess(t);
        }
    }

    @Override
    public Object compute(ScopeHandle scope, Object value) {
        return ((kotlin.jvm.functions.Function2) first).invoke(scope, value);
    }

    @Override
    public void onError(Throwable it) {
        switch (kind) {
            case 5:
                ((SingleObserver)first).onError(it);
                break;
            // Turns an error into a fallback value through the mapper. If the mapper maps any
            // IOException to 0, a failed source delivers onSuccess(0).
            default:
                SingleObserver actual = (SingleObserver)first;
                Function mapper = ((ErrorResumeSource)second).mapper;
                Object v;
                try {
                    v = mapper.apply(it);
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    // When the mapper itself throws, both the original and the new exception reach
                    // downstream in a CompositeException.
                    actual.onError(new CompositeException(it, ex));
                    return;
                }
                if (v == null) {
                    // A null fallback becomes a NullPointerException whose cause is the original
                    // error.
                    NullPointerException npe = new NullPointerException("Value supplied was null");
                    npe.initCause(it);
                    actual.onError(npe);
                } else {
                    actual.onSuccess(v);
                }
        }
    }

    @Override
    public void Content(boolean z, Function1 pressed, Composer host, int i) {
        // pressed is only null-checked here and passed on to the restart lambda.
        pressed.getClass();
        ComposerImpl composer = (ComposerImpl)host;
        composer.startRestartGroup(2129724673);
        int i3;
        // When bits 1 and 2 of i are clear, the caller did not say whether z changed, so the
        // composer decides: 4 if changed, 2 if not. With i = 0 and z changed, i3 = 4.
        if ((i & 6) == 0) {
            i3 = (composer.changed(z) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // The same rule for this instance, at bits 7 and 8: 256 if changed, 128 if not.
        if ((i & 0x180) == 0) {
            i3 |= composer.changedInstance(this) ? 256 : 128;
        }

        boolean isChecked = true;
        // Skips the body only when i3 & 0x83 is exactly 130, which is 128 plus 2 with bit 0 clear:
        // both inputs reported unchanged.
        if (composer.shouldExecute(((i3 & 0x00000083) != 130), i3 & 1)) {
            androidx.compose.runtime.State enabledState = ServerConfig.collectAsState(((TapToAddController)first).m, composer, 0);
            Object[] inputs = new Object[0];
            Object emptyPressedState = composer.rememberedValue();
            Object empty = SharedValues.SPEC;
            // A rememberedValue equal to SharedValues.SPEC means nothing is stored yet, so the
            // factory is created once and remembered.
            if (emptyPressedState == empty) {
                emptyPressedState = new LocalProvider(15);
                composer.updateRememberedValue(emptyPressedState);
            }
            ValueSetter pressedState = (ValueSetter) androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, (kotlin.jvm.functions.Function0)emptyPressedState, composer, 0);
            // The effect lambda is rebuilt when pressedState or this instance changes.
            boolean changed = composer.changed(pressedState) | composer.changedInstance(this);
            Object effect = composer.rememberedValue();

            if (changed || effect == empty) {
                effect = new SwitchingSuspendLambda(this, pressedState, null, 25);
                composer.updateRememberedValue(effect);
            }

            // Keyed on Unit, so the effect starts once when the row enters composition and is not
            // restarted when a new lambda is remembered.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (kotlin.jvm.functions.Function2)effect, composer, 6);

            String label = StringResources.stringResource(composer, 2131887158);
            // Checked only when z is true and the collected enabled state is true.
            if (!z || !(Boolean) enabledState.getValue()) {
                isChecked = false;
            }
            boolean instanceChanged = composer.changedInstance(this);

            Object onClick = composer.rememberedValue();

            if (instanceChanged || onClick == empty) {
                // The click handler is rebuilt only when this instance changes.
                onClick = new ProviderFactory2(this, 26);
                composer.updateRememberedValue(onClick);
            }

            ToggleRow.render(label, isChecked, (kotlin.jvm.functions.Function0)onClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a lambda that re-runs Content with the same arguments when this scope is
            // invalidated.
            scope.updateScope(new RestartLambda(this, z, pressed, i, 12));
        }
    }

    /**
     * Records each new name once, in first-seen order, and returns the list stored in the map,
     * creating an empty one on first request; changes to that list are seen by findAssignable.
     */
    public synchronized List listFor(String it) {
        if (!((ArrayList)this.first).contains(it)) {
            ((ArrayList)this.first).add(it);
        }

        List list = (List)((HashMap)this.second).get(it);
        if (list == null) {
            list = new ArrayList();
            ((HashMap)this.second).put(it, list);
        }

        return list;
    }

    @Override
    public void onTaskDone(Task task) {
        Map pending = (Map) ((BookShareHelper)this.second).secondary;
        // Removes the completion source from the pending map once its task finishes, whatever the
        // outcome.
        pending.remove((TaskCompletionSource)this.first);
    }

    /**
     * Walks names in the order listFor first saw them and gathers, without duplicates, each target
     * type whose entry's source type is superclass or a supertype of it and whose target type is
     * value or a subtype of it. An entry Object to String queried with (Integer, CharSequence)
     * adds String.
     */
    public synchronized ArrayList findAssignable(Class superclass, Class value) {
        ArrayList ret = new ArrayList();
        Iterator it = ((ArrayList)this.first).iterator();
        while (it.hasNext()) {
            List sub = (List)((HashMap)this.second).get((String)it.next());
            // Names with no stored list are skipped.
            if (sub == null) {
                continue;
            }

            Iterator sit = sub.iterator();
            while (sit.hasNext()) {
                TypeEntry info = (TypeEntry)sit.next();
                boolean matches = info.sourceType.isAssignableFrom(superclass) && value.isAssignableFrom(info.targetType);
                if (matches && !ret.contains(info.targetType)) {
                    ret.add(info.targetType);
                }
            }
        }
        return ret;
    }

    public void runOnce() {
        // Only the first caller flips the flag and runs; every later or concurrent call returns
        // here, even if the first run threw.
        if (!((AtomicBoolean)second).compareAndSet(false, true)) {
            return;
        }

        try {
            ((EventRunnable)first).run();
        } catch (Exception it) {
            // A failing run is logged with its message only and not rethrown.
            ErrorFactory.warn("[骨架] 完成回呼例外: ", it.getMessage());
            AtomicBoolean flag = AppFlags.flag;
        }
    }

    @Override
    public void onObtainBounds() {
        BufferCursor cursor = (BufferCursor)this.first;
        synchronized(cursor) {
            // Moves the cursor to the end of its data under the cursor's own lock.
            cursor.position = cursor.data.length;
        }
    }

    @Override
    public void onDecodeComplete(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool genericSegment, Bitmap originalFrame) {
        try {
            IOException ioException = ((com.bumptech.glide.util.ExceptionPassthroughInputStream)second).getException();
            // When the stream recorded an IOException, the decoded bitmap, if any, goes back to
            // the pool before the exception is rethrown unchecked.
            if (ioException != null) {
                if (originalFrame != null) {
                    genericSegment.put(originalFrame);
                }
                throw ioException;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        ViewPager pager = (ViewPager)this.second;
        // The pager applies the insets itself first; if that consumes them, they are returned as
        // they are.
        WindowInsetsCompat platformInsets = ViewCompat.onApplyWindowInsets(view, insets);
        if (!platformInsets.isConsumed()) {
            Rect state = (Rect)this.first;
            state.left = platformInsets.getSystemWindowInsetLeft();
            state.top = platformInsets.getSystemWindowInsetTop();
            state.right = platformInsets.getSystemWindowInsetRight();
            state.bottom = platformInsets.getSystemWindowInsetBottom();

            // Starting from the pager's insets, each child gets the same insets and every side
            // keeps the smallest value seen. With top 50, children leaving 0 and 50 give top 0;
            // with no children the values stay the same.
            int childCount = pager.getChildCount();
            int i = 0;
            for (int n = childCount; i < n; i++) {
                WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), platformInsets);
                state.left = Math.min(childInsets.getSystemWindowInsetLeft(), state.left);
                state.top = Math.min(childInsets.getSystemWindowInsetTop(), state.top);
                state.right = Math.min(childInsets.getSystemWindowInsetRight(), state.right);
                state.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), state.bottom);
            }

            return platformInsets.replaceSystemWindowInsets(state.left, state.top, state.right, state.bottom);
        }
        return platformInsets;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 11:
                // Kind 11 prints the lower and upper bounds stored by the bounds constructor.
                return "Bounds{lower=" + this.first + " upper=" + this.second + "}";
            default:
                return super.toString();
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op at runtime, so any Throwable passes through; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
