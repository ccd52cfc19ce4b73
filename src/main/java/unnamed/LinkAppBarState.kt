/*
 * Immutable app bar settings: header visibility, back navigation, optional title, elevation and
 * brand.
 */
package unnamed

import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.model.LinkBrand

data class LinkAppBarState(
    val showHeader: Boolean,
    val canNavigateBack: Boolean,
    val title: ResolvableString?,
    val isElevated: Boolean,
    val linkBrand: LinkBrand
)
