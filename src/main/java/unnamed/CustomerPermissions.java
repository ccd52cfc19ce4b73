/*
 * Value type with no fields whose equality, hash and text are fixed. Any two instances compare
 * equal and share one hash code.
 */
package unnamed;

public final class CustomerPermissions {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerPermissions)) {
            return false;
        }
        ResolvableMessageType resolvableMessageType = ResolvableMessageType.Full;
        return true;
    }

    @Override
    public final int hashCode() {
        // 1237 is Boolean.hashCode(false), folded in twice to match the two false flags that
        // toString prints.
        return (ResolvableMessageType.None.hashCode() * 31 + 1237) * 31 + 1237;
    }

    @Override
    public final String toString() {
        return "CustomerPermissions(removePaymentMethod=" + ResolvableMessageType.None
                + ", canRemoveLastPaymentMethod=false, canUpdateCardExpiryAndBillingDetails=false)";
    }
}
