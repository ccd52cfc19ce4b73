/*
 * Shared singleton selection of the AddCard kind; getType reports that kind and isDismissible
 * always returns false.
 */
package unnamed;

public final class AddCardSelection extends LinkAccountTypeBase {
    public static final AddCardSelection instance = new AddCardSelection();
    public static final LinkAccountKind type = LinkAccountKind.AddCard;

    @Override
    public final LinkAccountKind getType() {
        return type;
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }
}
