/*
 * Abstract class with no members of its own that declares it implements bq4.
 */
package unnamed;

public abstract class AbstractPaymentItem implements bq4 {}
