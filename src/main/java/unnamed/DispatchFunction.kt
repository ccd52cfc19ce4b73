/*
 * A single Function1 whose parameterCount picks the job: clamp a scroll delta, attach link styles,
 * render a type projection, pick a form field identifier, or forward an event to a sink.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.ui.text.TextLinkStyles as SourceRef
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.Unit as VoidResult
import androidx.compose.ui.text.AnnotatedString.Range as ItemWrapper
import androidx.compose.ui.text.LinkAnnotation.Url as NamedPayload
import androidx.compose.ui.text.LinkAnnotation.Clickable as KeyedPayload
import com.stripe.android.uicore.elements.IdentifierSpec as FormFieldId
import unnamed.EventSink



class DispatchFunction(@JvmField val receiver: Any?, @JvmField val parameterCount: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (parameterCount) {
            0 -> {
                val bounds = receiver as BringIntoViewState
                var delta = o as Float
                val offset = bounds.offsetAnimatable
                // Example: with offset 90, max 100 and delta 25, next is 115, so delta becomes 10,
                // the offset ends at 100 and 10 is returned. With offset 5 and delta -8, -5 is
                // returned and the offset ends at 0.
                val next = offset.floatValue + delta
                val max = bounds.maxOffset
                // Clamp the delta so the offset stays within [0, max]
                if (next > max.floatValue) {
                    delta = max.floatValue - offset.floatValue
                } else if (next < 0.0f) {
                    delta = -offset.floatValue
                }
                offset.floatValue = offset.floatValue + delta
                return delta
            }

            1 -> {
                val source = receiver as SourceRef
                var item = o as ItemWrapper<Any>
                val payload = item.item
                // Only links without their own styles take the receiver's styles. A Url link
                // returns at once, a Clickable link is copied, and any other item comes back
                // unchanged.
                if (payload is NamedPayload) {
                    if (payload.styles == null) {
                        val name = payload.url
                        val extra = payload.linkInteractionListener
                        return item.copy(item = NamedPayload(name, source, extra))
                    }
                }
                if (payload is KeyedPayload) {
                    if (payload.styles == null) {
                        val key = payload.tag
                        val extra = payload.linkInteractionListener
                        item = item.copy(item = KeyedPayload(key, source, extra))
                    }
                }
                return item
            }

            2 -> return (o as KTypeProjection).toString()

            3 -> {
                val handler = receiver as com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
                val list = o as List<*>
                // Falls back to the view model's lastTextFieldIdentifier when elementOrNull yields
                // null.
                val id = CollectionHelpers.elementOrNull(list) as FormFieldId?
                return id ?: handler.lastTextFieldIdentifier.value
            }

            else -> {
                // Every parameterCount other than 0–3, negative ones included, lands here: the
                // event is wrapped, sent and Unit is returned.
                val sink = receiver as EventSink
                val event = o as EventPayload
                sink.send(EventWrapper(event))
                return VoidResult
            }
        }
    }
}
