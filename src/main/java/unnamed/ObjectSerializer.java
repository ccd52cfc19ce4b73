/*
 * A KSerializer for kotlin.Unit. It delegates encoding, decoding and its descriptor to the
 * kotlinx.serialization object serializer registered under the name kotlin.Unit. One shared
 * instance is exposed as INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

import kotlin.Unit;

public final class ObjectSerializer implements KSerializer {
    public static final ObjectSerializer INSTANCE = new ObjectSerializer();
    public final kotlinx.serialization.internal.ObjectSerializer delegate = new kotlinx.serialization.internal.ObjectSerializer("kotlin.Unit", Unit.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        // The delegate still consumes the encoded object from the decoder; its result is dropped
        // and Unit is returned.
        this.delegate.deserialize(decoder);
        return Unit.INSTANCE;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.delegate.getDescriptor();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Unit unit = (Unit) value;
        // getClass throws NullPointerException on a null value before anything is written.
        unit.getClass();
        this.delegate.serialize(encoder, unit);
    }
}
