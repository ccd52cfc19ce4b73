/*
 * An enum of message types in which only Partial carries a resource id. resolve therefore returns
 * a string only for Partial, formatted with the Link account email as its one argument; Full and
 * None return null.
 */
package unnamed;

import com.stripe.android.core.strings.IdentifierResolvableString;

public enum ResolvableMessageType {
    Full(null),
    Partial(2131887094),
    None(null);

    public final Integer messageResId;

    private ResolvableMessageType(Integer messageResId) {
        this.messageResId = messageResId;
    }

    public IdentifierResolvableString resolve(String linkAccountEmail) {
        // A null email throws even for the types that return null.
        linkAccountEmail.getClass();
        Number resId = this.messageResId;
        if (resId != null) {
            int res = resId.intValue();
            Object[] args = new Object[]{linkAccountEmail};
            IdentifierResolvableString resolved = (IdentifierResolvableString) ResolvableStringFactory.resolvableString(args, res);
            return resolved;
        }
        return null;
    }
}
