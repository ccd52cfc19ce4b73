/*
 * Captures the arguments of one of two composable calls so the composable can run again when
 * handed a Composer. The first constructor records arguments for po2.a and sets switchId to 0, and
 * the second records arguments for t07.b and sets it to 1. The shared Object fields hold
 * differently typed values in each variant, and invoke casts them back according to switchId. Both
 * branches pass the same dispatcher and options through unchanged and derive their changed flags
 * from mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionInvoker2 implements Function2 {
    // Selects which of the two composables this restart lambda calls again.
    public final int switchId;
    /**
     * Holds a Function0 when switchId is 0 and a String when it is 1; state, config, handler,
     * callback and listener likewise change type with the variant.
     */
    public final Object owner;
    public final dq4 scope;
    public final boolean flag;
    public final Object state;
    public final Object config;
    public final Object handler;
    public final Object callback;
    public final Object listener;
    public final a11 dispatcher;
    public final int mode;
    public final int options;

    public ActionInvoker2(Function0 owner, dq4 scope, boolean flag, vn1 state, mt6 config, rc0 handler, tn1 callback, ec5 listener, a11 dispatcher, int mode, int options) {
        this.switchId = 0;
        this.owner = owner;
        this.scope = scope;
        this.flag = flag;
        this.state = state;
        this.config = config;
        this.handler = handler;
        this.callback = callback;
        this.listener = listener;
        this.dispatcher = dispatcher;
        this.mode = mode;
        this.options = options;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        // Any switchId other than 0 falls to the default branch, so the casts there assume the
        // second constructor built this object.
        switch (this.switchId) {
            case 0:
                Function0 owner = (Function0) this.owner;
                vn1 state = (vn1) this.state;
                mt6 config = (mt6) this.config;
                rc0 handler = (rc0) this.handler;
                tn1 callback = (tn1) this.callback;
                ec5 listener = (ec5) this.listener;
                // The first invoke argument must be a Composer; anything else fails the cast with
                // a ClassCastException.
                Composer composer = (Composer) value;
                // Sets the low bit of mode before RecomposeScopeImplKt.updateChangedFlags; the other branch does the same.
                int flags = RecomposeScopeImplKt.updateChangedFlags(mode | 1);
                po2.a(owner, scope, flag, state, config, handler, callback, listener, this.dispatcher, composer, flags, options);
                break;
            default:
                String owner2 = (String) this.owner;
                b02 state2 = (b02) this.state;
                nc5 config2 = (nc5) this.config;
                od handler2 = (od) this.handler;
                Function3 callback2 = (Function3) this.callback;
                Function3 listener2 = (Function3) this.listener;
                Composer composer2 = (Composer) value;
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(mode | 1);
                // t07.b takes its arguments in a different order from po2.a, with state and scope
                // placed before config and flag.
                t07.b(owner2, state2, scope, config2, flag, handler2, callback2, listener2, this.dispatcher, composer2, flags2, options);
                break;
        }
        // Returns Unit.INSTANCE whichever branch ran.
        return Unit.INSTANCE;
    }

    public ActionInvoker2(String owner, b02 state, dq4 scope, nc5 config, boolean flag, od handler, Function3 callback, Function3 listener, a11 dispatcher, int mode, int options) {
        this.switchId = 1;
        this.owner = owner;
        this.state = state;
        this.scope = scope;
        this.config = config;
        this.flag = flag;
        this.handler = handler;
        this.callback = callback;
        this.listener = listener;
        this.dispatcher = dispatcher;
        this.mode = mode;
        this.options = options;
    }
}
