/*
 * Restart lambda for the incentive list composable. It captures every argument of the original
 * ListFactory.build call and replays them with the supplied Composer whenever Compose restarts
 * this scope. The only value it changes is the changed bitmask, which gets its lowest bit set and
 * is then normalised with updateChangedFlags.
 */
package unnamed;

import com.stripe.android.paymentsheet.model.PaymentMethodIncentive;

import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IncentiveComposeUpdater implements Function2
{
    public final List items;
    public final int selectedIndex;
    public final boolean isEnabled;
    public final PaymentMethodIncentive incentive;
    public final Function1 onItemSelected;
    public final PageCacheRepository pageCache;
    public final Modifier modifier;
    public final Function1 onAction;
    public final LazyListState listState;
    /**
     * Bitmask from the original call. It is never passed on raw; invoke always ORs in 0x1 first.
     */
    public final int changedFlags;
    
    public IncentiveComposeUpdater(final List items, final int selectedIndex, final boolean isEnabled, final PaymentMethodIncentive incentive, final Function1 onItemSelected, final PageCacheRepository pageCache, final Modifier modifier, final Function1 onAction, final LazyListState listState, final int changedFlags) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.isEnabled = isEnabled;
        this.incentive = incentive;
        this.onItemSelected = onItemSelected;
        this.pageCache = pageCache;
        this.modifier = modifier;
        this.onAction = onAction;
        this.listState = listState;
        this.changedFlags = changedFlags;
    }
    
    @Override
    public final Object invoke(final Object composerObj, final Object changedObj) {
        final Composer composer = (Composer)composerObj;
        ((Integer)changedObj).intValue();
        // Passes the captured arguments through in their original order. The incoming changed
        // value is unboxed but not forwarded.
        ListFactory.build(this.items, this.selectedIndex, this.isEnabled, this.incentive, this.onItemSelected, this.pageCache, this.modifier, this.onAction, this.listState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}
