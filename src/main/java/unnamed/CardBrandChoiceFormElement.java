/*
 * Exposes a card entry form element whose state lives in an ExpiryState controller built from the
 * constructor arguments. getFormFieldIds and getFormFieldValueFlow read the same sub-elements from
 * that controller: an optional brand selection, the card state, the preferred selection and the
 * expiry element. From these they build a list of identifiers and a combined stream of field
 * values. The card brand choice eligibility decides whether the preferred-brand identifier and its
 * value flow are included. Visibility is forwarded to the controller, while validity and the error
 * message are fixed.
 */
package unnamed;

import com.stripe.android.CardBrandFilter;
import com.stripe.android.CardFundingFilter;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.ui.core.cbc.CardBrandChoiceEligibility;
import com.stripe.android.uicore.elements.FormFieldId;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.flow.StateFlow;
import com.stripe.android.uicore.elements.IdentifierSpec;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;

public final class CardBrandChoiceFormElement extends FormElementBase {
    public final ExpiryState controller;
    public final boolean valid;
    public final CardBrandChoiceEligibility eligibility;
    public final CardBrandFilter brandFilter;
    public final CardFundingFilter fundingFilter;

    public CardBrandChoiceFormElement(
            IdentifierSpec id,
            PaymentAnalyticsReporter analyticsReporter,
            LinkedHashMap expiryLabels,
            CoroutineScope coroutineScope,
            boolean enabled,
            CardBrandChoiceEligibility eligibility,
            CardBrandFilter brandFilter,
            CardFundingFilter fundingFilter
    ) {
        super(id);
        // The controller is built before the null checks below, so a null argument makes its
        // getClass call throw a NullPointerException only after ExpiryState's constructor has
        // already run with it.
        ExpiryState controller = new ExpiryState(analyticsReporter, expiryLabels, coroutineScope, enabled, eligibility, brandFilter, fundingFilter);
        analyticsReporter.getClass();
        coroutineScope.getClass();
        eligibility.getClass();
        brandFilter.getClass();
        fundingFilter.getClass();
        this.controller = controller;
        // Validity is set to true here and isValid only returns it, so this element never reports
        // itself invalid; getErrorMessage likewise always returns null.
        this.valid = true;
        this.eligibility = eligibility;
        this.brandFilter = brandFilter;
        this.fundingFilter = fundingFilter;
    }

    @Override
    public void setVisible(boolean visible) {
        this.controller.setVisible(visible);
    }

    @Override
    public ResolvableString getErrorMessage() {
        return null;
    }

    @Override
    public void updateFieldValues(Map map) {
        // A null map is rejected; otherwise the map is not read and no state changes.
        map.getClass();
    }

    @Override
    public StateFlow getFormFieldIds() {
        CardBrandChoiceFormElement self = this;
        ExpiryState state = self.controller;
        CardBrandSelection brandSelection = state.brandSelection;
        // The brand selection is optional; when it is absent its id is null and filterNotNull
        // drops it.
        IdentifierSpec brandId = brandSelection != null ? brandSelection.identifier : null;
        CardState cardState = state.cardState;
        IdentifierSpec cardId = cardState.identifier;
        CardBrandSelection preferredSelection = state.preferredSelection;
        IdentifierSpec preferredId = preferredSelection.identifier;
        ExpiryElement expiryElement = state.expiryElement;
        IdentifierSpec expiryId = expiryElement.identifier;
        IdentifierSpec.Companion.getClass();
        IdentifierSpec cardBrandId = IdentifierSpec.CardBrand;
        // PreferredCardBrand is listed only for the Eligible case. Example: with a brand selection
        // present and Eligible, all six ids appear; with neither, four remain.
        IdentifierSpec preferredBrandId = self.eligibility instanceof CardBrandChoiceEligibility.Eligible ? IdentifierSpec.PreferredCardBrand : null;
        IdentifierSpec[] elements = new IdentifierSpec[6];
        elements[0] = brandId;
        elements[1] = cardId;
        elements[2] = preferredId;
        elements[3] = expiryId;
        elements[4] = cardBrandId;
        elements[5] = preferredBrandId;
        // Nulls are removed without reordering, so the ids keep the order in which the
        // sub-elements were read above.
        StateFlow singleton = Streams.stateOf(ArrayUtils2.filterNotNull(elements));
        return singleton;
    }

    @Override
    public StateFlow getFormFieldValueFlow() {
        CardBrandChoiceFormElement self = this;
        GrowableList list = ListFactory.create();
        ExpiryState state = self.controller;
        CardBrandSelection brandSelection = state.brandSelection;
        CardState cardState = state.cardState;
        CardBrandSelection preferredSelection = state.preferredSelection;
        ExpiryElement expiryElement = state.expiryElement;
        // Flows are added in a fixed order: the optional brand selection, card value, expiry
        // value, card brand, optional preferred brand, two mappings of the preferred selection,
        // then the status flow.
        if (brandSelection != null) {
            FieldValueSource mapper = new FieldValueSource(self, 0);
            StateFlow sourceField = brandSelection.controller.valueFlow();
            Flow next = Streams.map(sourceField, mapper);
            list.add(next);
        }
        FieldValueSource mapper2 = new FieldValueSource(self, 1);
        StateFlow sourceField2 = cardState.controller.formValueFlow;
        Flow next2 = Streams.map(sourceField2, mapper2);
        list.add(next2);
        StateFlow sourceField3 = expiryElement.controller.formValueFlow;
        FieldValueSource mapper3 = new FieldValueSource(self, 2);
        Flow next3 = Streams.map(sourceField3, mapper3);
        list.add(next3);
        StateFlow sourceField4 = cardState.controller.brandFlow;
        CardBrandEntryMapper mapper4 = new CardBrandEntryMapper();
        Flow next4 = Streams.map(sourceField4, mapper4);
        list.add(next4);
        CardBrandChoiceEligibility eligibility = self.eligibility;
        // The preferred brand flow is combined only for Eligible, matching the PreferredCardBrand
        // id in getFormFieldIds.
        if (eligibility instanceof CardBrandChoiceEligibility.Eligible) {
            StateFlow sourceField5 = cardState.controller.preferredBrandFlow;
            FieldMapper mapper5 = new FieldMapper(0);
            Flow next5 = Streams.map(sourceField5, mapper5);
            list.add(next5);
        }
        // The preferred selection's value flow is read twice, and each read is wrapped by a
        // FieldMapper with a different int.
        StateFlow sourceField6 = preferredSelection.controller.valueFlow();
        FieldMapper mapper6 = new FieldMapper(1);
        Flow next6 = Streams.map(sourceField6, mapper6);
        list.add(next6);
        StateFlow sourceField7 = preferredSelection.controller.valueFlow();
        FieldMapper mapper7 = new FieldMapper(2);
        Flow next7 = Streams.map(sourceField7, mapper7);
        list.add(next7);
        StateFlow sourceField8 = state.statusFlow;
        FieldMapper mapper8 = new FieldMapper(3);
        Flow next8 = Streams.map(sourceField8, mapper8);
        list.add(next8);

        GrowableList flows = ListFactory.build(list);

        Flow combined;
        // With no flows the result starts from a StateFlow holding an empty list; otherwise every
        // flow is combined through CombinedStream.
        if (flows.isEmpty()) {
            combined = Streams.stateOf(CollectionUtils2.toList(EmptyItems.INSTANCE));
        } else {
            Flow[] sources = (Flow[]) CollectionUtils2.toList(flows).toArray(new Flow[0]);
            combined = new CombinedStream(sources, 5);
        }
        // CombinedValuesMapper receives the same flow list, and MappedStateStream applies it to
        // the combined stream to produce the returned StateFlow.
        CombinedValuesMapper valuesMapper = new CombinedValuesMapper(flows, 0);
        return new MappedStateStream(combined, valuesMapper);
    }

    @Override
    public boolean isValid() {
        return this.valid;
    }

    @Override
    public FieldController getState() {
        return this.controller;
    }
}
