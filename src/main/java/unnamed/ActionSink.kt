/*
 * Lets this package refer to Compose's FocusManager as ActionSink.
 */
package unnamed

import androidx.compose.ui.focus.FocusManager as ActionSink

typealias ActionSink = androidx.compose.ui.focus.FocusManager
