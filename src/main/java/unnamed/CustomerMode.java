/*
 * Lists two modes, CustomerAdapter and CustomerSession, with no extra data.
 */
package unnamed;

public enum CustomerMode {
    CustomerAdapter,
    CustomerSession;
}
