// Receives the set of changed state objects.
package unnamed;

import java.util.Set;

public interface ChangeObserver {
    void onChanged(Set<?> changed);
}
