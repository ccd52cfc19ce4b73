package unnamed;

import java.util.ArrayList;

/** List of grid items built by a store's toList(). */
public final class ItemList extends ArrayList {
}
