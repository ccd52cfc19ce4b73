// Stand-ins for obfuscated classes of the newer Stripe SDK that LambdaBody.kt names (absent from the served Stripe 20.47.3):
// each is only the called members and draws/does nothing visible.
package unnamed;

/** Nested so the same obfuscated names elsewhere in the tree (other roles) stay free. */
public final class LambdaBodyStandIns {
    private LambdaBodyStandIns() {
    }

    /** bottom-sheet value-change check; it allows every change. */
    public static final class x9 implements kotlin.jvm.functions.Function1<Object, Object> {
        public x9(Object owner, int kind) {
        }

        @Override
        public Object invoke(Object value) {
            return Boolean.TRUE;
        }
    }

    /** a launched coroutine body; it does nothing. */
    public static final class v implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public v(Object first, Object second, Object continuation, int kind) {
        }

        public v(int kind, Object first, Object continuation) {
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return kotlin.Unit.INSTANCE;
        }
    }

    /** a callback; it does nothing. */
    public static final class j8 implements kotlin.jvm.functions.Function0<Object> {
        public j8(int kind, Object first, Object second) {
        }

        @Override
        public Object invoke() {
            return kotlin.Unit.INSTANCE;
        }
    }

    /** a flow-collecting coroutine body; it does nothing. */
    public static final class z implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public z(Object owner, Object flow, Object continuation, Object view, int kind) {
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return kotlin.Unit.INSTANCE;
        }
    }

    /** a launched coroutine body; it does nothing. */
    public static final class lr1 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public lr1(Object first, Object second, Object continuation, int kind) {
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return kotlin.Unit.INSTANCE;
        }
    }

    /** a composable content lambda; it draws nothing. */
    public static final class ue3 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
        public ue3(int kind, Object first, Object second) {
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return kotlin.Unit.INSTANCE;
        }
    }

    /** a text-inclusion mode holder (c = mode). */
    public static final class ex6 {
        public int c;
    }

    /** a screen content value (type only). */
    public static final class r50 {
    }

    /** a screen content value (type only). */
    public static final class oo7 {
    }

    /** a screen content value (type only). */
    public static final class xp1 {
    }

    /** a screen content value (type only). */
    public static final class q52 {
    }

    /** a screen section value (type only). */
    public static final class o16 {
    }

    /** a list item value (type only). */
    public static final class mv1 {
    }

    /** a screen content value (type only). */
    public static final class ln7 {
    }

    /** an NFC scanning view state (type only). */
    public static final class s15 {
    }

    /** a marker type of slot values. */
    public interface y11 {
    }

    /** a marker type of slot values. */
    public interface n86 {
    }

    /** a releasable slot value. */
    public interface l56 {
        void c();
    }

    /** a holder of a text (b). */
    public static final class km7 {
        public String b;
    }

    /** a screen whose content draws nothing. */
    public static final class ml3 {
        public void a(androidx.compose.runtime.Composer composer, int changed) {
        }
    }

    /** a screen whose content draws nothing. */
    public static final class se4 {
        public void c(androidx.compose.runtime.Composer composer, int changed) {
        }
    }

    /** a composable; it draws nothing. */
    public static final class a5 {
        public static void j(Object content, androidx.compose.runtime.Composer composer, int changed) {
        }
    }

    /** a composable; it draws nothing. */
    public static final class yl4 {
        public static void e(Object content, androidx.compose.runtime.Composer composer, int changed) {
        }
    }

    /** a composable; it draws nothing. */
    public static final class uj4 {
        public static void a(Object item, androidx.compose.runtime.Composer composer, int changed) {
        }
    }

    /** the consent scopes-section composable; it draws nothing. */
    public static final class u35 {
        public static void k(Object section, androidx.compose.runtime.Composer composer, int changed) {
        }
    }

    /** the NFC scanning screen composable; it draws nothing. */
    public static final class d15 {
        public static void d(Object viewState, kotlin.jvm.functions.Function1 onAction, androidx.compose.runtime.Composer composer, int changed) {
        }
    }

    /** a composable; it draws nothing. */
    public static final class sp7 {
        public static void g(Object content, boolean flag, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        }
    }

    /** a screen scaffold composable; it draws nothing. */
    public static final class jj6 {
        public static void a(Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, int i1, boolean z1, Object a7,
                float f1, long l1, long l2, long l3, long l4, long l5, Object content,
                androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        }
    }

    /** a color constant (transparent). */
    public static final class tw0 {
        public static final long j = 0L;
    }

    /** the customer sheet screen composable (named o63.e there); it draws nothing. */
    public static final class CustomerSheetContent {
        public static void e(Object sheet, androidx.compose.runtime.Composer composer, int changed) {
        }
    }

    /** a text source: a.g holds the format arguments. */
    public static final class xq0 {
        public final Res a = new Res();

        public static final class Res {
            public Object[] g = new Object[0];
        }
    }

    /** a slot-release dispatcher (h registry, f cache, e forgets a value); it does nothing. */
    public static final class h22 {
        public Object h;
        public Object f = new it4();

        public void e(Object value) {
        }
    }

    /** a registry of released values; it keeps nothing. */
    public static final class at4 {
        public void k(Object value) {
        }
    }

    /** a cache of released values; it keeps nothing. */
    public static final class it4 {
        public void c(Object value) {
        }
    }

    /** a card-number text source (a.c builds its state); it builds nothing. */
    public static final class ak1 {
        public final Formatter a = (brand, ranges, text, extra) -> null;

        public interface Formatter {
            Object c(com.stripe.android.model.CardBrand brand, java.util.List ranges, String text, Object extra);
        }
    }

    /** a view model whose state (e.n) is a compare-and-set box. */
    public static final class xg2 {
        public final Holder e = new Holder();

        public static final class Holder {
            public final Box n = new Box();
        }

        public static final class Box {
            private Object value;

            public synchronized Object getValue() {
                return value;
            }

            public synchronized boolean i(Object expect, Object update) {
                if (value != expect) return false;
                value = update;
                return true;
            }
        }
    }

    /** a screen state; a() is its copy with a new message, which keeps the state as it is. */
    public static final class wv6 {
        public static Object a(wv6 state, Object a1, boolean z1, Object a2, boolean z2, Object a3, Object message, int defaults) {
            return state;
        }
    }

    /** a size listener; it does nothing. */
    public static final class zm7 {
        public void e(Object size) {
        }
    }

    /** a size holder (a). */
    public static final class g75 {
        public Object a;
    }

    /** a bottom sheet state (b: its draggable state). */
    public static final class lp4 {
        public final Swipeable b = new Swipeable();

        public static final class Swipeable {
            public final Anim anim = new Anim();
            public l27 g;
            public l27 h;

            public Anim d() {
                return anim;
            }
        }

        public static final class Anim {
            public final java.util.Map<Object, Object> a = new java.util.LinkedHashMap<>();
        }
    }

    /** a readable state. */
    public interface l27 {
        Object getValue();
    }

    /** packed layout constraints; g reads the max height. */
    public static final class c81 {
        public long a;

        public static int g(long packed) {
            return ComposeBridge.constraintsMaxHeight(packed);
        }
    }

    /** a draggable-anchors builder (a: anchors). */
    public static final class na2 {
        public final java.util.Map<Object, Object> a = new java.util.LinkedHashMap<>();
    }

    /** draggable anchors over a map. */
    public static final class mk4 {
        public final java.util.Map<Object, Object> anchors;

        public mk4(java.util.Map<Object, Object> anchors) {
            this.anchors = anchors;
        }
    }

    /** the sheet anchors builder; it adds no anchor. */
    public static final class di implements kotlin.jvm.functions.Function1<na2, kotlin.Unit> {
        public di(int maxHeight, lp4 sheetState, Object layoutSize, int kind) {
        }

        @Override
        public kotlin.Unit invoke(na2 builder) {
            return kotlin.Unit.INSTANCE;
        }
    }

    /** the no-matching-branch failure. */
    public static final class go3 {
        public static void j() {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /** a function reference to the NFC view model's handleViewAction; it does nothing. */
    public static final class pg2 extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
        public pg2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public Object invoke(Object action) {
            return kotlin.Unit.INSTANCE;
        }
    }

    /** a tap-to-add request wrapper. */
    public static final class vj7 {
        public final Object params;

        public vj7(Object params) {
            this.params = params;
        }
    }

    /** a tap-to-add request wrapper. */
    public static final class wj7 {
        public final Object request;

        public wj7(Object request) {
            this.request = request;
        }
    }

    /** a tap-to-add request wrapper. */
    public static final class lj7 {
        public final Object request;

        public lj7(Object request) {
            this.request = request;
        }
    }

    /** a tap-to-add confirmation request. */
    public static final class d12 {
        public d12(Object context, com.stripe.android.model.PaymentMethod paymentMethod, Object task) {
        }
    }

    /** the tap-to-add request sender; it sends nothing (unavailable). */
    public static final class ck7 {
        public void a(Object request) {
        }
    }
}
