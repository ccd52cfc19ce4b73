// Analytics event that carries its own request parameters.
package unnamed;

import com.stripe.android.core.networking.AnalyticsEvent;
import java.util.Map;

public interface ParamsEvent extends AnalyticsEvent {
    Map getParams();
}
