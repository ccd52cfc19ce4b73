// A row with an action in a payment screen.
package unnamed;

public interface ActionRowModel {
}
