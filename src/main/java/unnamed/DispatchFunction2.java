/*
 * A single Function1 that serves as many small, unrelated callbacks, chosen by the kind value
 * fixed at construction. invoke switches on kind. Some branches compute a value: a boolean for a
 * confirmation state, display strings for a country, a filtered list of text-processing
 * activities, or a flow of account data. Others configure a receiver such as a semantics scope or
 * a keyframes spec and return Unit. Kind 20 builds a kind-22 instance to map a flow, and any kind
 * outside 0–28 falls through past the switch.
 */
package unnamed;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.KeyframesSpec;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.stripe.android.core.model.Country;
import com.stripe.android.link.LinkAccountUpdate;
import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.confirmation.gpay.GooglePayConfirmationOption;
import com.stripe.android.paymentelement.confirmation.link.LinkConfirmationOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class DispatchFunction2 implements Function1 {
    /**
     * Selects the branch that invoke takes; it is set once by a constructor.
     */
    public final int kind;

    /**
     * Always builds the kind-7 instance, whose invoke throws.
     */
    public DispatchFunction2(DensityWithConverter converter) {
        this.kind = 7;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only case 0 writes z; every other branch returns without reading it.
        boolean z = false;
        switch (this.kind) {
            case 0: {
                // Pending and completed confirmations give true. An OptionConfirmation gives true
                // unless its option is a Google Pay option, or a Link option whose express mode is
                // DISABLED. Any other object goes to Failures.noMatchingBranch, and null is
                // returned if that call comes back.
                if (!(obj instanceof PendingConfirmation) && !(obj instanceof CompletedConfirmation)) {
                    if (!(obj instanceof OptionConfirmation)) {
                        Failures.noMatchingBranch();
                        return null;
                    }
                    ConfirmationHandler.Option confirmationOption = ((OptionConfirmation) obj).option;
                    if (!(confirmationOption instanceof GooglePayConfirmationOption) && (!(confirmationOption instanceof LinkConfirmationOption) || ((LinkConfirmationOption) confirmationOption).getLinkExpressMode() != LinkWebFallbackMode.DISABLED)) {
                        z = true;
                    }
                } else {
                    z = true;
                }
                return Boolean.valueOf(z);
            }
            case 1: {
                Country country = (Country) obj;
                // Fallback text, kept when the code is not exactly two characters long.
                String flag = "\ud83c\udf10";
                String code = country.getCode().getValue();
                if (code.length() == 2) {
                    // shift each letter of the code to its regional indicator symbol
                    int first = Character.codePointAt(code, 0) - -127397;
                    // For example, U (85) and S (83) become 127482 and 127480. Both are above
                    // 0xFFFF, so toChars returns two chars for each and the joined array holds
                    // four.
                    int second = Character.codePointAt(code, 1) - -127397;
                    char[] firstChars = Character.toChars(first);
                    char[] secondChars = Character.toChars(second);
                    int firstLength = firstChars.length;
                    int secondLength = secondChars.length;
                    char[] chars = Arrays.copyOf(firstChars, firstLength + secondLength);
                    System.arraycopy(secondChars, 0, chars, firstLength, secondLength);
                    flag = new String(chars);
                }
                // The flag uses the code as given, but the lookup upper-cases it with Locale.ROOT.
                // A lower-case code therefore still finds its entry, while its flag letters shift
                // to different code points.
                String upperCode = country.getCode().getValue().toUpperCase(Locale.ROOT);
                CodeEntry entry = (CodeEntry) ((Map) CountryCodes.entriesByCode).get(upperCode);
                String label = entry != null ? entry.label : null;
                String paddedLabel = null;
                if (label != null) {
                    // A found label is padded with two spaces on each side. A missing label is
                    // dropped by listOfNotNull, leaving only the flag, since the separator is
                    // empty.
                    paddedLabel = StringConcat.concat("  ", label, "  ");
                }
                return CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{flag, paddedLabel}), "", "", "", -1, "...", null);
            }
            case 2: {
                return ((CountryCodes) obj).primaryText();
            }
            case 3: {
                return ((CountryCodes) obj).secondaryText();
            }
            case 4: {
                Country country = (Country) obj;
                String flag = "\ud83c\udf10";
                String code = country.getCode().getValue();
                if (code.length() == 2) {
                    // shift each letter of the code to its regional indicator symbol
                    int first = Character.codePointAt(code, 0) - -127397;
                    int second = Character.codePointAt(code, 1) - -127397;
                    char[] firstChars = Character.toChars(first);
                    char[] secondChars = Character.toChars(second);
                    int firstLength = firstChars.length;
                    int secondLength = secondChars.length;
                    char[] chars = Arrays.copyOf(firstChars, firstLength + secondLength);
                    System.arraycopy(secondChars, 0, chars, firstLength, secondLength);
                    flag = new String(chars);
                }
                // Same flag as in case 1, joined with single spaces to the country name and the
                // label; a missing label is left out rather than shown.
                String name = country.getName();
                String upperCode = country.getCode().getValue().toUpperCase(Locale.ROOT);
                CodeEntry entry = (CodeEntry) ((Map) CountryCodes.entriesByCode).get(upperCode);
                String label = null;
                if (entry != null) {
                    label = entry.label;
                }
                return CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{flag, name, label}), " ", "", "", -1, "...", null);
            }
            case 5: {
                Pair pair = (Pair) obj;
                // The second element is cast to Boolean, so any other type there throws
                // ClassCastException.
                return (Boolean) pair.getSecond();
            }
            case 6: {
                SemanticsModes.setMode((SemanticsPropertyReceiver) obj, SemanticsModes.STANDARD);
                return Unit.INSTANCE;
            }
            case 7: {
                // Never returns normally: it throws the object ErrorFactory.create builds from the
                // argument.
                throw ErrorFactory.create(obj);
            }
            case 8: {
                ((DebugState) obj).enabled = true;
                return Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setTestTag((SemanticsPropertyReceiver) obj, "CircularProgressIndicator");
                return Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setTestTag((SemanticsPropertyReceiver) obj, "CompletedIcon");
                return Unit.INSTANCE;
            }
            case 11: {
                return ActionResult.INSTANCE;
            }
            case 12: {
                return obj;
            }
            case 13: {
                Context context = (Context) obj;
                // Asks the package manager for activities that handle PROCESS_TEXT for text/plain,
                // with no query flags.
                List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                // Entries from this app's own package are kept whatever their export or permission
                // state. Kept entries stay in query order, and the list is presized to the full
                // query result.
                ArrayList arrayList = new ArrayList(list.size());
                int count = list.size();
                for (int index = 0; index < count; ++index) {
                    Object object = list.get(index);
                    ResolveInfo resolveInfo = (ResolveInfo) object;
                    // other apps only count when their activity is exported and its permission is granted
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName) && (!resolveInfo.activityInfo.exported || resolveInfo.activityInfo.permission != null && context.checkSelfPermission(resolveInfo.activityInfo.permission) != 0)) continue;
                    arrayList.add(object);
                }
                return arrayList;
            }
            case 14: {
                KeyframesSpec.KeyframesSpecConfig config = (KeyframesSpec.KeyframesSpecConfig) obj;
                // Over 1332 ms, the value 0 at 0 ms eases with FastOutSlowIn to 290 at 666 ms; the
                // second half of the duration has no keyframe here.
                config.setDurationMillis(1332);
                config.using(config.at(0.0f, 0), EasingKt.getFastOutSlowInEasing());
                config.at(290.0f, 666);
                return Unit.INSTANCE;
            }
            case 15: {
                KeyframesSpec.KeyframesSpecConfig config = (KeyframesSpec.KeyframesSpecConfig) obj;
                config.setDurationMillis(1332);
                // Mirror of case 14 in time: the keyframe 0 sits at 666 ms and eases with
                // FastOutSlowIn to 290 at getDurationMillis(), which is 1332 after the line above.
                config.using(config.at(0.0f, 666), EasingKt.getFastOutSlowInEasing());
                Float end = 290.0f;
                config.at(end, config.getDurationMillis());
                return Unit.INSTANCE;
            }
            case 16: {
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj;
                SemanticsStateValue value = SemanticsStateValue.DEFAULT;
                androidx.compose.ui.semantics.SemanticsPropertyKey key = SemanticsStateValue.KEY;
                scope.set(key, value);
                return Unit.INSTANCE;
            }
            case 17: {
                WebViewHolder holder = (WebViewHolder) obj;
                // The views are detached from the container before the WebView is destroyed.
                holder.container.removeAllViews();
                holder.webView.destroy();
                return Unit.INSTANCE;
            }
            case 18: {
                return Unit.INSTANCE;
            }
            case 19: {
                return obj.toString();
            }
            case 20: {
                ComponentHolder holder = (ComponentHolder) obj;
                LinkComponent component;
                kotlinx.coroutines.flow.StateFlow updates;
                // A null holder or null component gives StreamOps.constant(null). Otherwise
                // accountUpdates is mapped through a kind-22 instance to the account each update
                // carries, and holder.component() is called again for that mapping.
                if (holder != null && (component = holder.component()) != null) {
                    updates = ((InvoiceRepository) component).state.accountUpdates;
                } else {
                    updates = null;
                }
                return updates != null ? StreamOps.mapValues(((InvoiceRepository) holder.component()).state.accountUpdates, new DispatchFunction2(22)) : StreamOps.constant(null);
            }
            case 21: {
                LinkAccount account = (LinkAccount) obj;
                return account != null ? account.getEmail() : null;
            }
            case 22: {
                return ((LinkAccountUpdate.Value) obj).getAccount();
            }
            case 23: {
                return Unit.INSTANCE;
            }
            case 24: {
                // Kinds 24 and 26 both turn a Boolean into "true" or "false"; a null argument
                // throws NullPointerException when it is unboxed.
                return String.valueOf(((Boolean) obj).booleanValue());
            }
            case 25: {
                return new com.stripe.android.uicore.forms.FormFieldEntry((String) obj, true);
            }
            case 26: {
                return String.valueOf(((Boolean) obj).booleanValue());
            }
            case 27: {
                return new MapWrapper((Map) obj);
            }
            case 28: {
                return Unit.INSTANCE;
            }
        }
        // Every kind not listed ends here and returns null, but the cast first throws
        // ClassCastException when obj is non-null and not PaymentMethodMetadata.
        PaymentMethodMetadata metadata = (PaymentMethodMetadata) obj;
        return null;
    }

    /**
     * The main constructor: kind picks the branch, and a value outside 0–28 makes invoke reach the
     * code after the switch.
     */
    public DispatchFunction2(int kind) {
        this.kind = kind;
    }
}
