package unnamed;

import kotlin.jvm.functions.Function1;

/** The bank form's collaborators: its selection updater and the incentive it shows. */
public final class EventChannelHolder {
    public final Function1 updateSelection;
    public final IncentiveWrapper incentive;

    public EventChannelHolder(Function1 updateSelection, IncentiveWrapper incentive) {
        this.updateSelection = updateSelection;
        this.incentive = incentive;
    }
}
