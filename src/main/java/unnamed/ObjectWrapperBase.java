// Base class of ObjectHolder; nothing in the tree calls a member of either, so it declares none.
package unnamed;

public abstract class ObjectWrapperBase {
}
