/*
 * Declares no members; subclasses inherit only the IndexMapper contract through it.
 */
package unnamed;

public abstract class AbstractChangeListener implements IndexMapper {
}
