package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the lite protobuf messages: each message registers its default instance and answers
 * numbered method requests (1 initialized flag, 3 message info, 4 new instance, 5 builder, 6 default).
 */
public abstract class ProtoBase {
    public static final ConcurrentHashMap<Class<?>, ProtoBase> defaultInstances = new ConcurrentHashMap<>();

    public static void register(Class<?> type, ProtoBase instance) {
        defaultInstances.put(type, instance);
    }

    public static void registerDefaultInstance(Class<?> type, ProtoBase instance) {
        register(type, instance);
    }

    /** Numbered request, dispatched to dynamicMethod unless a message answers it here. */
    public Object invokeMethod(int method) {
        return dynamicMethod(method);
    }

    /** Numbered request, dispatched to invokeMethod unless a message answers it here. */
    public Object dynamicMethod(int method) {
        throw new UnsupportedOperationException();
    }

    /** A new builder for this message type (request 5). */
    public final ProtoBuilder createBuilder() {
        return (ProtoBuilder) invokeMethod(5);
    }
}
