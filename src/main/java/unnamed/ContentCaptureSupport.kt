// Compose's content-capture view shims (ViewCompatShims shape): on API 30+ the view is made important for content
// capture, and on API 29+ its session is wrapped with the view (CaptureSessionHandle).
package unnamed

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.annotation.RequiresApi
import androidx.core.view.contentcapture.ContentCaptureSessionCompat

object ContentCaptureSupport {
    @JvmField
    val shared = ContentCaptureSupport
}

object ContentCaptureApi30 {
    @RequiresApi(30)
    @JvmStatic
    fun enableCapture(view: View) {
        view.importantForContentCapture = View.IMPORTANT_FOR_CONTENT_CAPTURE_YES
    }
}

object ContentCaptureApi29 {
    @RequiresApi(29)
    @JvmStatic
    fun sessionOf(view: View): ContentCaptureSession? = view.contentCaptureSession
}

/** A content-capture session together with its view. */
class CaptureSessionHandle(@JvmField val session: ContentCaptureSession, @JvmField val view: View) {
    @RequiresApi(29)
    fun toCompat(): ContentCaptureSessionCompat = ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view)
}
