/*
 * Names a context's activity through the Facebook SDK's Utility.getActivityName; a null context is
 * passed on.
 */
package unnamed

import android.content.Context
import com.facebook.internal.Utility

object ContextUtils {
    @JvmStatic
    fun getActivityName(context: Context?): String = Utility.getActivityName(context)
}
