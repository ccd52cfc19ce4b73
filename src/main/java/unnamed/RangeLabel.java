// Interface LabeledRange implements; nothing in the tree calls a member of it, so it declares none.
package unnamed;

public interface RangeLabel {
}
