package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Remember bookkeeping for queued operations (Compose RememberManager role): pending cache/registry and values being forgotten. */
public class FlowHolder {
    public Object cache;
    public Object registry;
    public final List<Reference2> forgotten = new ArrayList<>();

    public void forget(Reference2 ref) {
        forgotten.add(ref);
    }
}
