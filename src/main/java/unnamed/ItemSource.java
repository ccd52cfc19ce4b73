package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

public interface ItemSource extends ViewModelMarker {
    /**
     * createItems returns a raw List, so callers cast the elements themselves.
     */
    List createItems(Function2 t, Object offset);
}
