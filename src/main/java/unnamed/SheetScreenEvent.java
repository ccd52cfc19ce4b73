package unnamed;

/** Analytics event of the sheet's navigation: the reporter's context and the event kind (3 loading shown, 2 closed). */
public final class SheetScreenEvent {
    public final Object context;
    public final int kind;

    public SheetScreenEvent(Object context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
