// Shared static dagger factory field k (used by AddressElementComponent and PaymentSheetComponent); nothing in the tree shows what it provides, so get() gives null (neutral).
package unnamed;

public final class po2 {
    public static final javax.inject.Provider k = () -> null;

    private po2() {
    }
}
