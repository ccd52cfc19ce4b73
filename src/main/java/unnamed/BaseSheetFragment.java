/*
 * Abstract subclass of StateResolver that declares no members of its own.
 */
package unnamed;

public abstract class BaseSheetFragment extends StateResolver {
}
