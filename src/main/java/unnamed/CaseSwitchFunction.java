/*
 * A single Function1 whose behaviour is picked by the case number given at construction, so one
 * class serves as many small lambdas. invoke casts its argument to the type that case expects and
 * returns the result. The cases redact a key=value parameter, unwrap a ContextWrapper, combine the
 * flows of a list of form elements into one state flow, read fields of announcements, card brands,
 * labeled items and form elements, build an attestation view model from creation extras, and
 * choose a device kind from a package manager feature. Case 22 builds a mapper with case 23, so
 * those two work together. Any throwable raised inside invoke is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.fenvotix.data.bean.BeanAnnouncement;
import com.stripe.android.attestation.AttestationActivity;
import com.stripe.android.attestation.AttestationArgs;
import com.stripe.android.core.ApiConfiguration$State;
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;
import com.stripe.android.uicore.elements.FormFieldId;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.SpanStyle;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import com.stripe.android.uicore.elements.IdentifierSpec;
import com.stripe.android.model.CardBrand;
import com.stripe.android.uicore.elements.FormElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.collections.CollectionsKt;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.uicore.utils.FlowToStateFlow;
import javax.inject.Provider;
import unnamed.StateFlows;

public final class CaseSwitchFunction implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 through 27 have their own case, and any other value
     * runs the default, which adds items to a lazy row scope.
     */
    public final int caseId;

    public CaseSwitchFunction(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object it) {
        try {
            int i = this.caseId;
            // Shared result slot. Several cases fill it before returning, and case 8 returns it
            // still null when it finds an incomplete entry.
            Object nullResult = null;
            Unit unit = Unit.INSTANCE;
            // The empty-list branches of the flow-combining cases take their fallback constant
            // from this shared entries object.
            EmptyEntries networkingAttachKinds = EmptyEntries.INSTANCE;
            // Serves as the true value returned by case 23 and as the default answer of case 13.
            boolean whetherMarkedSensitiveDefault = true;
            switch (i) {
                case 0: {
                    String result = (String) it;
                    // If the text has no '=' the index is negative, and the string is returned
                    // exactly as it came in.
                    int responseStartIndex = StringUtils.indexOf('=', 0, 6, result);
                    if (responseStartIndex >= 0) {
                        Set redactedKeySet = Redaction.redactedKeys;
                        String key = result.substring(0, responseStartIndex);
                        // Key and value are URL-decoded separately. A malformed escape throws
                        // IllegalArgumentException, which is swallowed so the raw text is kept.
                        // For example, in "card%5Bnumber%5D=4242" the '=' is at index 16, so the
                        // key decodes to "card[number]" and the value is "4242".
                        try {
                            String decodedKey = URLDecoder.decode(key, "UTF-8");
                            key = decodedKey;
                        } catch (IllegalArgumentException ignored) {
                        }
                        String value = result.substring(responseStartIndex + 1);
                        try {
                            String decodedValue = URLDecoder.decode(value, "UTF-8");
                            value = decodedValue;
                        } catch (IllegalArgumentException ignored) {
                        }
                        // A key found in the redacted set has its value replaced outright.
                        // Otherwise, with an empty pattern list the value is kept. With patterns
                        // present, the loop exits the labelled block with the value kept when no
                        // pattern matches, and falls through to the replacement as soon as one
                        // does.
                        redaction:
                        {
                            if (!Redaction.redactedKeys.contains(key)) {
                                List patterns = Redaction.redactedValues;
                                if (patterns == null || !patterns.isEmpty()) {
                                    Iterator patternIterator = patterns.iterator();
                                    do {
                                        if (!patternIterator.hasNext()) {
                                            break redaction;
                                        }
                                    } while (!StringUtils.contains(value, (String) patternIterator.next(), false));
                                    value = "**REDACTED**";
                                }
                            } else {
                                value = "**REDACTED**";
                            }
                        }
                        // The text is rebuilt from the decoded key and value, so an encoded
                        // parameter comes back decoded even when nothing is redacted.
                        result = ErrorFactory.concat(key, "=", value);
                    }
                    return result;
                }
                case 1: {
                    Context context = (Context) it;
                    // Goes only one level down. The result is the base context of a wrapper, or
                    // null when the context isn't a wrapper.
                    return (!(context instanceof ContextWrapper) ? nullResult : ((ContextWrapper) context).getBaseContext());
                }
                case 2: {
                    List list = (List) it;
                    ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
                    // Collects each form element's controller flow, keeping the list order.
                    for (Iterator elements = list.iterator(); elements.hasNext(); ) {
                        arrayList.add(((FormElement) elements.next()).getController().getFlow());
                    }
                    // With no elements there is nothing to combine, so a constant state flow built
                    // from the shared entries object takes the place of the combined flow.
                    if (arrayList.isEmpty()) {
                        IdentifierLabelSpec localSpec = (IdentifierLabelSpec) CollectionsKt.first(CollectionsKt.asIterable(networkingAttachKinds));
                        nullResult = StateFlows.constant(localSpec);
                    } else {
                        Object[] array = CollectionsKt.toList(arrayList).toArray(new Flow[0]);
                        nullResult = new CombinedFlow((Flow[]) array, 0);
                    }
                    // In cases 2 to 5 and in case 25, CombinedFlow and ListCombiner get the same
                    // number (0, 1, 2, 3 and 4 respectively). ListCombiner also gets the same list
                    // of flows, and both are handed to FlowToStateFlow.
                    return new FlowToStateFlow((Flow) nullResult, new ListCombiner(0, arrayList));
                }
                // Same pattern as case 2, but over each element's value flow. An empty list maps
                // to a constant of the flattened entries.
                case 3: {
                    List list2 = (List) it;
                    ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(list2, 10));
                    for (Iterator elements = list2.iterator(); elements.hasNext(); ) {
                        arrayList2.add(((FormElement) elements.next()).getValueFlow());
                    }
                    if (arrayList2.isEmpty()) {
                        nullResult = StateFlows.constant(CollectionSizes.flatten(CollectionsKt.toList(networkingAttachKinds)));
                    } else {
                        Object[] array2 = CollectionsKt.toList(arrayList2).toArray(new Flow[0]);
                        nullResult = new CombinedFlow((Flow[]) array2, 1);
                    }
                    return new FlowToStateFlow((Flow) nullResult, new ListCombiner(1, arrayList2));
                }
                // Repeats case 3 over value flows but uses combining mode 2, so the combined
                // result differs from case 3 only by that mode.
                case 4: {
                    List list3 = (List) it;
                    ArrayList arrayList3 = new ArrayList(CollectionSizes.sizeOrDefault(list3, 10));
                    for (Iterator elements = list3.iterator(); elements.hasNext(); ) {
                        arrayList3.add(((FormElement) elements.next()).getValueFlow());
                    }
                    if (arrayList3.isEmpty()) {
                        nullResult = StateFlows.constant(CollectionSizes.flatten(CollectionsKt.toList(networkingAttachKinds)));
                    } else {
                        Object[] array3 = CollectionsKt.toList(arrayList3).toArray(new Flow[0]);
                        nullResult = new CombinedFlow((Flow[]) array3, 2);
                    }
                    return new FlowToStateFlow((Flow) nullResult, new ListCombiner(2, arrayList3));
                }
                // Same pattern again over each element's status flow, with mode 3.
                case 5: {
                    List list4 = (List) it;
                    ArrayList arrayList4 = new ArrayList(CollectionSizes.sizeOrDefault(list4, 10));
                    for (Iterator elements = list4.iterator(); elements.hasNext(); ) {
                        arrayList4.add(((FormElement) elements.next()).getStatusFlow());
                    }
                    if (arrayList4.isEmpty()) {
                        nullResult = StateFlows.constant(CollectionSizes.flatten(CollectionsKt.toList(networkingAttachKinds)));
                    } else {
                        Object[] array4 = CollectionsKt.toList(arrayList4).toArray(new Flow[0]);
                        nullResult = new CombinedFlow((Flow[]) array4, 3);
                    }
                    return new FlowToStateFlow((Flow) nullResult, new ListCombiner(3, arrayList4));
                }
                case 6: {
                    OptionsBuilder appendIfTrue = (OptionsBuilder) it;
                    int activityState = AddressElementActivity.i;
                    appendIfTrue.getClass();
                    OptionValue rejected = OptionValues.PRESET;
                    // Mutates the builder in place and returns Unit, so only the side effect
                    // matters to the caller.
                    appendIfTrue.options.value = rejected;
                    return unit;
                }
                case 7: {
                    List pairList = (List) it;
                    // Calling getClass fails fast with NullPointerException when the list is null,
                    // before the pairs are turned into a map.
                    pairList.getClass();
                    return ComposeHelpersKt.toPairMap(pairList);
                }
                case 8: {
                    Map entries = (Map) it;
                    // Returns the map itself only if every value holder is complete. The first
                    // incomplete entry makes the result null, and an empty map is returned as it
                    // is.
                    if (!entries.isEmpty()) {
                        Iterator entryIterator = entries.entrySet().iterator();
                        do {
                            if (!entryIterator.hasNext()) {
                                return entries;
                            }
                        } while (((ValueHolder4) ((Map.Entry) entryIterator.next()).getValue()).complete);
                        return nullResult;
                    }
                    nullResult = entries;
                    return nullResult;
                }
                case 9: {
                    List formFields = (List) it;
                    // Returns the first identifier, or null for an empty list.
                    return (IdentifierSpec) CollectionsKt.firstOrNull(formFields);
                }
                case 10: {
                    String value2 = (String) it;
                    return !StringUtils.isBlank(value2);
                }
                case 11: {
                    CardBrand cardResticker = (CardBrand) it;
                    return cardResticker.label;
                }
                case 12: {
                    DisplayItem displayItem = (DisplayItem) it;
                    return displayItem.toString();
                }
                case 13:
                    // Marked span styles give false and every other style gives true.
                    if (((SpanStyle) it) instanceof MarkedSpanStyle) {
                        whetherMarkedSensitiveDefault = false;
                    }
                    return Boolean.valueOf(whetherMarkedSensitiveDefault);
                case 14: {
                    BeanAnnouncement announcement = (BeanAnnouncement) it;
                    return MiscUtils.concatFiveParts("did=", announcement.delivery_id, announcement.announcement_id, "(aid=", ")");
                }
                case 15: {
                    BeanAnnouncement deliveredAnnouncement = (BeanAnnouncement) it;
                    return String.valueOf(deliveredAnnouncement.delivery_id);
                }
                case 16: {
                    CreationExtras extras = (CreationExtras) it;
                    TypeToken typeToken = TypeTokens.instance;
                    int attestationState = AttestationActivity.i;
                    // The attestation arguments are required. Without them the view model can't be
                    // built, so an ArgumentsException is thrown before any dependency is created.
                    AttestationArgs invariantReceiptJSON = (AttestationArgs) CoroutineLauncher.argumentsOf(extras).get("attestation_args");
                    if (invariantReceiptJSON == null) {
                        throw new ArgumentsException("No args received for AttestationActivity");
                    }
                    Object applicationValue = extras.get(AndroidViewModelFactory.applicationKey);
                    Application application = (Application) applicationValue;
                    ApiConfiguration$State apiConfiguration = invariantReceiptJSON.getApiConfiguration();
                    // The product usage is copied into a set, and that set goes into both request
                    // factories.
                    Set productUsage = CollectionsKt.toSet(invariantReceiptJSON.getProductUsage());
                    Provider security256TokenSecurity = Provider.from(apiConfiguration);
                    CachedProvider securitySHA1 = DoubleCheck.provider(ResultUtils.SOURCE);
                    Object attestationDefaults = com.stripe.android.attestation.e.l;
                    AppService appService = AppServices.forApplication(application);
                    CoroutineContext workContext = WorkContexts.DEFAULT;
                    CallContext callContext = CallContext.INSTANCE;
                    NullChecks.checkProvided(callContext);
                    // Two separate callback and request-factory pairs are built from the same type
                    // token, call context, application, product usage and configuration provider.
                    // The first joins the request executor in the binding registry, and the second
                    // goes into the dependency pair.
                    DefaultAnalyticsRequestExecutor callback = new DefaultAnalyticsRequestExecutor(typeToken, callContext);
                    ApiRequestFactory requestFactory = new ApiRequestFactory(application, productUsage, security256TokenSecurity);
                    RequestExecutor requestExecutor = (RequestExecutor) securitySHA1.get();
                    requestExecutor.getClass();
                    BindingRegistry bindingRegistry = new BindingRegistry(callback, requestFactory, requestExecutor);
                    DefaultAnalyticsRequestExecutor secondCallback = new DefaultAnalyticsRequestExecutor(typeToken, callContext);
                    ApiRequestFactory secondRequestFactory = new ApiRequestFactory(application, productUsage, security256TokenSecurity);
                    DependencyPair dependencyPair = new DependencyPair(secondCallback, secondRequestFactory);
                    return new com.stripe.android.attestation.e(appService, callContext, bindingRegistry, dependencyPair);
                }
                case 17: {
                    com.stripe.android.uicore.elements.a element = (com.stripe.android.uicore.elements.a) it;
                    return element.e();
                }
                case 18: {
                    com.stripe.android.uicore.elements.a element = (com.stripe.android.uicore.elements.a) it;
                    return element.f();
                }
                case 19: {
                    com.stripe.android.uicore.elements.a element = (com.stripe.android.uicore.elements.a) it;
                    return element.t;
                }
                case 20: {
                    com.stripe.android.uicore.elements.a element = (com.stripe.android.uicore.elements.a) it;
                    ElementHolder holder = element.m;
                    FieldValue fieldValue;
                    // Prefers the value from the optional holder. When that holder is absent or
                    // its value is null, the value of element.l is returned instead, and that
                    // value may itself be null.
                    if (holder != null) {
                        fieldValue = ((com.stripe.android.uicore.elements.f) holder.element).h;
                        if (fieldValue != null) {
                            return fieldValue;
                        }
                    }
                    fieldValue = ((com.stripe.android.uicore.elements.f) element.l.element).h;
                    return fieldValue;
                }
                case 21: {
                    LabeledItem labeledItem = (LabeledItem) it;
                    return labeledItem.value;
                }
                case 22: {
                    CustomerInfo customerInfo = (CustomerInfo) it;
                    // Maps the permissions flow through case 23, so each emitted permission
                    // becomes a boolean.
                    return StateFlows.map(customerInfo.getPermissions(), new CaseSwitchFunction(23));
                }
                case 23: {
                    CustomerPermission customerPermissions = (CustomerPermission) it;
                    // A null or ungranted permission gives false, and a granted one gives true.
                    return customerPermissions == null || !customerPermissions.granted ? false : whetherMarkedSensitiveDefault;
                }
                case 24: {
                    Trigger trigger = (Trigger) it;
                    int counterValue = Counters.value;
                    return unit;
                }
                case 25: {
                    List list5 = (List) it;
                    ArrayList arrayList5 = new ArrayList(CollectionSizes.sizeOrDefault(list5, 10));
                    for (Iterator elements = list5.iterator(); elements.hasNext(); ) {
                        arrayList5.add(((FormElement) elements.next()).getController().getFlow());
                    }
                    if (arrayList5.isEmpty()) {
                        IdentifierLabelSpec localSpec2 = (IdentifierLabelSpec) CollectionsKt.first(CollectionsKt.asIterable(networkingAttachKinds));
                        nullResult = StateFlows.constant(localSpec2);
                    } else {
                        Object[] array5 = CollectionsKt.toList(arrayList5).toArray(new Flow[0]);
                        nullResult = new CombinedFlow((Flow[]) array5, 4);
                    }
                    return new FlowToStateFlow((Flow) nullResult, new ListCombiner(4, arrayList5));
                }
                case 26:
                    ((PendingAction) it).perform();
                    return unit;
                case 27: {
                    SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) it;
                    CompositionKey contextKey = AndroidCompositionLocals_androidKt.KEY;
                    androidx.compose.runtime.internal.a composer = (androidx.compose.runtime.internal.a) scope;
                    composer.getClass();
                    DeviceKind deviceKind;
                    // A context whose package manager reports the leanback feature, the Android TV
                    // marker, yields the TV kind. Any other device yields the mobile kind.
                    if (!((Context) AppSession.getCompositionLocalValue(composer, contextKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                        MobileKindFactory.INSTANCE.getClass();
                        deviceKind = MobileKind.VALUE;
                    } else {
                        deviceKind = TvKind.VALUE;
                    }
                    return deviceKind;
                }
                default:
                    ComposeUtils.addItems((LazyRowScope) it, 0);
                    return unit;
            }
        } catch (Throwable thrown) {
            // Every throwable, including the checked exception that URLDecoder.decode declares,
            // reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from URLDecoder) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)" so the compiler sees that branch end.
        throw (T) thrown;
    }
}
