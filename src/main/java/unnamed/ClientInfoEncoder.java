package unnamed;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.HashMap;
import java.util.Collections;

/**
 * Encodes a ClientInfo as four fields with proto tags 1 to 4. The casts throw ClassCastException
 * if the value or context has another type.
 */
public final class ClientInfoEncoder implements ObjectEncoder {
   public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
   public static final FieldDescriptor WINDOW_KEY;
   public static final FieldDescriptor LOG_SOURCE_METRICS_KEY;
   public static final FieldDescriptor GLOBAL_METRICS_KEY;
   public static final FieldDescriptor APP_NAMESPACE_KEY;

   @Override
   public final void encode(Object value, Object context) throws IOException {
      ClientInfo clientInfo = (ClientInfo)value;
      ValueWriter writer = (ValueWriter)context;
      // Fields are written in ascending tag order, window through appNamespace.
      writer.writeObject(WINDOW_KEY, clientInfo.window);
      writer.writeObject(LOG_SOURCE_METRICS_KEY, clientInfo.logSourceMetrics);
      writer.writeObject(GLOBAL_METRICS_KEY, clientInfo.globalMetrics);
      writer.writeObject(APP_NAMESPACE_KEY, clientInfo.appNamespace);
   }

   static {
      // Each descriptor gets an unmodifiable copy of its property map, so later changes to the
      // local map never reach the descriptor.
      ProtoTag windowTag = new ProtoTag(1);
      HashMap windowProperties = new HashMap<>();
      windowProperties.put(ProtoExtension.class, windowTag);
      WINDOW_KEY = new FieldDescriptor("window", Collections.unmodifiableMap(new HashMap<>(windowProperties)));
      ProtoTag logSourceMetricsTag = new ProtoTag(2);
      HashMap logSourceMetricsProperties = new HashMap<>();
      logSourceMetricsProperties.put(ProtoExtension.class, logSourceMetricsTag);
      LOG_SOURCE_METRICS_KEY = new FieldDescriptor("logSourceMetrics", Collections.unmodifiableMap(new HashMap<>(logSourceMetricsProperties)));
      ProtoTag globalMetricsTag = new ProtoTag(3);
      HashMap globalMetricsProperties = new HashMap<>();
      globalMetricsProperties.put(ProtoExtension.class, globalMetricsTag);
      GLOBAL_METRICS_KEY = new FieldDescriptor("globalMetrics", Collections.unmodifiableMap(new HashMap<>(globalMetricsProperties)));
      ProtoTag appNamespaceTag = new ProtoTag(4);
      HashMap appNamespaceProperties = new HashMap<>();
      appNamespaceProperties.put(ProtoExtension.class, appNamespaceTag);
      APP_NAMESPACE_KEY = new FieldDescriptor("appNamespace", Collections.unmodifiableMap(new HashMap<>(appNamespaceProperties)));
   }
}
