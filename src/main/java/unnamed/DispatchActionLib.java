package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.PinnableContainer;
import androidx.compose.ui.layout.PinnableContainerKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import com.stripe.android.core.exception.APIConnectionException;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.Json;

/**
 * Library calls DispatchAction.kt makes under obfuscated names (R8-merged library classes), each
 * forwarding to the served library's public API. Nested so the same names elsewhere in the tree
 * (other roles of the merged classes) stay free.
 */
public final class DispatchActionLib {
    private DispatchActionLib() {
    }

    /** Stripe core: o = APIConnectionException.create(e, url) (synthetic in 20.47.3, so called by name). */
    public static final class hv {
        private hv() {
        }

        public static APIConnectionException o(IOException e, String url) {
            return (APIConnectionException) PrivateAccess.call(APIConnectionException.Companion, "create", e, url);
        }
    }

    /** kotlinx.serialization JSON: L = whether enum names of the descriptor decode case-insensitively. */
    public static final class jw6 {
        private jw6() {
        }

        public static boolean L(Json json, SerialDescriptor descriptor) {
            return json.getConfiguration().getDecodeEnumsCaseInsensitive()
                    && descriptor.getKind() == SerialKind.ENUM.INSTANCE;
        }
    }

    /** Kotlin collections: u1 = singleOrNull. */
    public static final class sw0 {
        private sw0() {
        }

        public static Object u1(List<?> list) {
            return CollectionsKt.singleOrNull(list);
        }
    }

    /** Kotlin maps: y = getValue (throws for a missing key). */
    public static final class tk4 {
        private tk4() {
        }

        public static <K, V> V y(Map<K, ? extends V> map, K key) {
            return MapsKt.getValue(map, key);
        }
    }

    /** Kotlin maps: c = the empty map. */
    public static final class wj2 {
        private wj2() {
        }

        public static final Map<Object, Object> c = MapsKt.emptyMap();
    }

    /** kotlinx.serialization: c = SerialKind.ENUM. */
    public static final class gr6 {
        private gr6() {
        }

        public static final SerialKind c = SerialKind.ENUM.INSTANCE;
    }

    /** Compose: a = LocalPinnableContainer. */
    public static final class ss5 {
        private ss5() {
        }

        public static final ProvidableCompositionLocal<PinnableContainer> a = PinnableContainerKt.getLocalPinnableContainer();
    }

    /**
     * Compose: s = node.currentValueOf(local); G = round(Offset) to an IntOffset, both packed in a
     * long (x in the high half, y in the low half).
     */
    public static final class s53 {
        private s53() {
        }

        public static <T> T s(CompositionLocalConsumerModifierNode node, CompositionLocal<T> local) {
            return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
        }

        public static long G(long offset) {
            int x = Math.round(Float.intBitsToFloat((int) (offset >>> 32)));
            int y = Math.round(Float.intBitsToFloat((int) offset));
            return ((long) x << 32) | (y & 0xFFFFFFFFL);
        }
    }
}
