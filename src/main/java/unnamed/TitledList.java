/*
 * Mutable pair of a title and a raw ArrayList of items.
 */
package unnamed;

import java.util.ArrayList;

public final class TitledList {
    public String title;
    public ArrayList items;
}
