package unnamed

import com.stripe.android.uicore.elements.FormFieldId
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.Unit as VoidResult
import com.stripe.android.uicore.elements.IdentifierSpec as FormFieldId
import unnamed.EventSink



/**
 * parameterCount chooses which behaviour this single-argument function has. Any value outside 0–3
 * takes the event path.
 */
class DispatchFunction(@JvmField val receiver: Any?, @JvmField val parameterCount: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (parameterCount) {
            0 -> {
                val bounds = receiver as ScrollOffsetState
                var delta = o as Float
                // Returns the delta actually applied. For example, offset 90, max 100 and delta 20
                // give next 110, so delta becomes 10 and offset becomes 100.
                val offset = bounds.offset
                val next = offset.readValue() + delta
                val max = bounds.maxOffset
                // Clamp the delta so the offset stays within [0, max]
                if (next > max.readValue()) {
                    delta = max.readValue() - offset.readValue()
                } else if (next < 0.0f) {
                    delta = -offset.readValue()
                }
                offset.writeValue(offset.readValue() + delta)
                return delta
            }

            1 -> {
                val source = receiver as SourceRef
                var item = o as ItemWrapper
                val payload = item.payload
                // Only a payload without a source gets this one. An existing source is never
                // overwritten.
                if (payload is NamedPayload) {
                    if (payload.source == null) {
                        val name = payload.name
                        val extra = payload.extra
                        return ItemWrapper.copy(item, NamedPayload(name, source, extra), 0, 14)
                    }
                }
                if (payload is KeyedPayload) {
                    if (payload.source == null) {
                        val key = payload.key
                        val extra = payload.extra
                        item = ItemWrapper.copy(item, KeyedPayload(key, source, extra), 0, 14)
                    }
                }
                return item
            }

            2 -> return TypeReference.a(receiver as TypeReference, o as KTypeProjection)

            3 -> {
                val handler = receiver as com.stripe.android.paymentsheet.paymentdatacollection.ach.f
                val list = o as List<*>
                // If the list yields no id, handler.t is returned instead.
                val id = CollectionHelpers.elementOrNull(list) as FormFieldId?
                return id ?: handler.t
            }

            else -> {
                val sink = receiver as EventSink
                val event = o as EventPayload
                sink.send(EventWrapper(event))
                // The event is wrapped before sending. The caller gets only VoidResult.
                return VoidResult.INSTANCE
            }
        }
    }
}
