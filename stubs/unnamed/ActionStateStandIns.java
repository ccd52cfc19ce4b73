// Stand-ins for obfuscated classes that only ActionState.kt names and whose library or role its uses do not show:
// each has only the members ActionState calls and does nothing visible (neutral values).
package unnamed;

import android.content.Context;

import java.util.List;

/** Nested so the same obfuscated names elsewhere in the tree (other roles) stay free. */
public final class ActionStateStandIns {
    private ActionStateStandIns() {
    }

    /** a container of the kind-21 role. */
    public static final class c48 {
        public c48(int capacity) {
        }
    }

    /** a container of the kind-22 role. */
    public static final class zs4 {
    }

    /** the holder passed to the kind-2 role. */
    public static final class rf8 {
    }

    /** the extra passed to the kind-2 role. */
    public static final class sq2 {
    }

    /** the initializer of the kind-11 role's lazy value; it yields null. */
    public static final class ql0 implements kotlin.jvm.functions.Function0<Object> {
        public ql0(Context context, int kind) {
        }

        @Override
        public Object invoke() {
            return null;
        }
    }

    /** the value the kind-26 role holds. */
    public static final class jq5 {
        public jq5(int kind) {
        }
    }

    /** the second value of the kind-10 role. */
    public static final class kn1 {
    }

    /** the extra passed to the kind-10 role. */
    public static final class za1 {
    }

    /** the module of the kind-20 provider; it holds no context. */
    public static final class yo3 {
        public Object c;
    }

    /** the value the kind-20 provider builds. */
    public static final class fo4 {
        public fo4(Context context, Object dependency) {
        }
    }

    /** the first value the default provider builds. */
    public static final class kv0 {
        public kv0(int kind, byte flag) {
        }
    }

    /** the second value the default provider builds. */
    public static final class go4 {
        public go4(int kind) {
        }
    }

    /** the provided instance of the default provider. */
    public static final class qk6 {
    }

    /** the defaults of the default provider. */
    public static final class p10 {
        public static Object f;
    }

    /** the value the default provider returns. */
    public static final class pf6 {
        public pf6(Object config, Object options, Object defaults, Object instance, Object provider) {
        }
    }

    /** a source of a list by key. */
    public interface na5 {
        List<?> k(Integer key);
    }

    /** the source of the extra list entry; with v below 0 no entry is added. */
    public static final class g17 {
        public int v = -1;
        public Object b;

        public Object E(int index, Object value) {
            return null;
        }
    }

    /** builds the extra list entry; it yields null. */
    public static final class k21 {
        public static Object a(g17 source, Integer key, int index, Object value) {
            return null;
        }
    }
}
