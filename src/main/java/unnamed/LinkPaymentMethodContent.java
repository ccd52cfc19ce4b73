/*
 * A Compose lambda that captures the wallet screen's inputs and, when invoked with a Composer,
 * renders them through WalletScreenContent.render. The fields are named differently from the
 * constructor parameters. items holds the wallet list, theme the selected item, and header and
 * footer the wallet and provider UI states. enabled holds showProgress, and onClick, onAction,
 * onDismiss and onRetry hold the select, edit, add and pay-another-way handlers. nextStep holds
 * the modifier, fallback the add-payment content and placeholder the navController callback.
 */
package unnamed;

import com.stripe.android.model.LinkBrand;

import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class LinkPaymentMethodContent implements Function2 {
    public final List items;
    public final DisplayableSavedPaymentMethod theme;
    public final WalletUiState header;
    public final ProviderUiState footer;
    public final LinkBrand brand;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function1 onAction;
    public final Function1 onDismiss;
    public final PageCacheRepository onRetry;
    public final Modifier nextStep;
    public final Function2 fallback;
    public final Function0 placeholder;

    public LinkPaymentMethodContent(
            List wallet,
            DisplayableSavedPaymentMethod selectedItem,
            WalletUiState walletUiState,
            ProviderUiState providerUiState,
            LinkBrand linkBrand,
            boolean showProgress,
            Function0 onItemSelected,
            Function1 onEditPaymentMethod,
            Function1 onAddNewPaymentMethod,
            PageCacheRepository onPayAnotherWayClick,
            Modifier modifier,
            Function2 addPaymentMethodContent,
            Function0 navController,
            int startDestinationArgs
    ) {
        this.items = wallet;
        this.theme = selectedItem;
        this.header = walletUiState;
        this.footer = providerUiState;
        this.brand = linkBrand;
        this.enabled = showProgress;
        this.onClick = onItemSelected;
        this.onAction = onEditPaymentMethod;
        this.onDismiss = onAddNewPaymentMethod;
        this.onRetry = onPayAnotherWayClick;
        this.nextStep = modifier;
        this.fallback = addPaymentMethodContent;
        this.placeholder = navController;
    }

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        // flags must be a non-null Integer or this throws; render receives the flags computed by
        // updateChangedFlags instead of the incoming value.
        Composer u = (Composer) composerObj;
        ((Integer) flags).getClass();
        int i = RecomposeScopeImplKt.updateChangedFlags(1073741825);
        // Arguments go to render in field declaration order, followed by the composer and the
        // computed flags.
        WalletScreenContent.render(this.items, this.theme, this.header, this.footer, this.brand, this.enabled, this.onClick, this.onAction, this.onDismiss, this.onRetry, this.nextStep, this.fallback, this.placeholder, u, i);
        return Unit.INSTANCE;
    }
}
