package unnamed

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo

/** API 26 provider: also forwards extra-data requests. */
class NodeProviderApi26(compat: LinkFetcher) : NodeProviderApi19(compat) {
    override fun addExtraDataToAccessibilityNodeInfo(
        virtualViewId: Int,
        info: AccessibilityNodeInfo,
        extraDataKey: String,
        arguments: Bundle?
    ) {
        compat.addExtraData(virtualViewId, NodeInfo.wrap(info), extraDataKey, arguments)
    }
}
