/*
 * Two composable functions that tie a callback to a LifecycleOwner. LifecycleBinding picks the
 * owner, remembers a LifecycleObserver on its lifecycle and passes it to observeOnLifecycle.
 * observeOnLifecycle remembers a MultiPurposeFunction wrapping the callback and hands it to
 * KeyEventUtils.observeLifecycle. Both build a changed-flags word with two bits per argument, run
 * their body only when O accepts those flags, and then store a restart block, built from the
 * original flags, on the scope returned by r.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class ComposeLifecycleUtils {

    public static final void LifecycleBinding(final Boolean animate, final Object key, final LifecycleOwner owner, final Function1 function1, final Composer composer, final int flags) {
        int changedFlags = flags;
        final ComposerImpl impl = (ComposerImpl)composer;
        impl.Y(696924721);
        // Each argument owns a two-bit field: bits 1-2 for animate, 4-5 for key, 7-8 for owner and
        // 10-11 for function1. A field the caller already set is kept; otherwise the higher bit is
        // set when h returns true and the lower bit when it returns false, so animate adds 4 or 2.
        if((changedFlags & 6) == 0) {
            changedFlags |= impl.h(animate) ? 4 : 2;
        }
        if((changedFlags & 48) == 0) {
            changedFlags |= impl.h(key) ? 32 : 16;
        }
        if((changedFlags & 384) == 0) {
            // Unlike the other arguments, the owner field is set to its lower value, 128, with no
            // h call.
            changedFlags |= 128;
        }
        if((changedFlags & 3072) == 0) {
            changedFlags |= impl.h(function1) ? 2048 : 1024;
        }
        LifecycleOwner lifecycleOwner = owner;
        // 1171 is bit 0 plus the lower bit of each field (1 + 2 + 16 + 128 + 1024). The second
        // argument is false only when the masked value is exactly 1170, meaning bit 0 is clear and
        // every field has its lower bit set.
        if(impl.O(changedFlags & 1, (changedFlags & 1171) != 1170)) {
            impl.T();
            // The owner is read through j from LocalLifecycleOwnerHolder.localLifecycleOwner when
            // bit 0 of the incoming flags is clear or y returns true; otherwise the passed owner
            // is kept.
            if((flags & 1) == 0 || impl.y()) {
                lifecycleOwner = (LifecycleOwner) impl.j(LocalLifecycleOwnerHolder.localLifecycleOwner);
            } else {
                tw.org.ralvomex.app.R();
            }
            // -897 equals ~896, so this clears bits 7 to 9, which hold the owner's field.
            changedFlags &= -897;
            impl.q();
            // These three keys use f rather than h; a new LifecycleObserver on the current owner's
            // lifecycle is built when any result is true or L returns EMPTY.
            final boolean changed = impl.f(animate) | impl.f(key) | impl.f(lifecycleOwner);
            Object value = impl.L();
            if(changed || value == SharedValues.EMPTY) {
                value = new LifecycleObserver(lifecycleOwner.getLifecycle());
                impl.g0(value);
            }
            // Shifting right by 3 and masking with 0x380 moves the function1 field from bits 10-11
            // down to bits 7-8, where observeOnLifecycle reads its third argument; for example,
            // 2048 becomes 256, while the key field shifts out of the mask.
            observeOnLifecycle(lifecycleOwner, (LifecycleObserver)value, function1, impl, changedFlags >> 3 & 0x380);
        } else {
            tw.org.ralvomex.app.R();
        }
        final ViewHolderBinding scope = impl.r();
        if(scope != null) {
            // The restart block gets the incoming flags, not changedFlags, and the lifecycleOwner
            // that may have been replaced above.
            scope.restartBlock = new ComposableCallAdapter(animate, key, lifecycleOwner, function1, flags, 1);
        }
    }

    public static final void observeOnLifecycle(final LifecycleOwner owner, final LifecycleObserver lifecycleObserver, final Function1 function1, final Composer composer, final int flags) {
        int changedFlags = flags;
        final ComposerImpl impl = (ComposerImpl)composer;
        impl.Y(228371534);
        if((changedFlags & 6) == 0) {
            changedFlags |= impl.h(owner) ? 4 : 2;
        }
        if((changedFlags & 48) == 0) {
            changedFlags |= impl.h(lifecycleObserver) ? 32 : 16;
        }
        if((changedFlags & 384) == 0) {
            changedFlags |= impl.h(function1) ? 256 : 128;
        }
        // 147 is bit 0 plus the lower bit of the three fields (1 + 2 + 16 + 128); the second
        // argument is false only when the masked value equals 146.
        if(impl.O(changedFlags & 1, (changedFlags & 147) != 146)) {
            // function1 is tested through its flag field instead of another h call: the term is
            // true only when bits 7-9 equal exactly 256.
            final boolean changed = impl.h(lifecycleObserver) | ((changedFlags & 896) == 256) | impl.h(owner);
            Object value = impl.L();
            if(changed || value == SharedValues.EMPTY) {
                value = new MultiPurposeFunction(owner, lifecycleObserver, function1);
                impl.g0(value);
            }
            KeyEventUtils.observeLifecycle(owner, lifecycleObserver, (Function1)value, impl);
        } else {
            tw.org.ralvomex.app.R();
        }
        final ViewHolderBinding scope = impl.r();
        if(scope != null) {
            // The replay uses the incoming flags, so the recorded field bits are worked out again
            // on restart.
            scope.restartBlock = new LifecycleCallback(owner, lifecycleObserver, function1, flags, 11);
        }
    }
}
