/*
 * Shows a progress dialog whose message comes from the msgId argument and whose cancelability
 * follows cancelableFlag, which is set before showDialog.
 */
package unnamed

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Waiting (progress) dialog showing the message of the "msgId" argument. */
class WaitingDialogFragment : DialogFragment() {
    @JvmField
    var cancelableFlag = true

    val activeDialog: Dialog? get() = dialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // After recreation, the restored isCancelable wins over the field, which starts again at
        // true in the new instance.
        if (savedInstanceState != null) cancelableFlag = isCancelable
        isCancelable = cancelableFlag
        val dialog = ProgressDialog(requireContext())
        // If the argument is missing or msgId is 0, no message is set.
        val msgId = arguments?.getInt("msgId") ?: 0
        if (msgId != 0) dialog.setMessage(getString(msgId))
        dialog.setCancelable(cancelableFlag)
        return dialog
    }

    fun showDialog(manager: FragmentManager, tag: String?) {
        show(manager, tag)
    }
}
