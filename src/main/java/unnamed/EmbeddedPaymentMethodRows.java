/*
 * Compose UI for saved payment method rows in an embedded payment layout. embeddedCardArtRow
 * builds a box of fixed icon size holding either a loading indicator for a pending method or the
 * card's art image. savedPaymentMethodRow works out the row's title, label and optional secondary
 * text from the payment method, then hands them, an icon lambda and the caller's callbacks to
 * PaymentMethodRowButton. Each function keeps a dirty bitmask of parameter changes so
 * recomposition can skip the body. Each also stores a restart lambda holding its arguments, so the
 * composer can run it again.
 */
package unnamed;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.model.LinkBrand;
import com.stripe.android.model.LinkPaymentDetails;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.paymentsheet.PaymentSheet$Appearance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment.Companion;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public abstract class EmbeddedPaymentMethodRows {

    /**
     * changed carries the caller's state bits for the single parameter and is passed back
     * unchanged in the restart lambda.
     */
    public static final void embeddedCardArtRow(DisplayableSavedPaymentMethod displayableSavedPaymentMethod, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-239258394);
        // Bit flags recording whether the inputs changed since the last composition.
        int dirty = (composerImpl.changedInstance(displayableSavedPaymentMethod) ? 4 : 2) | changed;
        // Bits 1–2 describe the parameter: 2 means unchanged and 4 means changed. The body runs
        // unless (dirty & 3) equals 2, that is, unchanged with bit 0 clear; for example, changed 0
        // with an unchanged instance gives 2, so the body may be skipped.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            float iconWidth = EmbeddedIconSize.width;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier widthModifier = SizeKt.width(companion, iconWidth);
            float iconHeight = EmbeddedIconSize.height;
            Modifier boxModifier = SizeKt.height(widthModifier, iconHeight);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Companion.contentAlignment, false);
            long keyHash = composerImpl.compoundKeyHash;
            // Folds the 64-bit compound key hash into an int by XORing its high and low halves;
            // for example, 0x0000000100000002 becomes 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            androidx.compose.runtime.internal.a localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = BundleUtils.materializeModifier(composerImpl, boxModifier);
            Function0 factory = UiNodeCompanion.constructor;
            // A node is created only while the composer is inserting; on recomposition the
            // existing node is reused and only updated by the set calls below.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, UiNodeCompanion.setMeasurePolicy, measurePolicy);
            ComposeUpdater.set(composerImpl, UiNodeCompanion.setCompositionLocalMap, localMap);
            ComposeUpdater.setCompositeKeyHash(composerImpl, compositeKeyHash, UiNodeCompanion.setCompositeKeyHash);
            ComposeUpdater.apply(composerImpl, UiNodeCompanion.applyOnDeactivated);
            ComposeUpdater.set(composerImpl, UiNodeCompanion.setModifier, materialized);
            // A pending method shows a loading indicator sized to the icon height, with a test
            // tag, instead of card art.
            if (displayableSavedPaymentMethod.isPending) {
                // The two branches use different replace-group keys, so switching between pending
                // and loaded replaces the group's contents instead of reusing them.
                composerImpl.startReplaceGroup(11446899);
                AppSession.loadingIndicator(0.0f, 6, 30, 0L, 0L, composerImpl, composableDescentFilter.testTag(SizeKt.size(companion, iconHeight), "embedded_saved_payment_method_pending"));
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(11682561);
                PaymentMethod paymentMethod = displayableSavedPaymentMethod.paymentMethod;
                PaymentMethod.Card card = paymentMethod.card;
                PaymentMethod.Card.CardArt cardArt;
                PaymentMethod.Card.CardArt.ArtImage artImage;
                String str;
                // A missing card, card art or art image, as for a non-card method, gives a null
                // URL, and render is still called with it.
                if (card != null && (cardArt = card.cardArt) != null && (artImage = cardArt.artImage) != null) {
                    str = artImage.url;
                } else {
                    str = null;
                }
                Modifier imageModifier = SizeKt.height(SizeKt.width(companion, iconWidth), iconHeight);
                CardArtImage.render(str, imageModifier, ComposeHelpersKt.composableLambda(-840423323, new ComposableLambdaHolder(paymentMethod, 11), composerImpl), composerImpl, 432);
                composerImpl.end(false);
            }
            // end(true) closes the node group opened by startReusableNode.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope can rerun this function; the lambda captures the same method and the
        // original changed flags.
        ViewHolderBinding viewHolderBinding = composerImpl.endRestartGroup();
        if (viewHolderBinding != null) {
            viewHolderBinding.operation = new ComposableLambdaHolder(displayableSavedPaymentMethod, changed, 12);
        }
    }

    /**
     * changed holds three state bits per parameter, starting at bit 1, plus bit 0; in defaults,
     * bit 16 means modifier was omitted and bit 32 means embedded was omitted.
     */
    public static final void savedPaymentMethodRow(DisplayableSavedPaymentMethod displayableSavedPaymentMethod, LinkBrand linkBrand, boolean enabled, boolean selected, Modifier modifier, PaymentSheet$Appearance.Embedded embedded, Function0 function0, Function3 function3, Composer composer, int changed, int defaults) {
        int dirty;
        ResolvableString secondaryLabel;
        String secondaryText = null;
        // Calling getClass makes a null method or brand fail here with NullPointerException.
        displayableSavedPaymentMethod.getClass();
        linkBrand.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1781070645);
        // Bit flags recording whether each parameter changed since the last composition.
        if ((changed & 6) == 0) {
            // A parameter is compared only when the caller left its bits at 0. Each later
            // parameter uses the same pair of flags shifted three bits further; for example,
            // linkBrand uses 32 for changed and 16 for unchanged, and it is compared by ordinal.
            dirty = (composerImpl.changedInstance(displayableSavedPaymentMethod) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInt(linkBrand.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedBoolean(selected) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            // An omitted embedded is marked unchanged (65536); otherwise it is compared by equals,
            // or by identity when the caller sets bit 262144.
            dirty |= (defaults & 32) == 0 && ((262144 & changed) == 0 ? composerImpl.changed(embedded) : composerImpl.changedInstance(embedded)) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.changedInstance(function0) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composerImpl.changedInstance(function3) ? 8388608 : 4194304;
        }
        // The mask keeps bit 0 and the lower unchanged flag of each parameter. The body is skipped
        // only when every parameter's unchanged flag is set and bit 0 is clear; for example, a
        // changed function3 sets 8388608 instead of 4194304, so the body runs.
        if (composerImpl.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            composerImpl.startDefaults();
            // Defaults are filled in only on a fresh call (bit 0 clear) or when the composer
            // reports them invalid; otherwise the arguments are kept as passed.
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                if ((defaults & 16) != 0) {
                    modifier = ModifierCompanion.INSTANCE;
                }
                if ((defaults & 32) != 0) {
                    PaymentSheet$Appearance.Embedded.RowStyle.FloatingButton button = PaymentSheet$Appearance.Embedded.RowStyle.FloatingButton.default_;
                    // An omitted appearance becomes an Embedded appearance built from the default
                    // floating button style.
                    embedded = new PaymentSheet$Appearance.Embedded(button);
                    // Clears all three state bits of embedded (mask 458752), so the child receives
                    // the newly built object marked uncertain.
                    dirty &= -458753;
                }
            } else {
                composerImpl.skipToGroupEnd();
                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }
            }
            composerImpl.endDefaults();
            ResolvableString displayLabel = displayableSavedPaymentMethod.getDisplayLabel();
            PaymentMethod paymentMethod = displayableSavedPaymentMethod.paymentMethod;
            String label = LabelFormatting.normalize(CoroutineLauncher.resolve(displayLabel, composerImpl));
            // A brand-specific title is preferred; when brandedLabel returns null, the method's
            // display name is used instead.
            ResolvableString titleLabel = PaymentMethodLabels.brandedLabel(paymentMethod, linkBrand, true);
            if (titleLabel == null) {
                titleLabel = displayableSavedPaymentMethod.displayName;
            }
            String paymentMethodId = paymentMethod.id;
            String title = CoroutineLauncher.resolve(titleLabel, composerImpl);
            // The secondary text takes the first match. Link payment details supply their own
            // label. Otherwise, in passthrough mode, card and US bank account types format last4
            // with resource 2131887050. Otherwise a non-blank card-art program name is used. Any
            // other case leaves no secondary text.
            LinkPaymentDetails linkPaymentDetails = paymentMethod.getLinkPaymentDetails();
            if (linkPaymentDetails != null) {
                LinkPaymentDetails details = paymentMethod.getLinkPaymentDetails();
                secondaryLabel = details != null ? LinkDetailsLabels.label(details) : null;
            } else if (paymentMethod.isLinkPassthroughMode()) {
                PaymentMethod.Type type = paymentMethod.type;
                // A null type maps to -1; only mapped values 1 and 3 can produce a label, and
                // every other value gives none.
                int i4 = type == null ? -1 : hl5.$SwitchMap$com$stripe$android$model$PaymentMethod$Type[type.ordinal()];
                if (i4 == 1) {
                    PaymentMethod.Card card2 = paymentMethod.card;
                    String str2 = card2 != null ? card2.last4 : null;
                    // A card without last4 gets no secondary text.
                    secondaryLabel = str2 != null ? StringResources.fromResource(new Object[]{str2}, 2131887050) : null;
                } else if (i4 != 3) {
                    secondaryLabel = null;
                } else {
                    PaymentMethod.USBankAccount uSBankAccount = paymentMethod.usBankAccount;
                    // Unlike the card case, a missing bank account or last4 still produces the
                    // label, with null as its format argument.
                    secondaryLabel = StringResources.fromResource(new Object[]{uSBankAccount != null ? uSBankAccount.last4 : null}, 2131887050);
                }
            } else {
                secondaryLabel = null;
                PaymentMethod.Card card3 = paymentMethod.card;
                if (card3 != null) {
                    PaymentMethod.Card.CardArt cardArt = card3.cardArt;
                    String programName = cardArt != null ? cardArt.programName : null;
                    if (programName != null) {
                        // A program name that isBlank accepts is treated as absent.
                        if (StringUtils.isBlank(programName)) {
                            programName = null;
                        }
                        if (programName != null) {
                            secondaryLabel = StringResources.fromString(programName);
                        }
                    }
                }
            }
            // Separate group keys for the cases with and without secondary text keep the
            // composition slots of the resolve call apart.
            if (secondaryLabel == null) {
                composerImpl.startReplaceGroup(-149196925);
            } else {
                composerImpl.startReplaceGroup(-2083022786);
                secondaryText = CoroutineLauncher.resolve(secondaryLabel, composerImpl);
            }
            composerImpl.end(false);
            // The tag embeds the payment method id; for example, id pm_1 gives
            // saved_payment_method_row_button_pm_1.
            Modifier taggedModifier = composableDescentFilter.testTag(modifier, "saved_payment_method_row_button_" + paymentMethodId);
            boolean showDefaultBadge = displayableSavedPaymentMethod.shouldShowDefaultBadge;
            ComposableLambdaImpl iconContent = ComposeHelpersKt.composableLambda(972084947, new RowIconLambda(displayableSavedPaymentMethod, 12), composerImpl);
            // Remaps dirty bits to the child's positions. Shifting right by 6 moves enabled (bits
            // 7–9) and selected (bits 10–12) to bits 1–3 and 4–6. Shifting left by 6 with mask
            // 234881024 moves function0 from bits 19–21 to 25–27. In the second int, embedded
            // moves from bits 16–18 to 4–6 and function3 from bits 22–24 to 13–15.
            int shifted = dirty >> 6;
            PaymentMethodRowButton.render(enabled, selected, false, showDefaultBadge, iconContent, title, secondaryText, null, function0, label, taggedModifier, embedded, null, false, function3, composerImpl,
                    shifted & 112 | (shifted & 14 | 12607488) | 234881024 & dirty << 6, dirty >> 12 & 112 | 384 | dirty >> 9 & 57344,
                    8196);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ViewHolderBinding viewHolderBinding = composerImpl.endRestartGroup();
        if (viewHolderBinding != null) {
            // The lambda captures the argument values, including any defaults filled in above,
            // together with the original changed and defaults flags.
            viewHolderBinding.operation = new PaymentSheetContent(displayableSavedPaymentMethod, linkBrand, enabled, selected, modifier, embedded, function0, function3, changed, defaults);
        }
    }
}
