package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands for play-services' GoogleApiManager (its fields are not reachable from outside the library):
 * one connection record per ApiKey, and the handler that failure handling is posted to. records is the
 * same map as connections.
 */
public final class ApiManager {
    public final Map connections = new ConcurrentHashMap();
    public final Map records = connections;
    public final Handler handler = new Handler(Looper.getMainLooper());
}
