// Type of ModalWindowHelper.windowHolder; nothing in the tree fills or reads that field, so it declares nothing.
package unnamed;

public class WindowHolder {
}
