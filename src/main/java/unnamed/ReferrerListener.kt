@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import com.facebook.appevents.AppEventsLoggerImpl
import com.facebook.internal.InstallReferrerUtil

/** Install referrer callback by kind; kind 10 stores the referrer for app events. */
class ReferrerListener(@JvmField val kind: Int) : InstallReferrerUtil.Callback {
    override fun onReceiveReferrerUrl(s: String?) {
        AppEventsLoggerImpl.setInstallReferrer(s)
    }
}
