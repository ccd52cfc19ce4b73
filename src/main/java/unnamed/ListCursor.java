/*
 * Holds a list and a position; hasNext reports whether unread items remain.
 */
package unnamed;

import java.util.ArrayList;

public final class ListCursor {
  public ArrayList items;
  public int index;

  public boolean hasNext() {
    return this.index < this.items.size();
  }
}
