/*
 * Throwable base whose subclasses must supply a text description.
 */
package unnamed;

public abstract class DescribedException extends Throwable {
    public abstract String getDescription();
}
