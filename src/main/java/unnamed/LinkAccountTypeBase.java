package unnamed;

/**
 * A Link account-type entry: its kind, and whether the wallet is enabled and the entry can be
 * dismissed. Subtypes that differ override the flags (AddCardSelection is never dismissible,
 * LinkBrandAccountType never has the wallet enabled).
 */
public abstract class LinkAccountTypeBase {
    public abstract LinkAccountKind getType();

    public boolean isWalletEnabled() {
        return true;
    }

    public boolean isDismissible() {
        return true;
    }
}
