/*
 * Compose UI for an NFC scan screen, written directly against the Composer API with restart groups
 * and change bitmasks. ScanContent emits an outer layout node measured by a remembered
 * ScanContentPolicy. Inside it is a horizontally centered column holding ScanStatusIcon and the
 * caller's bottom content. ScanStatusIcon shows or hides through animated visibility with fade in
 * and fade out. Both register an update lambda with their restart scope so the runtime can call
 * them again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.UiNodeSetters.Companion;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;

public abstract class NfcScanComposables {
    public static final float HEADER_HEIGHT = (float) 40.5;
    public static final float BUTTON_HEIGHT = 48;
    public static final float ICON_SIZE = (float) 22.5;
    public static final float SPACING_LARGE = 30;
    public static final float SPACING = 20;
    public static final float SPACING_SMALL = SPACING;

    public static final void ScanStatusIcon(boolean showSpinner, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1800331964);
        int dirty;
        // If the caller left this parameter's bits (mask 6) at 0, the composer compares the value
        // itself and records 4 if it changed or 2 if it did not.
        if ((changed & 6) == 0) {
            dirty = (impl.changedBoolean(showSpinner) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // dirty & 3 equals 2 only when showSpinner was found unchanged and bit 0 is clear. A
        // changed value gives 4, so dirty & 3 is 0 and the body runs.
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // dirty & 0xe passes showSpinner's change bits into the callee's first parameter slot.
            CoroutineLauncher.animatedVisibility(showSpinner, null, Transitions.enterFade(null, 3), Transitions.exitFade(null, 3), null, CoroutineLauncher.CONTENT, impl, dirty & 0xe | 0x30d80, 18);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda keeps the caller's original changed bits, not dirty, so a
            // restarted call begins from the same inputs.
            scopeUpdate.updateScope(new ScanStatusIconUpdate(showSpinner, changed));
        }
    }

    /**
     * painter and status must be non-null, since getClass() on either throws NullPointerException
     * before any composition work starts.
     */
    public static final void ScanContent(float iconSize, float contentSpacing, Painter painter, ScanStatus status, boolean compact, boolean showSpinner, ComposableContent bottomContent, Composer composer, int changed) {
        // ScanDefaults.SIZE is tracked in its own slot (0xc00) like a parameter but is not passed
        // to ScanContentPolicy.
        float defaultSize = ScanDefaults.SIZE;
        painter.getClass();
        status.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-242199923);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changedFloat(iconSize) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each later parameter has a 3-bit slot shifted by 3 from the previous one, from 0x30/0x70
        // for contentSpacing up to 0xc00000/0x1c00000 for bottomContent. In each slot the lower
        // value means unchanged and the higher value means changed.
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedFloat(contentSpacing) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedObject(painter) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedFloat(defaultSize) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // status is compared by ordinal, so only a different enum constant counts as a change.
            dirty |= impl.changedInt(status.ordinal()) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changedBoolean(compact) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= impl.changedBoolean(showSpinner) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= impl.changedInstance(bottomContent) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 and the unchanged bit of all eight slots, and 4793490 is 0x492492
        // (2 + 16 + 128 + … + 4194304). The body is therefore skipped only when every slot reads
        // unchanged and bit 0 is clear.
        if (impl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // Only the first six slots (iconSize through compact) decide whether to rebuild. A
            // changed contentSpacing gives (dirty & 0x70) == 32 and forces a new policy, while a
            // change to showSpinner or bottomContent reuses the remembered one.
            int inputsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((0x70000 & dirty) == 131072 ? 1 : 0);
            Object remembered = impl.rememberedValue();
            // ComposerDefaults.EMPTY means nothing is remembered yet, so the first composition
            // always builds a policy.
            if (inputsChanged != 0 || remembered == ComposerDefaults.EMPTY) {
                remembered = new ScanContentPolicy(iconSize, contentSpacing, painter, status, compact);
                impl.updateRememberedValue(remembered);
            }
            MeasurePolicy layoutPolicy = (MeasurePolicy) remembered;
            long keyHash = impl.compoundKeyHash;
            // The 64-bit compound key hash is folded into an int by xoring its halves before it is
            // set on the node.
            int boxKeyHash = (int) (keyHash ^ keyHash >>> 32);
            androidx.compose.runtime.internal.a boxLocalMap = impl.currentLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier boxModifier = ComposedModifierKt.materialize(impl, emptyModifier);
            Updater.Companion.getClass();
            Function0 factory = Companion.CONSTRUCTOR;
            // A node is created while inserting or reused otherwise; the setters below apply to it
            // until the matching impl.end(true).
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeLambdas setMeasurePolicy = Companion.SET_MEASURE_POLICY;
            ComposerSetters.set(impl, setMeasurePolicy, layoutPolicy);
            ComposeLambdas setLocalMap = Companion.SET_LOCAL_MAP;
            ComposerSetters.set(impl, setLocalMap, boxLocalMap);
            Integer boxedKeyHash = boxKeyHash;
            ComposeLambdas setKeyHash = Companion.SET_KEY_HASH;
            ComposerSetters.setCompositeKey(impl, boxedKeyHash, setKeyHash);
            NodeCallback onReuse = Companion.ON_REUSE;
            ComposerSetters.applyReuse(impl, onReuse);
            ComposeLambdas setModifier = Companion.SET_MODIFIER;
            ComposerSetters.set(impl, setModifier, boxModifier);
            HorizontalAlignment alignment = Companion.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, alignment, impl, 48);
            long columnKey = impl.compoundKeyHash;
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            androidx.compose.runtime.internal.a columnLocalMap = impl.currentLocalMap();
            Modifier columnModifier = ComposedModifierKt.materialize(impl, emptyModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposerSetters.set(impl, setMeasurePolicy, columnPolicy);
            ComposerSetters.set(impl, setLocalMap, columnLocalMap);
            ParcelSetReader.setKeyHashAndReuse(columnKeyHash, impl, setKeyHash, impl, onReuse);
            ComposerSetters.set(impl, setModifier, columnModifier);
            // dirty >> 18 & 0xe moves showSpinner's slot (bits 19–21) down to ScanStatusIcon's
            // first parameter slot.
            ScanStatusIcon(showSpinner, impl, dirty >> 18 & 0xe);
            // bottomContent's slot (bits 22–24) is shifted down by 21 the same way, and the
            // content gets top padding of SPACING_SMALL.
            com.stripe.android.common.nfcscan.ui.l.a(bottomContent, PaddingKt.padding(emptyModifier, 0.0F, NfcScanComposables.SPACING_SMALL, 0.0F, 0.0F, 13), impl,
                    dirty >> 21 & 0xe | 0x30);
            // The first end closes the column node and the second closes the outer node, the
            // reverse of the order they were started.
            impl.end(true);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            // As in ScanStatusIcon, the lambda stores all seven explicit arguments plus the
            // original changed bits.
            scopeUpdate.updateScope(new ScanContentUpdate(iconSize, contentSpacing, painter, status, compact, showSpinner, bottomContent, changed));
        }
    }
}
