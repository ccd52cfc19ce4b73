/*
 * Collects the Compose UI node factory and its setter functions, each read once from
 * ComposeUiNode.Companion when the class initializes, so layout code can create a node and apply
 * its properties through plain static fields. The setters are Function2 values called with the
 * node first and the value second, and the constructor is a Function0 that returns a new node. The
 * nested Companion repeats the same functions under upper-case names, adds aliases that point at
 * the same objects, and carries Alignment constants read from Alignment.Companion.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The Compose UI node constructor and setters (ComposeUiNode.Companion), reachable from Kotlin callers. */
public final class UiNodeSetters {
    public static final Function0 Constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SetResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SetModifier = ComposeUiNode.Companion.getSetModifier();
    /**
     * A Function1 that takes only the node, unlike the two-argument setters above it.
     */
    public static final Function1 ApplyOnDeactivatedNodeAssertion = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();

    private UiNodeSetters() {
    }
    /**
     * The node constructor and setters, and the alignments the decompiled layout code reads through one
     * "Companion" (ComposeUiNode.Companion and Alignment.Companion merged); import it as UiNodeSetters.Companion.
     */
    public static final class Companion {
        public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
        public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
        public static final Function2 SET_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        /**
         * An alias that holds the same function object as SET_LOCAL_MAP, so code using either name
         * applies the identical setter. SET_KEY_HASH below does the same for
         * SET_COMPOSITE_KEY_HASH.
         */
        public static final Function2 SET_LOCALS = SET_LOCAL_MAP;
        public static final Function2 SET_COMPOSITE_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
        public static final Function2 SET_KEY_HASH = SET_COMPOSITE_KEY_HASH;
        public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
        public static final Function1 APPLY_PENDING = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        /**
         * These alignments are read once at class init, so BOX_ALIGNMENT and ROW_ALIGNMENT below
         * are the very objects held in TOP_START and CENTER_VERTICALLY.
         */
        public static final androidx.compose.ui.Alignment TOP_START = androidx.compose.ui.Alignment.Companion.getTopStart();
        public static final androidx.compose.ui.Alignment CENTER = androidx.compose.ui.Alignment.Companion.getCenter();
        public static final androidx.compose.ui.Alignment CENTER_END = androidx.compose.ui.Alignment.Companion.getCenterEnd();
        /** A Box's default content alignment. */
        public static final androidx.compose.ui.Alignment BOX_ALIGNMENT = TOP_START;
        public static final androidx.compose.ui.Alignment.Vertical CENTER_VERTICALLY = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        /** The row alignment of the button content: centered vertically. */
        public static final androidx.compose.ui.Alignment.Vertical ROW_ALIGNMENT = CENTER_VERTICALLY;
        public static final androidx.compose.ui.Alignment.Horizontal START = androidx.compose.ui.Alignment.Companion.getStart();
        public static final androidx.compose.ui.Alignment.Horizontal CENTER_HORIZONTALLY = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();

        private Companion() {
        }
    }
}
