/*
 * Declares one method that hands back a list of items.
 */
package unnamed;

import java.util.List;

public interface ListProvider {
    List getItems();
}
