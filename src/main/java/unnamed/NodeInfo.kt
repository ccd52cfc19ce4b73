package unnamed

typealias NodeInfo = androidx.core.view.accessibility.AccessibilityNodeInfoCompat
