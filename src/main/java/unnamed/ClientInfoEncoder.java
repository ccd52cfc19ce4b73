/*
 * Serializes a ClientInfo by writing its four fields, each under a named FieldKey. Each key's
 * property map ties FieldAnnotation to a FieldTag number: window 1, logSourceMetrics 2,
 * globalMetrics 3, appNamespace 4. The static block builds the keys once, encode reads them on
 * every call, and one shared INSTANCE serves all callers.
 */
package unnamed;

import java.util.Map;

import java.io.IOException;
import java.util.HashMap;
import java.util.Collections;

public final class ClientInfoEncoder implements ObjectEncoder {
   public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
   public static final FieldKey WINDOW_KEY;
   public static final FieldKey LOG_SOURCE_METRICS_KEY;
   public static final FieldKey GLOBAL_METRICS_KEY;
   public static final FieldKey APP_NAMESPACE_KEY;

   /**
    * value must be a ClientInfo and context a ValueWriter, or the casts throw ClassCastException;
    * the fields are written in tag order.
    */
   @Override
   public final void encode(Object value, Object context) throws IOException {
      ClientInfo clientInfo = (ClientInfo)value;
      ValueWriter writer = (ValueWriter)context;
      writer.writeObject(WINDOW_KEY, clientInfo.window);
      writer.writeObject(LOG_SOURCE_METRICS_KEY, clientInfo.logSourceMetrics);
      writer.writeObject(GLOBAL_METRICS_KEY, clientInfo.globalMetrics);
      writer.writeObject(APP_NAMESPACE_KEY, clientInfo.appNamespace);
   }

   static {
      // Each key's properties are copied into a fresh HashMap and wrapped as unmodifiable, so
      // writes through the stored map are rejected.
      FieldTag windowTag = new FieldTag(1);
      HashMap windowProperties = new HashMap<>();
      windowProperties.put(FieldAnnotation.class, windowTag);
      WINDOW_KEY = new FieldKey("window", Collections.unmodifiableMap(new HashMap<>(windowProperties)));
      FieldTag logSourceMetricsTag = new FieldTag(2);
      HashMap logSourceMetricsProperties = new HashMap<>();
      logSourceMetricsProperties.put(FieldAnnotation.class, logSourceMetricsTag);
      LOG_SOURCE_METRICS_KEY = new FieldKey("logSourceMetrics", Collections.unmodifiableMap(new HashMap<>(logSourceMetricsProperties)));
      FieldTag globalMetricsTag = new FieldTag(3);
      HashMap globalMetricsProperties = new HashMap<>();
      globalMetricsProperties.put(FieldAnnotation.class, globalMetricsTag);
      GLOBAL_METRICS_KEY = new FieldKey("globalMetrics", Collections.unmodifiableMap(new HashMap<>(globalMetricsProperties)));
      FieldTag appNamespaceTag = new FieldTag(4);
      HashMap appNamespaceProperties = new HashMap<>();
      appNamespaceProperties.put(FieldAnnotation.class, appNamespaceTag);
      APP_NAMESPACE_KEY = new FieldKey("appNamespace", Collections.unmodifiableMap(new HashMap<>(appNamespaceProperties)));
   }
}
