/*
 * Reports semantics changes of a node to every registered autofill tracker. notifyChanged takes a
 * node and its previous property config and reads the node's current config. For each tracker it
 * compares editable text, toggle state and content value, and turns each change into a visibility
 * or value notification for that tracker's view. It also keeps each tracker's set of tracked ids
 * in step with the tracked property.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsProperties as PropertyKeys

class ChangeDispatcher(
    @JvmField val rootNode: TreeNode,
    @JvmField val outerElement: OuterElement,
    nodes: MutableNodeMap
) {
    @JvmField val nodes: NodeMap = nodes
    /**
     * notifyChanged casts every entry to AutofillTracker, so adding anything else here makes it
     * throw ClassCastException.
     */
    @JvmField val listeners: MutableListenerList = MutableListenerList(2)

    fun createRootNode(): SemanticsTreeNode {
        // A fresh empty config is made on each call, so root nodes built here share no property
        // state.
        val config = PropertyConfig()
        return SemanticsTreeNode(outerElement, false, rootNode, config)
    }

    fun notifyChanged(node: TreeNode, previous: PropertyConfig?) {
        val list: ListenerList = listeners
        val content = list.content
        val size = list.size
        for (i in 0 until size) {
            val tracker = content[i] as AutofillTracker
            val platform = tracker.platform
            val view = tracker.view
            // A null current config is treated like a node with none of the properties, so every
            // property present before is reported as gone.
            val config = node.currentConfig()
            val id = node.semanticsId

            // 比較新舊設定中的可編輯文字
            val oldText = if (previous != null) {
                (PropertyLookup.getOrNull(previous, PropertyKeys.EDITABLE_TEXT) as TextValue?)?.text
            } else {
                null
            }
            val newText = if (config != null) {
                (PropertyLookup.getOrNull(config, PropertyKeys.EDITABLE_TEXT) as TextValue?)?.text
            } else {
                null
            }

            // Compared by reference, so equal text held in a different object still reaches the
            // value branch. Null to text reports visible, and text to null reports hidden.
            if (oldText !== newText) {
                if (oldText == null) {
                    platform.notifyVisibility(view, id, true)
                } else if (newText == null) {
                    platform.notifyVisibility(view, id, false)
                } else if ((PropertyLookup.getOrNull(config!!, PropertyKeys.CONTENT_DATA_TYPE) as DataType?) == DataTypes.TEXT) {
                    platform.notifyValueChanged(view, id, AutofillValues.forText(newText))
                }
            }

            // 比較新舊的開關狀態
            val oldToggle = if (previous != null) {
                PropertyLookup.getOrNull(previous, PropertyKeys.TOGGLEABLE_STATE) as ToggleState?
            } else {
                null
            }
            val newToggle = if (config != null) {
                PropertyLookup.getOrNull(config, PropertyKeys.TOGGLEABLE_STATE) as ToggleState?
            } else {
                null
            }

            if (oldToggle !== newToggle) {
                if (oldToggle == null) {
                    platform.notifyVisibility(view, id, true)
                } else if (newToggle == null) {
                    platform.notifyVisibility(view, id, false)
                } else if ((PropertyLookup.getOrNull(config!!, PropertyKeys.CONTENT_DATA_TYPE) as DataType?) == DataTypes.TOGGLE) {
                    // 將開關狀態轉成 boolean
                    val checked = when (newToggle.ordinal) {
                        0 -> true
                        1 -> false
                        else -> null
                    }
                    if (checked != null) {
                        platform.notifyValueChanged(view, id, AutofillValues.forToggle(checked))
                    }
                }
            }

            // 比較新舊的內容值
            val oldValue = if (previous != null) {
                PropertyLookup.getOrNull(previous, PropertyKeys.CONTENT_VALUE) as ContentValue?
            } else {
                null
            }
            val newValue = if (config != null) {
                PropertyLookup.getOrNull(config, PropertyKeys.CONTENT_VALUE) as ContentValue?
            } else {
                null
            }

            // Unlike text and toggle, this uses equals, so an equal but distinct value sends
            // nothing.
            if (oldValue != newValue) {
                if (oldValue == null) {
                    platform.notifyVisibility(view, id, true)
                } else if (newValue == null) {
                    platform.notifyVisibility(view, id, false)
                } else {
                    platform.notifyValueChanged(view, id, (newValue as PlatformContentValue).value)
                }
            }

            // 依據是否帶有追蹤屬性，更新追蹤集合
            val wasTracked = previous != null && previous.props.containsKey(PropertyKeys.TRACKED)
            val isTracked = config != null && config.props.containsKey(PropertyKeys.TRACKED)
            // The set changes only on a transition, so repeated calls with the property present,
            // or absent, add or remove the id at most once.
            if (wasTracked != isTracked) {
                val trackedIds = tracker.trackedIds
                if (isTracked) {
                    trackedIds.add(id)
                } else {
                    trackedIds.remove(id)
                }
            }
        }
    }
}
