/*
 * Reads display metrics, the default time zone and package info once, in the constructor; no field
 * is updated afterwards.
 */
package unnamed

import android.content.Context
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/** Device facts for the fingerprint payload (kind 5): screen size/density, time zone, package and version name. */
class DeviceParams(context: Context, @JvmField val kind: Int) {
    private val metrics = context.resources.displayMetrics

    @JvmField
    val screenSize: Any? = "${metrics.widthPixels}w_${metrics.heightPixels}h_${metrics.densityDpi}dpi"

    @JvmField
    val screenDensity: Any? = metrics.density.toString()

    @JvmField
    val timeZone: Any? = run {
        // Uses the raw offset, so daylight saving is ignored; whole hours print without a decimal,
        // e.g. UTC+8 gives "8", while UTC+5:30 (330 minutes) gives "5.5".
        val minutes = TimeUnit.MILLISECONDS.toMinutes(TimeZone.getDefault().rawOffset.toLong()).toDouble()
        val hours = minutes / 60
        if (hours % 1 == 0.0) hours.toInt().toString() else hours.toString()
    }

    @JvmField
    val packageName: Any? = context.packageName

    /**
     * Null when the package info lookup throws.
     */
    @JvmField
    val versionName: Any? = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: Exception) {
        null
    }
}
