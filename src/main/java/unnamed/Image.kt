/*
 * Wraps an Android Bitmap as image content.
 */
package unnamed

import android.graphics.Bitmap
import unnamed.ImageContent



internal data class Image(
    val bitmap: Bitmap
) : ImageContent
