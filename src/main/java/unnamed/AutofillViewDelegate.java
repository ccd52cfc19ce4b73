/*
 * Connects a host view's semantics nodes to the platform autofill service. Construction marks the
 * view as important for autofill and captures its AutofillId. On each focus change, onResult
 * reports exit for the node losing focus and registers a BoundsCallback for the node gaining it.
 * Both steps apply only to nodes whose semantics carry the fillText or fillValue action.
 * applyAutofillValues sends incoming values, keyed by node id, to those same actions through
 * nodeRegistry.
 */
package unnamed;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsConfiguration;

public final class AutofillViewDelegate extends AutofillManagerBase implements SemanticsChangeListener, ResultListener {
    public final AutofillId autofillId;
    public final Rect bounds;
    public boolean dirty;
    public final String label;
    public final BoundsOwner owner;
    public final StateHolder resultHolder;
    public final ChangeDispatcher nodeRegistry;
    public final HostView view;
    public final AutofillManagerWrapper viewHandler;

    public AutofillViewDelegate(AutofillManagerWrapper viewHandler, ChangeDispatcher nodeRegistry, HostView view, BoundsOwner owner, String label) {
        this.viewHandler = viewHandler;
        this.nodeRegistry = nodeRegistry;
        this.view = view;
        this.owner = owner;
        this.label = label;
        Rect r = new Rect();
        this.bounds = r;
        // The value 1 is View.IMPORTANT_FOR_AUTOFILL_YES, so the platform includes this view when
        // it builds autofill structure.
        view.setImportantForAutofill(1);
        AutofillManagerWrapper wrapper = AutofillCompat.wrapAutofillId(view);
        AutofillId actual = wrapper != null ? (AutofillId) wrapper.manager : null;
        // A null wrapper and a null id end the same way, in the thrown ErrorFactory error, so no
        // instance exists without an autofillId.
        if (actual == null) {
            throw ErrorFactory.illegalState("Required value was null.");
        }
        this.autofillId = actual;
        this.resultHolder = new StateHolder();
    }

    @Override
    public final void onResult(FocusElement previous, FocusTarget next) {
        // Each side is handled on its own and may be null. A side is ignored when its node is not
        // found, has no config, or has neither autofill action.
        if (previous != null) {
            TreeNode previousNode = NodeLookup.findNode(previous);
            if (previousNode != null) {
                SemanticsConfiguration previousConfig = previousNode.getConfig();
                if (previousConfig != null) {
                    HashTableMap hashTableMap = previousConfig.entries;
                    if (hashTableMap.contains(AutofillKeys.fillText) || hashTableMap.contains(AutofillKeys.fillValue)) {
                        // Exit is reported with the host view and the semantics node id, not with
                        // the view's own autofillId.
                        this.viewHandler.notifyViewExited2(this.view, previousNode.id);
                    }
                }
            }
        }
        if (next != null) {
            TreeNode nextNode = NodeLookup.findNode(next);
            if (nextNode != null) {
                SemanticsConfiguration nextConfig = nextNode.getConfig();
                if (nextConfig != null) {
                    HashTableMap hashTableMap2 = nextConfig.entries;
                    // This is the method's last step, so returning here only skips the
                    // registration below.
                    if (!hashTableMap2.contains(AutofillKeys.fillText) && !hashTableMap2.contains(AutofillKeys.fillValue)) {
                        return;
                    }
                    int i = nextNode.id;
                    // Entering is not reported directly here; this only hands the node id and this
                    // delegate to a BoundsCallback stored in owner.callbacks under that id.
                    this.owner.callbacks.register(i, new BoundsCallback(this, i));
                }
            }
        }
    }

    /**
     * SparseArray keys are looked up as node ids in nodeRegistry, and ids with no entry or no
     * config are skipped. A node that has both actions receives the value twice: once as a
     * TextValue built from the text, once wrapped in AutofillValueBox.
     */
    public final void applyAutofillValues(SparseArray values) {
        int size = values.size();
        for (int i = 0; i < size; i++) {
            int key = values.keyAt(i);
            AutofillValue autofillValue = ValueSupplier.asAutofillValue(values.get(key));
            NodeEntry entry = (NodeEntry) this.nodeRegistry.nodes.findById(key);
            if (entry != null) {
                SemanticsConfiguration config = ((TreeNode) entry).getConfig();
                if (config != null) {
                    AccessibilityAction textAction = (AccessibilityAction) ColorMatrices.getOrNull(config, AutofillKeys.fillText);
                    if (textAction != null) {
                        Function1 action = (Function1) textAction.action;
                        if (action != null) {
                            // getTextValue is called whenever the text action is present, so a
                            // node with that action is expected to receive a text-typed
                            // AutofillValue.
                            action.invoke(new TextValue(autofillValue.getTextValue().toString()));
                        }
                    }
                    AccessibilityAction valueAction = (AccessibilityAction) ColorMatrices.getOrNull(config, AutofillKeys.fillValue);
                    if (valueAction != null) {
                        Function1 action = (Function1) valueAction.action;
                        if (action != null) {
                            action.invoke(new AutofillValueBox(autofillValue));
                        }
                    }
                }
            }
        }
    }
}
