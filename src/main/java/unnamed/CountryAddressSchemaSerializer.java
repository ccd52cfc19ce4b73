/*
 * Serializes CountryAddressSchema with kotlinx.serialization as a structure of three elements:
 * type, required and schema. The static block builds the single INSTANCE and the descriptor that
 * serialize, deserialize and getDescriptor all share. Elements are read and written by index 0 to
 * 2. Deserialize records which elements arrived in a bit mask and hands it to the
 * CountryAddressSchema constructor. childSerializers lists type and schema as nullable and
 * required as a plain boolean.
 */
package unnamed;

import kotlin.Lazy;
import com.stripe.android.uicore.address.CountryAddressSchema;

public final class CountryAddressSchemaSerializer implements GeneratedSerializer {
    public static final CountryAddressSchemaSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CountryAddressSchemaSerializer serializer = new CountryAddressSchemaSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
            "com.stripe.android.uicore.address.CountryAddressSchema", serializer, 3);
        desc.addElement("type", false);
        desc.addElement("required", false);
        // schema is the only element added as optional (true); type and required are not.
        desc.addElement("schema", true);
        descriptor = desc;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CountryAddressSchema schema = (CountryAddressSchema) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeNullableSerializableElement(desc, 0, (KSerializer) CountryAddressSchema.$childSerializers[0].getValue(), schema.type);
        output.encodeBooleanElement(desc, 1, schema.required);
        // A null schema is skipped unless output.f(desc) returns true. A non-null schema is always
        // written.
        if (output.f(desc) || schema.schema != null) {
            output.encodeNullableSerializableElement(desc, 2, nr2.INSTANCE, schema.schema);
        }
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] childSerializers = CountryAddressSchema.$childSerializers;
        boolean running = true;
        // Bit 1 marks type, 2 marks required and 4 marks schema. For input carrying only type and
        // required, the mask ends as 3.
        int bitMask = 0;
        tr2 type = null;
        boolean required = false;
        pr2 schema = null;
        while (running) {
            int index = input.decodeElementIndex(desc);
            // decodeElementIndex returns -1 when the structure is done, which ends the loop. Index
            // 0 to 2 decodes that element, passing in its previous value. Any other index is
            // handed to h71.e, and deserialize returns null.
            if (index == -1) {
                running = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        schema = (pr2) input.decodeNullableSerializableElement(desc, 2, nr2.INSTANCE, schema);
                        bitMask |= 4;
                    } else {
                        h71.e(index);
                        return null;
                    }
                } else {
                    required = input.decodeBooleanElement(desc, 1);
                    bitMask |= 2;
                }
            } else {
                type = (tr2) input.decodeNullableSerializableElement(desc, 0, (KSerializer) childSerializers[0].getValue(), type);
                bitMask |= 1;
            }
        }
        input.endStructure(desc);
        return new CountryAddressSchema(bitMask, type, required, schema);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] {
            xa1.getNullable((KSerializer) CountryAddressSchema.$childSerializers[0].getValue()),
            BooleanSerializer.INSTANCE,
            xa1.getNullable(nr2.INSTANCE)
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
