/*
 * Groups several child form elements under one identifier and acts for them as a whole. Placement
 * overrides and map population are forwarded to every child in list order. The value flow combines
 * the children's value flows, while the plain value is the first child's. Completeness is a fixed
 * snapshot taken at construction, and the controller is returned as the spec.
 */
package unnamed;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.uicore.elements.FormFieldId;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.flow.StateFlow;
import com.stripe.android.uicore.elements.IdentifierSpec;
import com.stripe.android.uicore.elements.FormElement;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;

public final class CompositeFormElement extends FormElementBase {
    public final List fields;
    public final FormController controller;
    public final boolean complete;

    public CompositeFormElement(IdentifierSpec formFieldId, List list, FormController formController) {
        super(formFieldId);
        this.fields = list;
        this.controller = formController;
        // complete as soon as any child field is complete
        boolean z = false;
        // An empty child list leaves complete false, and later changes in the children are not
        // reflected because the flag is computed only here.
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (((FormElement) it.next()).isComplete()) {
                    z = true;
                    break;
                }
            }
        }
        this.complete = z;
    }

    @Override
    public void OverrideItemPlacement(boolean z) {
        Iterator it = this.fields.iterator();
        while (it.hasNext()) {
            ((FormElement) it.next()).OverrideItemPlacement(z);
        }
    }

    @Override
    public ResolvableString getError() {
        // Reports no error of its own; errors stay with the children.
        return null;
    }

    @Override
    public boolean isComplete() {
        return this.complete;
    }

    @Override
    public MutableState getValueFlow() {
        List list = this.fields;
        ArrayList arrayList = new ArrayList(ComposerKt.copyTags(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((FormElement) it.next()).getValueFlow());
        }
        StateFlow flow;
        // With no children, the flow emits a wrapped empty list constant instead of combining
        // nothing.
        if (arrayList.isEmpty()) {
            flow = Flows.flowOf(ComposerKt.wrapList(CollectionsKt.toList(EmptyItems.VALUE)));
        } else {
            StateFlow[] flows = (StateFlow[]) CollectionsKt.toList(arrayList).toArray(new StateFlow[0]);
            flow = new CombinedFlow(flows, 10);
        }
        // The transform gets the list of child flows, and the returned state maps the combined
        // flow through it.
        FlowTransform transform = new FlowTransform(8, arrayList);
        return new MappedValueState(flow, transform);
    }

    @Override
    public MutableState getValue() {
        List list = this.fields;
        ArrayList arrayList = new ArrayList(ComposerKt.copyTags(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((FormElement) it.next()).getValue());
        }
        // Returns null when there are no children.
        return (MutableState) CollectionsKt.firstOrNull(arrayList);
    }

    @Override
    public FormElementUi getSpec() {
        return this.controller;
    }

    @Override
    public void populateMap(Map map) {
        Iterator it = this.fields.iterator();
        while (it.hasNext()) {
            ((FormElement) it.next()).populateMap(map);
        }
    }
}
