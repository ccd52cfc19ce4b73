/*
 * Converts IdentifierSpec to and from a three-element structure. Serialization wraps
 * IdentifierSpec's own writer in a begin/end structure pair. Deserialization loops over element
 * indices, decodes a string, a boolean and a nullable destination, and records each element it
 * sees as a bit in a mask that goes to the IdentifierSpec constructor. The static descriptor is
 * built once at class load and shared by both directions.
 */
package unnamed;

import com.stripe.android.uicore.elements.FormFieldId;
import com.stripe.android.uicore.elements.ParameterDestination;
import com.stripe.android.uicore.elements.IdentifierSpec;
import kotlin.Lazy;

/**
 * Serializer for IdentifierSpec with elements in this fixed order: v1, ignoreField, destination.
 * childSerializers and the descriptor must keep that order.
 */
public final class FormFieldIdSerializer implements PluginSerializer {

    public static final FormFieldIdSerializer instance = new FormFieldIdSerializer();

    private static final FieldDescriptor descriptor;

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        IdentifierSpec formFieldId = (IdentifierSpec) obj;

        // Calling getClass() acts as a null check: a null value fails with NullPointerException
        // before any structure is begun.
        formFieldId.getClass();

        FieldDescriptor descriptor2 = getDescriptor();

        StructureWriter beginStructure = encoder.beginStructure(descriptor2);

        IdentifierSpec.write$Self$stripe_ui_core_release(formFieldId, beginStructure, descriptor2);

        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        int i;
        boolean z;
        String str;
        ParameterDestination parameterDestination;
        FieldDescriptor descriptor2 = getDescriptor();

        StructureReader beginStructure = decoder.beginStructure(descriptor2);

        Lazy[] Lazy = IdentifierSpec.$childSerializers;

        boolean reading = true;

        String str2 = null;
        parameterDestination = null;
        boolean z2 = false;
        int i2 = 0;

        // The loop runs until decodeElementIndex returns -1, so elements are accepted in whatever
        // order they arrive; elements that never arrive keep their initial null or false.
        while (reading) {
            int index = beginStructure.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    str2 = beginStructure.decodeStringElement(descriptor2, 0);
                    // Bit 1 marks v1, bit 2 marks ignoreField and bit 4 marks destination.
                    i2 |= 1;
                } else if (index == 1) {
                    z2 = beginStructure.decodeBooleanElement(descriptor2, 1);
                    i2 |= 2;
                } else {
                    // Any other index goes to MiscHandlers.unknownField, and the method returns
                    // null without ending the structure.
                    if (index != 2) {
                        MiscHandlers.unknownField(index);
                        return null;
                    }

                    Object value = Lazy[2].getValue();

                    // The destination serializer is fetched lazily from slot 2 of IdentifierSpec's
                    // child serializer array, and the current destination is passed in as the
                    // previous value.
                    parameterDestination = (ParameterDestination) beginStructure.decodeNullableElement(descriptor2, 2, (ValueSerializer) value, parameterDestination);
                    i2 |= 4;
                }
            } else {
                reading = false;
            }
        }

        i = i2;
        str = str2;
        z = z2;

        beginStructure.endStructure(descriptor2);

        // Values and mask go together to the constructor; for example, a stream holding only v1
        // and destination gives mask 1|4 = 5, with ignoreField left false.
        return new IdentifierSpec(i, str, z, parameterDestination, null);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        Lazy[] Lazy = IdentifierSpec.$childSerializers;

        // The positions here match the element indices decoded above: string at 0, boolean at 1,
        // lazily resolved destination serializer at 2.
        return new ValueSerializer[]{
                StringCodec.INSTANCE,
                BooleanCodec.INSTANCE,
                (ValueSerializer) Lazy[2].getValue(),
        };
    }

    @Override
    public final FieldDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        ClassDescriptor classDescriptor = new ClassDescriptor("com.stripe.android.uicore.elements.FormFieldId", instance, 3);

        classDescriptor.addElement("v1", false);

        classDescriptor.addElement("ignoreField", true);

        classDescriptor.addElement("destination", true);

        descriptor = classDescriptor;
    }
    
}
