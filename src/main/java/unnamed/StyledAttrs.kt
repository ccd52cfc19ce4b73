/*
 * Obtains tinted styled attributes for a view from its default style attribute, with no default
 * style resource.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.TintTypedArray

object StyledAttrs {
    @JvmStatic
    fun obtain(context: Context, attrs: AttributeSet?, attrIds: IntArray, defStyleAttr: Int): TintTypedArray =
        TintTypedArray.obtainStyledAttributes(context, attrs, attrIds, defStyleAttr, 0)
}
