/*
 * Sends card-widget analytics events. sendAnalyticsEvent builds a request factory, network client,
 * storage and executor around the application context, then passes a reporter to
 * CoroutineLauncher.launch on a scope created from ContextElements.BACKGROUND. Instance flags
 * decide readiness and make the card-interaction event go out at most once per instance.
 */
package unnamed;

import android.content.Context;

import com.stripe.android.networking.PaymentAnalyticsEvent;

import java.util.Collections;
import java.util.Map;
import android.app.Application;
import com.stripe.android.core.networking.RealAnalyticsRequestV2Storage;
import com.facebook.appevents.InternalAppEventsLogger;
import kotlinx.coroutines.CoroutineScope;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.core.networking.AnalyticsRequestExecutor;

public final class CardWidgetAnalytics implements AnalyticsListener {
  public boolean initialized;
  public boolean reported;
  public boolean enabled;

  /**
   * Builds a new executor chain on every call; nothing is cached between events.
   */
  public static void sendAnalyticsEvent(Context context, PaymentAnalyticsEvent paymentAnalyticsEvent, Map map) {
    context.getClass();
    Context applicationContext = context.getApplicationContext();
    InternalAppEventsLogger logger = EventLoggers.DEFAULT;
    applicationContext.getClass();
    PaymentAnalyticsRequestFactory requestFactory = new PaymentAnalyticsRequestFactory(applicationContext);
    NetworkClient networkClient = new NetworkClient(null, logger, 15);
    // The executor's fourth argument is its request storage, as DependencyProvider builds it.
    RealAnalyticsRequestV2Storage requestStorage = new RealAnalyticsRequestV2Storage((Application) applicationContext);
    DispatchMode dispatchMode = DispatchMode.DEFAULT;
    AnalyticsRequestExecutor executor = new AnalyticsRequestExecutor(applicationContext, networkClient, logger, requestStorage, dispatchMode);
    TaskDispatcher dispatcher = TaskDispatchers.IO;
    CoroutineScope scope = ScopeFactory.create(ContextElements.BACKGROUND);
    // The reporter joins the factory, executor and scope, and SuspendBlock receives it together
    // with the event and the map.
    AnalyticsReporter reporter = new AnalyticsReporter(requestFactory, executor, scope);
    CoroutineLauncher.launch(scope, null, new SuspendBlock(reporter, paymentAnalyticsEvent, map, null, 20), 3);
  }

  /**
   * True only when initialized is set and at least one of enabled or reported is set; for example,
   * reported alone gives false.
   */
  public boolean isReady() {
    return (this.enabled || this.reported) && this.initialized;
  }

  public void reportCardInteraction(Context context) {
    context.getClass();
    // reported is set before sending, so a second call returns here and the interaction event is
    // sent once per instance.
    if (this.reported) {
      return;
    }
    this.reported = true;
    Map map = Collections.singletonMap("widget_type", "card_input_widget");
    map.getClass();
    sendAnalyticsEvent(context, PaymentAnalyticsEvent.MobileCardElementInteraction, map);
  }
}
