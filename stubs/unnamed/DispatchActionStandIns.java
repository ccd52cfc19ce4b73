// Stand-ins for obfuscated classes of newer library releases (Stripe and others) that DispatchAction.kt
// names and the served releases lack: each is only the members DispatchAction calls and does nothing visible.
package unnamed;

import android.content.Context;
import com.stripe.android.model.LinkBrand;
import java.util.Map;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Nested so the same obfuscated names elsewhere in the tree (other roles) stay free. */
public final class DispatchActionStandIns {
    private DispatchActionStandIns() {
    }

    /** a holder of a callback (f, a Function0) that is set later. */
    public static final class q11 {
        public Object f;
    }

    /** a Link wallet state; a 20.47.3 Link selection carries no brand (b stays null). */
    public static final class ea8 {
        public LinkBrand b;
    }

    /** the tap-to-add owner: b provides the request sender. */
    public static final class c12 {
        public Provider<Object> b;
    }

    /** a tap-to-add request (type only). */
    public static final class vj7 {
    }

    /** the tap-to-add request sender; it sends nothing (unavailable). */
    public static final class ck7 {
        public void a(Object request) {
        }
    }

    /** a tap-to-add request wrapper. */
    public static final class lj7 {
        public final Object request;

        public lj7(Object request) {
            this.request = request;
        }
    }

    /** a position source; i maps every position to the origin (Offset.Zero, packed). */
    public static final class dm7 {
        public long i(Object position) {
            return 0L;
        }
    }

    /** a holder of a listener (d). */
    public static final class km7 {
        public Function1<Object, Object> d;
    }

    /** an event handed to km7's listener (type only). */
    public static final class pm7 {
    }

    /** a value read from the Context; there is none (null). */
    public static final class c3 {
        private c3() {
        }

        public static Object b(Context context) {
            return null;
        }
    }

    /** a screen content owner; e ignores the item. */
    public static final class q52 {
        public void e(Object item, boolean animate) {
        }
    }

    /** an item handed to q52 (type only). */
    public static final class iu4 {
    }

    /** a switch owner; k ignores the change. */
    public static final class sn3 {
        public void k(Object source, boolean checked) {
        }
    }

    /** a holder of a value (a). */
    public static final class l20 {
        public Object a;
    }

    /** a first part of z24 (type only). */
    public static final class kg6 {
    }

    /** a last part of z24 (type only). */
    public static final class hg6 {
    }

    /** a value built from a kg6, a map and an hg6; it keeps them. */
    public static final class z24 {
        public final kg6 first;
        public final Map<?, ?> map;
        public final hg6 last;

        public z24(kg6 first, Map<?, ?> map, hg6 last) {
            this.first = first;
            this.map = map;
            this.last = last;
        }
    }

    /** a value a launched block works on (type only). */
    public static final class ce0 {
    }

    /** a launched coroutine body over a ce0; it does nothing. */
    public static final class ab4 implements Function2<Object, Object, Object> {
        public ab4(ce0 target, Object continuation, int kind) {
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return Unit.INSTANCE;
        }
    }
}
