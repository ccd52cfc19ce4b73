package unnamed

import android.app.ActivityOptions
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat

/** ActivityOptionsCompat over platform ActivityOptions (what ActivityOptionsCompat.makeCustomAnimation builds). */
class LaunchOptions(private val options: ActivityOptions) : ActivityOptionsCompat() {
    override fun toBundle(): Bundle? = options.toBundle()
}
