/*
 * Value type that wraps one int as an ErrorCode. Equality and hashing use only that int, so two
 * instances built with 7 are equal and both hash to 7.
 */
package unnamed;

public final class GooglePayError implements ErrorCode {
    public final int errorCode;

    public GooglePayError(int i) {
        this.errorCode = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GooglePayError)) {
            return false;
        }
        return this.errorCode == ((GooglePayError) obj).errorCode;
    }

    @Override
    public final int hashCode() {
        return this.errorCode;
    }

    @Override
    public final String toString() {
        return MiscUtils.concatWithInt(this.errorCode, "GooglePay(errorCode=", ")");
    }
}
