// Value type a Transformer maps to another; nothing in the tree implements Transformer, so it declares nothing.
package unnamed;

public interface Value {
}
