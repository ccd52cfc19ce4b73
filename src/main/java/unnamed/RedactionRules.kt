/*
 * Runs the SDK's sensitive-parameter filter on an event's string parameters and writes the result
 * back into the caller's bundle in place. Parameters that are not strings are never passed to the
 * filter or changed.
 */
package unnamed

import android.os.Bundle
import com.facebook.appevents.integrity.SensitiveParamsManager

/** Drops the sensitive parameters of an event from its bundle (string-valued parameters). */
object RedactionRules {
    @JvmStatic
    fun apply(eventName: String, parameters: Bundle?) {
        if (parameters == null) return
        val map = HashMap<String, String?>()
        for (key in parameters.keySet()) {
            val value = parameters.get(key)
            if (value is String) map[key] = value
        }
        // This snapshot is compared after filtering: keys the filter dropped are removed from the
        // bundle, and values it rewrote are written back with putString.
        val before = HashMap(map)
        SensitiveParamsManager.processFilterSensitiveParams(map, eventName)
        for (key in before.keys) if (!map.containsKey(key)) parameters.remove(key)
        for ((key, value) in map) if (before[key] != value) parameters.putString(key, value)
    }
}
