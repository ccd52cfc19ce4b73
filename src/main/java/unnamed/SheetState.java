package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * State of a bottom sheet: the value-change check it was built with and its two skip flags;
 * content is the sheet's content scope handed to the sheet's slots.
 */
public class SheetState {
    public final Function0 confirmValueChange;
    public final boolean skipPartiallyExpanded;
    public final boolean skipHiddenState;
    public Object content;

    public SheetState(Function0 confirmValueChange, boolean skipPartiallyExpanded, boolean skipHiddenState) {
        this.confirmValueChange = confirmValueChange;
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.skipHiddenState = skipHiddenState;
    }
}
