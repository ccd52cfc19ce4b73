/*
 * Kotlin wrappers over the Facebook SDK's codeless ViewHierarchy that read a view's children, its
 * parent group and its hint text.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.facebook.appevents.codeless.internal.ViewHierarchy

/** View tree reads of the Facebook codeless view hierarchy. */
object ViewTreeHelper {
    @JvmStatic
    fun children(view: View): List<View> = ViewHierarchy.getChildrenOfView(view)

    /**
     * The result is nullable, so callers must handle a view without a ViewGroup parent.
     */
    @JvmStatic
    fun parentGroup(view: View): ViewGroup? = ViewHierarchy.getParentOfView(view)

    @JvmStatic
    fun hintOf(view: View): String = ViewHierarchy.getHintOfView(view)
}
