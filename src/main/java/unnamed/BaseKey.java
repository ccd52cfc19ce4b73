// Base of IntKey (a key compared by its int value); nothing in the tree calls a member of it, so it declares none.
package unnamed;

public abstract class BaseKey {
}
