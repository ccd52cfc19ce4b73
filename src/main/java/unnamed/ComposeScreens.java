/*
 * Composes a screen whose content is handed to an lw5 object that is created once and kept across
 * recompositions. PaymentSheetScreen reads the current View, Density and layout direction, plus
 * the tag and secure values from the two composition locals. On the first pass it builds the lw5
 * from those values and a UUID, and gives it the composition and a state holding content. Later
 * passes reuse that lw5 and pass changed callback, properties, tag, direction and placement to it
 * through effects. It then emits a node built from an lk and a modifier that holds a kk callback.
 * isSecureWindow reports whether the root window has the secure flag.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.UUID;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.MutableState;

public abstract class ComposeScreens {
    /**
     * PaymentSheetScreen casts tagProvider's value to String and secureProvider's value to
     * Boolean. A provided value of another type throws ClassCastException, and a null secure value
     * throws NullPointerException on unboxing.
     */
    public static final StaticProvidableCompositionLocal tagProvider;
    public static final StaticProvidableCompositionLocal secureProvider;

    static {
        nh tagDefault = nh.n;
        tagProvider = new StaticProvidableCompositionLocal(tagDefault);
        nh secureDefault = nh.m;
        secureProvider = new StaticProvidableCompositionLocal(secureDefault);
    }

    /**
     * changed holds a bit group for each parameter: placement in 0xe, callback in 0x70, properties
     * in 0x380 and content in 0xc00. In defaults, bit 2 asks for the default callback and bit 4
     * for the default properties; those defaults are null and new ex5(15).
     */
    public static final void PaymentSheetScreen(dx5 placement, Function0 callback, ex5 properties, a11 content, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(-1772091631);
        int dirty;
        // When the placement group of changed is empty, it is filled from f(placement): 4 if true,
        // else 2. The other groups follow the same pattern with 32/16 from h, 256/128 from f and
        // 2048/1024 from h.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(placement) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int callbackDefault = defaults & 2;
        Function0 callbackValue;
        // A defaulted parameter gets its group set to 0x30 or 0x180 without calling h or f, and
        // its value is replaced only inside the run branch below.
        if (callbackDefault != 0) {
            dirty |= 0x30;
            callbackValue = callback;
        } else if ((changed & 0x30) == 0) {
            callbackValue = callback;
            dirty |= composerImpl.h(callback) ? 32 : 16;
        } else {
            callbackValue = callback;
        }
        int propertiesDefault = defaults & 4;
        ex5 propertiesValue;
        if (propertiesDefault != 0) {
            dirty |= 0x180;
            propertiesValue = properties;
        } else if ((changed & 0x180) == 0) {
            propertiesValue = properties;
            dirty |= composerImpl.f(properties) ? 256 : 128;
        } else {
            propertiesValue = properties;
        }
        int flags = (changed & 0xc00) == 0 ? dirty | (composerImpl.h(content) ? 2048 : 1024) : dirty;
        // The second argument is false only when bit 0 is clear and every group holds its low
        // value. For example, 2 | 16 | 128 | 1024 = 1170 matches 0x493 masked, so O receives false
        // and the else branch calls R().
        if (composerImpl.O(flags & 1, (flags & 0x493) != 1170)) {
            // Defaults are applied here rather than above, so the skipped branch keeps the
            // caller's callback and properties.
            if (callbackDefault != 0) {
                callbackValue = null;
            }
            if (propertiesDefault != 0) {
                propertiesValue = new ex5(15);
            }
            View view = (View) composerImpl.j(uh.f);
            Density density = (Density) composerImpl.j(x31.h);
            String tag = (String) composerImpl.j(ComposeScreens.tagProvider);
            ty3 direction = (ty3) composerImpl.j(x31.n);
            androidx.compose.runtime.a composition = xu0.X(composerImpl);
            MutableState state = androidx.compose.runtime.d.k(content, composerImpl);
            Object[] args = new Object[0];
            // L() returns the stored slot value, or Composer.a when the slot is empty. On the first
            // pass nh.o is stored and handed to kv.l0 to obtain the UUID.
            Object cached = composerImpl.L();
            ak3 empty = Composer.a;
            if (cached == empty) {
                cached = nh.o;
                composerImpl.g0(cached);
            }
            // The UUID comes from kv.l0 with no arguments and the stored nh.o factory, so it is
            // taken from the same slot on each pass.
            UUID uuid = (UUID) kv.l0(args, (Function0) cached, composerImpl);
            boolean secure = (Boolean) composerImpl.j(ComposeScreens.secureProvider);
            // Each cached block below reads the next slot with L() in a fixed order. It rebuilds
            // its object when its input checks report true or the slot is still empty. Reordering,
            // adding or removing a block shifts which slot every later block reads.
            Object layoutCached = composerImpl.L();
            boolean fallback;
            String tagValue;
            if (layoutCached == empty) {
                fallback = false;
                // The lw5 is made only when its slot is empty, so tag, view, density, placement,
                // uuid and secure are fixed at creation. Later callback, properties, tag and
                // direction changes reach it only through the hk and ik effects, and placement
                // changes only through rh.
                lw5 created = new lw5(callbackValue, propertiesValue, tagValue = tag, view, density, placement, uuid, secure);
                nk contentLambda = new nk(created, state, 1);
                created.i(composition, new a11(-297523940, contentLambda, true));
                composerImpl.g0(created);
                layoutCached = created;
            } else {
                fallback = false;
                tagValue = tag;
            }
            lw5 layout = (lw5) layoutCached;
            boolean layoutChanged = composerImpl.h(layout);
            int callbackBits = flags & 0x70;
            int propertiesBits = flags & 0x380;
            // callbackBits == 32 and propertiesBits == 256 hold when those groups were marked
            // high, either by h or f above or as passed in changed. The non-short-circuit | makes
            // every f and d call run even when an earlier operand is already true.
            boolean updateInvalid = layoutChanged | callbackBits == 32 | propertiesBits == 256 | composerImpl.f(tagValue) | composerImpl.d(direction.ordinal());
            Object updateEffect = composerImpl.L();
            if (updateInvalid || updateEffect == empty) {
                updateEffect = new hk(layout, callbackValue, propertiesValue, tagValue, direction);
                composerImpl.g0(updateEffect);
            }
            cx3.c(layout, (Function1) updateEffect, composerImpl);
            boolean sideInvalid = composerImpl.h(layout) | callbackBits == 32 | propertiesBits == 256 | composerImpl.f(tagValue) | composerImpl.d(direction.ordinal());
            Object sideEffect = composerImpl.L();
            if (sideInvalid || sideEffect == empty) {
                sideEffect = new ik(layout, callbackValue, propertiesValue, tagValue, direction);
                composerImpl.g0(sideEffect);
            }
            cx3.l((Function0) sideEffect, composerImpl);
            // (flags & 0xe) == 4 holds when the placement group is 4, for example when
            // f(placement) returned true. fallback is false, so the other branch of the
            // conditional adds nothing.
            boolean placementInvalid = composerImpl.h(layout) | ((flags & 0xe) == 4 ? true : fallback);
            Object placementEffect = composerImpl.L();
            if (placementInvalid || placementEffect == empty) {
                placementEffect = new rh(4, layout, placement);
                composerImpl.g0(placementEffect);
            }
            cx3.c(placement, (Function1) placementEffect, composerImpl);
            boolean launchInvalid = composerImpl.h(layout);
            Object launchBlock = composerImpl.L();
            if (launchInvalid || launchBlock == empty) {
                launchBlock = new v(5, layout, null);
                composerImpl.g0(launchBlock);
            }
            cx3.h(composerImpl, (Function2) launchBlock, layout);
            boolean positionInvalid = composerImpl.h(layout);
            Object positionCallback = composerImpl.L();
            if (positionInvalid || positionCallback == empty) {
                positionCallback = new kk(layout, 0);
                composerImpl.g0(positionCallback);
            }
            Function1 function = (Function1) positionCallback;
            dq4 modifier = bk8.T(aq4.a, function);
            boolean policyInvalid = composerImpl.h(layout) | composerImpl.d(direction.ordinal());
            Object policyCached = composerImpl.L();
            if (policyInvalid || policyCached == empty) {
                policyCached = new lk(0, layout, direction);
                composerImpl.g0(policyCached);
            }
            jm4 policy = (jm4) policyCached;
            long key = composerImpl.T;
            // Folds the 64-bit key into an int by xoring its two halves. For example, key
            // 0x100000002 gives 0x100000002 ^ 1 = 0x100000003, which casts to 3.
            int hash = (int) (key ^ key >>> 32);
            androidx.compose.runtime.internal.a locals = composerImpl.l();
            dq4 materialized = fi2.K(composerImpl, modifier);
            o21.d_2.getClass();
            w31 factory = n21.b;
            composerImpl.a0();
            // S chooses between k(factory) and j0(). The k17 calls that follow set the lk policy,
            // the locals, the hash and the materialized modifier against the n21 keys, between
            // a0() and p(true).
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.j0();
            }
            k17.n(composerImpl, n21.f, policy);
            k17.n(composerImpl, n21.e, locals);
            k17.f(composerImpl, hash, n21.g);
            k17.m(composerImpl, n21.h);
            k17.n(composerImpl, n21.d, materialized);
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        // Runs after either branch. A non-null scope gets an mk that holds placement, content, the
        // original changed and defaults, and the callback and properties values as resolved above.
        l56 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new mk(placement, callbackValue, propertiesValue, content, changed, defaults);
        }
    }

    public static final boolean isSecureWindow(View view) {
        // When the root view's layout params are not WindowManager.LayoutParams, including when
        // they are null (instanceof rejects null), the method returns false.
        ViewGroup.LayoutParams layoutParams = view.getRootView().getLayoutParams();
        WindowManager.LayoutParams params;
        if (layoutParams instanceof WindowManager.LayoutParams) {
            params = (WindowManager.LayoutParams) layoutParams;
        } else {
            params = null;
        }
        // 0x2000 is WindowManager.LayoutParams.FLAG_SECURE
        return params != null && (params.flags & 0x2000) != 0;
    }
}
