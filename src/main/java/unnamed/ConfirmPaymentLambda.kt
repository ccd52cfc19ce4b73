/*
 * Coroutine body that copies a text field's selected text to the clipboard and can collapse the
 * selection to its end. create makes a fresh copy for each run and invoke starts it with Unit.
 * invokeSuspend is a two-state machine: label 0 does the work and may suspend on setClipEntry, and
 * label 1 resumes after that and only rethrows a failed result. Any other label is reported as an
 * illegal state.
 */
package unnamed

import kotlin.coroutines.Continuation
import androidx.compose.ui.text.AnnotatedString
import kotlin.Unit
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2 as SuspendFunction2
import unnamed.Errors as FailFast

import retrofit2.Call as CallHandle
import unnamed.ResultUtils




class ConfirmPaymentLambda(
    @JvmField val owner: CallHandle,
    @JvmField val cancelSelection: Boolean,
    continuation: Continuation<Any?>?,
) : SuspendLambda(
    2,
    continuation,
),
    SuspendFunction2<CoroutineScope, Continuation<Any?>, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
        ConfirmPaymentLambda(
            owner,
            cancelSelection,
            completion as Continuation<Any?>,
        )

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as ConfirmPaymentLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var annotatedString: AnnotatedString? = null

        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)

                // A collapsed selection means nothing is copied and the field is left unchanged.
                if (!TextRange.collapsed(owner.value().selection)) {
                    val annotatedString1 = SelectionHelper.selectedText(owner.value())

                    if (cancelSelection) {
                        // Collapses the selection to its larger end, e.g. a selection of 3..7
                        // becomes 7..7, and resets the handle state to None.
                        val end = TextRange.max(owner.value().selection)
                        owner.onValueChange.invoke(
                            CallHandle.createValue(
                                owner.value().text,
                                ArrayHelper.range(
                                    end,
                                    end,
                                ),
                            ),
                        )
                        owner.setHandleState(ModeEnum.None)
                    }

                    annotatedString = annotatedString1
                }

                if (annotatedString != null) {
                    // With no clipboard, the copied text is dropped and the coroutine completes
                    // with Unit.
                    owner.clipboard?.let {
                        val clipEntry = InputConnectionHandle.toClipEntry(annotatedString)
                        // The label is set before the call so that resumption after a suspension
                        // enters branch 1.
                        label = 1
                        val outcome: Any? = it.setClipEntry(clipEntry)
                        if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }
                }
            }

            1 -> {
                ResultUtils.throwOnFailure(result)
            }
            else -> {
                FailFast.illegalState(
                    "call to 'resume' before 'invoke' with coroutine",
                )
                return null
            }
        }

        return Unit
    }
}
