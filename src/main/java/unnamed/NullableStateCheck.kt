/*
 * Answers whether the tab list's current tab is the tab in its selection snapshot. Modes 0 and 1
 * return false when tabs is null and otherwise delegate to a new mode-2 check. Mode 2 requires
 * non-null tabs.
 */
package unnamed

import kotlin.jvm.functions.Function0 as NoArgFunction

class NullableStateCheck(
    val tabs: TabbedPaymentMethodList?,
    val mode: Int
) : NoArgFunction<Any?> {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                val tabs = this.tabs
                if (tabs != null) NullableStateCheck(tabs, 2).invoke() as Boolean else false
            }
            1 -> {
                val tabs = this.tabs
                if (tabs != null) NullableStateCheck(tabs, 2).invoke() as Boolean else false
            }
            else -> {
                val tabs = this.tabs!!
                val current = tabs.currentTab
                val snapshot = (tabs.selection as ObservableValue).value as SelectionSnapshot?
                val selectedTab = snapshot?.entry?.tab
                // A null snapshot or entry makes selectedTab null, so the result is then true only
                // if currentTab is also null.
                current == selectedTab
            }
        }
    }
}
