package unnamed;

import java.util.List;

public interface ItemSource extends ViewModelMarker {
    /**
     * createItems returns a raw List, so callers cast the elements themselves.
     */
    List createItems(SuspendFunction2 t, Object offset);
}
