/*
 * Empty abstract TaskHandler base, so concrete subclasses must supply every method that interface
 * declares.
 */
package unnamed;

public abstract class BaseTaskHandler implements TaskHandler {}
