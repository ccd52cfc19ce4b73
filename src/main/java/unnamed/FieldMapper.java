/*
 * Packs about thirty small conversions into one function object and picks one by the variant
 * number fixed at construction. Most variants turn card-form inputs into pairs of an identifier
 * and a field entry, semantic properties, display strings or validity flags. Others pick values
 * out of customer, country, challenge or recollection state. Each call casts its argument to the
 * type its variant expects, so an argument of the wrong type fails with a ClassCastException.
 */
package unnamed;

import com.stripe.android.core.model.Country;
import com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.state.CustomerState;
import com.stripe.android.stripe3ds2.transactions.ChallengeResponseData;
import com.stripe.android.uicore.elements.IdentifierSpec;
import com.stripe.android.uicore.forms.FormFieldEntry;
import kotlin.text.StringsKt;
import com.stripe.android.view.CardNumberEditText;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsProperties;
import kotlin.Unit;
import kotlin.Pair;
import com.stripe.android.uicore.elements.IdentifierSpec;
import kotlin.collections.CollectionsKt;
import com.stripe.android.model.CardBrand;

public final class FieldMapper implements Function1 {

    public final int variant;

    public FieldMapper(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlinx.coroutines.CoroutineDispatcher coroutineElement;
        List paymentMethods;
        switch (this.variant) {
            case 0:
                CardBrand brand = (CardBrand) obj;
                IdentifierSpec.Companion.getClass();
                // An Unknown brand maps to a null value and any other brand to its code. Either
                // way the entry is marked complete.
                return new Pair(IdentifierSpec.Companion.getPreferredCardBrand(), new FormFieldEntry(brand != CardBrand.Unknown ? brand.getCode() : null, true));
            case 1:
                FormFieldEntry valueHolder4 = (FormFieldEntry) obj;
                IdentifierSpec.Companion.getClass();
                String str = valueHolder4.getValue();
                // The month stays -1 when the value is null or the normalized string is not
                // exactly four characters long. For a normalized "0427", take keeps "04", which is
                // then parsed.
                int month = -1;
                if (str != null) {
                    String digits = BookFileUtils.normalize(str);
                    if (digits.length() == 4) {
                        Number number = StringUtils.toIntOrNull(StringsKt.take(digits, 2));
                        if (number == null) {
                            // When the first two characters do not parse, the failure helper gets
                            // the message and the mapper returns null instead of a pair.
                            LogConsumerFunction.failWithMessage("Required value was null.");
                            return null;
                        }
                        month = number.intValue();
                    }
                }
                // The month number goes through padStart with width 2. The completeness flag is
                // copied from the input entry, so a partly typed expiry stays incomplete.
                return new Pair(IdentifierSpec.Companion.getCardExpMonth(), new FormFieldEntry(StringUtils.padStart(2, String.valueOf(month)), valueHolder4.isComplete()));
            case 2:
                FormFieldEntry valueHolder42 = (FormFieldEntry) obj;
                IdentifierSpec.Companion.getClass();
                String str2 = valueHolder42.getValue();
                // The year starts at -1 and keeps that value, with no offset added, when the
                // normalized string is not four characters long.
                Integer numValueOf = -1;
                if (str2 != null) {
                    String digits2 = BookFileUtils.normalize(str2);
                    if (digits2.length() == 4) {
                        // takeLast keeps the last two characters. For "0427" that is "27", and if
                        // it parses to 27 the year becomes 2027.
                        Number number2 = StringUtils.toIntOrNull(StringsKt.takeLast(digits2, 2));
                        if (number2 == null) {
                            LogConsumerFunction.failWithMessage("Required value was null.");
                            return null;
                        }
                        numValueOf = Integer.valueOf(number2.intValue() + 2000);
                    }
                }
                return new Pair(IdentifierSpec.Companion.getCardExpYear(), new FormFieldEntry(String.valueOf(numValueOf), valueHolder42.isComplete()));
            case 3:
                // Any non-null change counts as a validated scan, and a null one gives "false".
                boolean scanned = (ExpiryChange) obj != null;
                IdentifierSpec.Companion.getClass();
                // The identifier is built here with a Local Extras destination. Its value is the
                // text "true" or "false", and the entry is always complete.
                return new Pair(new IdentifierSpec("card[validated_scan]", false, com.stripe.android.uicore.elements.ParameterDestination.Local.Extras), new FormFieldEntry(String.valueOf(scanned), true));
            case 4:
                SemanticsPropertyReceiver composeScope = (SemanticsPropertyReceiver) obj;
                KProperty[] properties = ComposeUtils.properties;
                // Marks the node by setting the presence key to Unit.
                composeScope.set(SemanticKeys.presenceFlag, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ActivationTarget activationTarget = (ActivationTarget) obj;
                // Switches the target off and returns Unit.
                activationTarget.setActive(false);
                return Unit.INSTANCE;
            case 6:
                CardBrand cardBrand = (CardBrand) obj;
                return cardBrand.getDisplayName();
            case 7:
                CardBrand cardBrand2 = (CardBrand) obj;
                int cardNumberFlag = 0;
                return Unit.INSTANCE;
            case 8:
                CardBrand cardBrand3 = (CardBrand) obj;
                int cardNumberFlag2 = 0;
                return Unit.INSTANCE;
            case 9:
                List list = (List) obj;
                int cardNumberFlag3 = 0;
                return Unit.INSTANCE;
            case 10:
                ((Boolean) obj).getClass();
                int cardNumberFlag4 = 0;
                return Unit.INSTANCE;
            case 11:
                ChallengeResponseData.ChallengeSelectOption challengeSelectOption = (ChallengeResponseData.ChallengeSelectOption) obj;
                return challengeSelectOption.getName();
            case 12:
                ((String) obj).getClass();
                return Unit.INSTANCE;
            case 13:
                FlagsBuilder flagsBuilder = (FlagsBuilder) obj;
                // Variants 13 and 14 do the same thing: they set the primary flag and clear the
                // secondary one on the builder passed in.
                flagsBuilder.primaryFlag = true;
                flagsBuilder.secondaryFlag = false;
                return Unit.INSTANCE;
            case 14:
                FlagsBuilder flagsBuilder2 = (FlagsBuilder) obj;
                flagsBuilder2.primaryFlag = true;
                flagsBuilder2.secondaryFlag = false;
                return Unit.INSTANCE;
            case 15:
                kotlin.coroutines.CoroutineContext.Element contextElement = (kotlin.coroutines.CoroutineContext.Element) obj;
                // Returns the element only when it is a kotlinx.coroutines.CoroutineDispatcher, else null.
                if (contextElement instanceof kotlinx.coroutines.CoroutineDispatcher) {
                    coroutineElement = (kotlinx.coroutines.CoroutineDispatcher) contextElement;
                } else {
                    coroutineElement = null;
                }
                return coroutineElement;
            case 16:
                Country country = (Country) obj;
                return country.getName();
            case 17:
                Country country2 = (Country) obj;
                String value = country2.getCode().getValue();
                // This fallback is returned as the flag whenever the country code is not exactly
                // two characters long.
                String flag = "\ud83c\udf10";
                if (value.length() == 2) {
                    // Shifts each ASCII letter into the regional indicator range.
                    int firstIndicator = Character.codePointAt(value, 0) + 127397;
                    // toChars returns two chars for a code point above U+FFFF, so each array can
                    // hold a surrogate pair.
                    int secondIndicator = Character.codePointAt(value, 1) + 127397;
                    char[] firstChars = Character.toChars(firstIndicator);
                    char[] secondChars = Character.toChars(secondIndicator);
                    // copyOf makes room for both arrays, and arraycopy appends the second array
                    // after the first, so the flag reads in code order.
                    char[] combined = Arrays.copyOf(firstChars, firstChars.length + secondChars.length);
                    System.arraycopy(secondChars, 0, combined, firstChars.length, secondChars.length);
                    flag = new String(combined);
                }
                // The flag, a space and the country name are passed to concat.
                return ErrorFactory.concat(flag, " ", country2.getName());
            case 18:
                List list2 = (List) obj;
                // Returns null for an empty list.
                return CollectionsKt.firstOrNull(list2);
            case 19:
                CardBrand cardBrand4 = (CardBrand) obj;
                return new IconState(cardBrand4.getIcon(), 10, null, false);
            case 20:
                CardBrand cardBrand5 = (CardBrand) obj;
                // American Express selects one resource and every other brand another. No format
                // arguments are supplied.
                return StringResources.ofResIdWithArgs(new Object[0], cardBrand5 == CardBrand.AmericanExpress ? 2131886785 : 2131886788);
            case 21:
                String str3 = (String) obj;
                return StringResources.ofValue(BundleUtils.convert(str3));
            case 22:
                ValidatedField field = (ValidatedField) obj;
                return Boolean.valueOf(field.isValid());
            case 23:
                SemanticsPropertyReceiver composeScope2 = (SemanticsPropertyReceiver) obj;
                SemanticsProperties.INSTANCE.getClass();
                ComposeUtils.applyKey(composeScope2, SemanticsKey.defaultValue);
                return Unit.INSTANCE;
            case 24:
                ValidatedField field2 = (ValidatedField) obj;
                return Boolean.valueOf(field2.isValid());
            case 25:
                CardBrand brand2 = (CardBrand) obj;
                return brand2.getDisplayName();
            case 26:
                CustomerState customerState = (CustomerState) obj;
                // A null state and a null list both give an empty list, so this variant never
                // returns null.
                if (customerState == null || (paymentMethods = customerState.getPaymentMethods()) == null) {
                    paymentMethods = CollectionsKt.emptyList();
                }
                return paymentMethods;
            case 27:
                CustomerMetadata customerMetadata = (CustomerMetadata) obj;
                // Null metadata counts as not allowed to update.
                return Boolean.valueOf(customerMetadata != null ? customerMetadata.getCanUpdateCardExpiryAndBillingDetails() : false);
            case 28:
                PaymentMethodMetadata paymentMethodMetadata = (PaymentMethodMetadata) obj;
                return null;
            default:
                // Any variant number other than 0 to 28 lands here. A null state throws a
                // NullPointerException when its cvc field is read.
                RecollectionState recollectionState = (RecollectionState) obj;
                CvcEntry cvcEntry = recollectionState.cvc;
                // Only a complete CVC entry yields its text. An incomplete one yields the shared
                // NoCvc instance.
                if (cvcEntry.complete) {
                    return new ProvidedCvc(cvcEntry.text);
                }
                return NoCvc.INSTANCE;
        }
    }
}
