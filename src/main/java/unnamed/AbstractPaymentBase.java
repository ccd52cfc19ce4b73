/*
 * Adds no members; subclasses get only what Unregistrable provides.
 */
package unnamed;

public abstract class AbstractPaymentBase extends Unregistrable {
}
