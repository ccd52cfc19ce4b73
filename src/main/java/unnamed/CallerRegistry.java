// Registers an activity-result caller with the lifecycle it lives in (ProvidingFactory kind 11).
package unnamed;

import androidx.activity.result.ActivityResultCaller;
import androidx.lifecycle.LifecycleOwner;

public interface CallerRegistry {
    void register(ActivityResultCaller caller, LifecycleOwner lifecycleOwner);
}
