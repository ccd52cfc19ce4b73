/*
 * Serializes enum values as strings, using each constant's SerialName annotation or its plain name
 * when the annotation is absent. Unknown strings map back to a fixed default instead of failing.
 * The constructor builds two lookup tables from the same naming rule: enum-to-name for serialize
 * and name-to-enum for deserialize. It also builds a string primitive descriptor, so subclasses
 * only supply the values and the default.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Reflection;
import androidx.compose.foundation.layout.PaddingKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialName;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class LenientEnumSerializer implements KSerializer {
    /**
     * Returned by deserialize for any string missing from valueByName.
     */
    public final Enum defaultValue;
    public final LinkedHashMap serialNames;
    public final SerialDescriptor descriptor;
    public final LinkedHashMap valueByName;

    public LenientEnumSerializer(Enum[] values, Enum defaultValue) {
        try {
            values.getClass();
            defaultValue.getClass();
            this.defaultValue = defaultValue;
            // The descriptor name is the qualified name of the first constant's class; an empty
            // values array makes first throw here.
            String qualifiedName = Reflection.getOrCreateKotlinClass(ArraysKt.first(values).getClass()).getQualifiedName();
            qualifiedName.getClass();
            this.descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor(qualifiedName, PrimitiveKind.STRING.INSTANCE);
            int capacity = ComposeHelpersKt.mapCapacity(values.length);
            // Capacity is never below 16, whatever the number of values.
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (Enum entry : values) {
                // getField can throw the checked NoSuchFieldException, which the surrounding catch
                // rethrows unchanged through sneakyThrow.
                SerialName serialName = (SerialName) entry.getClass().getField(entry.name()).getAnnotation(SerialName.class);
                String name;
                if (serialName == null || (name = serialName.value()) == null) {
                    name = entry.name();
                }
                linkedHashMap.put(entry, name);
            }
            this.serialNames = linkedHashMap;
            int capacity2 = ComposeHelpersKt.mapCapacity(values.length);
            LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacity2 >= 16 ? capacity2 : 16);
            for (Enum entry : values) {
                SerialName serialName2 = (SerialName) entry.getClass().getField(entry.name()).getAnnotation(SerialName.class);
                String name2;
                if (serialName2 == null || (name2 = serialName2.value()) == null) {
                    name2 = entry.name();
                }
                // If two constants share a serial name, the later one overwrites this entry, so
                // deserializing that name yields only the later constant.
                linkedHashMap2.put(name2, entry);
            }
            this.valueByName = linkedHashMap2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Enum entry = (Enum) value;
        entry.getClass();
        // getValue throws if the constant has no entry in serialNames, that is, if it was not in
        // the constructor's array.
        encoder.encodeString((String) MapsKt.getValue(this.serialNames, entry));
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String name = decoder.decodeString();
        Enum entry = (Enum) valueByName.get(name);
        if (entry == null) {
            // Lenient fallback: an unrecognised string decodes as defaultValue rather than
            // throwing.
            entry = this.defaultValue;
        }
        name.getClass();
        entry.getClass();
        return entry;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
