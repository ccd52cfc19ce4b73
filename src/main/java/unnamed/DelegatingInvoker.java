/*
 * Re-runs one composable through a Function2 that receives a Composer and an Integer of changed
 * bits. The int kind selects one of twelve branches, target is the object passed to that
 * composable, and flags holds stored bits. Most branches only unbox the incoming Integer. They
 * then call their composable with flags plus bit 0, run through BookUtils.updateChangedFlags. Kind
 * 3 instead reads the incoming bits to decide whether to compose one lazy list item or skip it.
 */
package unnamed;

import com.stripe.android.link.ui.wallet.DefaultPaymentUI;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.stripe.android.model.CardBrand;
import com.stripe.android.paymentsheet.PaymentOptionsViewModel;

public final class DelegatingInvoker implements Function2 {
    public final int kind;
    public final Object target;
    /**
     * For kind 3 this is the absolute item position in the lazy list. For every other kind it
     * holds changed bits that are passed on with bit 0 set.
     */
    public final int flags;

    public DelegatingInvoker(Object target, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                Function1 target = (Function1)this.target;
                Composer comp = (Composer)composer;
                ((Integer)changed).intValue();
                // Unboxing the argument above only checks that it is a non-null Integer. The bits
                // passed on come from flags. For example, flags 4 becomes 5 before
                // updateChangedFlags.
                AppUtils.ActionButtons(target, comp, BookUtils.updateChangedFlags(this.flags | 1));
                break;
            }
            case 1: {
                CardBrand brand = (CardBrand)this.target;
                Composer comp = (Composer)composer;
                ((Integer)changed).intValue();
                CardBrandComponents.CardBrandContent(brand, comp, BookUtils.updateChangedFlags(this.flags | 1));
                break;
            }
            case 2: {
                Integer height = (Integer)this.target;
                Composer comp = (Composer)composer;
                ((Integer)changed).getClass();
                CornerRadiusOps.HeightContent(height, comp, BookUtils.updateChangedFlags(this.flags | 1));
                break;
            }
            case 3: {
                LazyItemProvider owner = (LazyItemProvider)this.target;
                Composer comp = (Composer)composer;
                int changedValue = (Integer)changed;
                // shouldCompose is false only when the low two bits of changed are exactly 2:
                // changed 2 gives false, while 0, 1 or 3 give true. Bit 0 goes to shouldExecute as
                // its second argument.
                boolean shouldCompose = (changedValue & 3) != 2;
                int defaultBits = changedValue & 1;
                ComposerImpl composerImpl = (ComposerImpl)comp;
                if (composerImpl.shouldExecute(shouldCompose, defaultBits)) {
                    // Compose the item at this position, relative to the start of its interval
                    LifecycleCallbackHelper helper = owner.content.intervals;
                    int flags = this.flags;
                    ListWindow window = helper.get(flags);
                    // The interval lookup returns the window that contains this position, and the
                    // item lambda receives the index relative to that window's start. For example,
                    // position 12 in a window starting at 10 becomes index 2.
                    int index = flags - window.startIndex;
                    ((ComposableLambdaImpl)window.source.item).invoke(owner.itemScope, Integer.valueOf(index), composerImpl, Integer.valueOf(0));
                } else {
                    // When shouldExecute says no, the item's group is skipped instead of
                    // recomposed.
                    composerImpl.skipToGroupEnd();
                }
                // Returns here instead of at the shared return at the end, with the same Unit
                // result.
                return Unit.INSTANCE;
            }
            case 4: {
                ColorScheme colors = (ColorScheme)this.target;
                Composer comp = (Composer)composer;
                ((Integer)changed).intValue();
                WalletComposables.ColorSchemeContent(colors, comp, BookUtils.updateChangedFlags(this.flags | 1));
                break;
            }
            case 5: {
                DefaultPaymentUI ui = (DefaultPaymentUI)this.target;
                Composer comp = (Composer)composer;
                ((Integer)changed).getClass();
                WalletComposables.DefaultPaymentContent(ui, comp, BookUtils.updateChangedFlags(this.flags | 1));
                break;
            }
            case 6: {
                PaymentOptionsViewModel viewModel = (PaymentOptionsViewModel)this.target;
                Composer comp = (Composer)composer;
                ((Integer)changed).intValue();
                CoroutineLauncher.PaymentOptionsContent(viewModel, comp, BookUtils.updateChangedFlags(this.flags | 1));
                break;
            }
            case 7: {
                EffectScreen effect = (EffectScreen)this.target;
                Composer comp = (Composer)composer;
                ((Integer)changed).getClass();
                // Kinds 7 to 10 and the default call the target's own Content method with the
                // recomputed bits, not a static composable.
                effect.Content(comp, BookUtils.updateChangedFlags(this.flags | 1));
                break;
            }
            case 8: {
                EffectCard effect = (EffectCard)this.target;
                Composer comp = (Composer)composer;
                ((Integer)changed).getClass();
                effect.Content(comp, BookUtils.updateChangedFlags(this.flags | 1));
                break;
            }
            case 9: {
                EffectRow effect = (EffectRow)this.target;
                Composer comp = (Composer)composer;
                ((Integer)changed).getClass();
                effect.Content(comp, BookUtils.updateChangedFlags(this.flags | 1));
                break;
            }
            case 10: {
                DelayEffect effect = (DelayEffect)this.target;
                Composer comp = (Composer)composer;
                ((Integer)changed).getClass();
                effect.Content(comp, BookUtils.updateChangedFlags(this.flags | 1));
                break;
            }
            // Any kind not listed above, including negative values, lands here and casts target to
            // EffectPanel.
            default: {
                EffectPanel effect = (EffectPanel)this.target;
                Composer comp = (Composer)composer;
                ((Integer)changed).getClass();
                effect.Content(comp, BookUtils.updateChangedFlags(this.flags | 1));
            }
        }
        return Unit.INSTANCE;
    }
}
