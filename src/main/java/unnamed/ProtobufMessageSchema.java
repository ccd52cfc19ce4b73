/*
 * Schema adapter for lite protobuf-style messages whose data sits in a FieldSet. Size, equality
 * and hashing are derived from that field set, building returns an immutable instance, and merging
 * is delegated to MessageMerger.
 */
package unnamed;

import com.stripe.android.uicore.address.FieldSchema;
import java.lang.Object;

public final class ProtobufMessageSchema implements MessageSchema
{
    public final MessageSchemaMessage message;
    
    public ProtobufMessageSchema(final Object errorAction, final MessageSchemaMessage message) {
        this.message = message;
    }
    
    @Override
    public final LiteMessage buildMessage() {
        final MessageSchemaMessage message = this.message;
        // A message that is already a LiteMessage is returned through invokeMethod(4) without
        // taking the builder path.
        if (message instanceof LiteMessage) {
            return (LiteMessage)((LiteMessage)message).invokeMethod(4);
        }
        final MessageBuilder messageBuilder = (MessageBuilder)((LiteMessage)message).invokeMethod(5);
        final boolean mutable = messageBuilder.instance.isMutable();
        final LiteMessage instance = messageBuilder.instance;
        // An instance that is already immutable is returned as is. Otherwise the registry schema
        // freezes its contents, the instance is marked immutable, and that same instance is
        // returned.
        if (!mutable) {
            return instance;
        }
        instance.getClass();
        SchemaRegistry.INSTANCE.schemaFor(instance.getClass()).makeImmutable(instance);
        instance.markImmutable();
        return messageBuilder.instance;
    }
    
    @Override
    public final void makeImmutable(final Object o) {
        final FieldSet fields = ((LiteMessage)o).fields;
        if (fields.mutable) {
            fields.mutable = false;
        }
        throw ErrorFactory.unsupported(o);
    }
    
    @Override
    public final void writeTo(final Object o, final CommandHandlerContainer commandHandlerContainer) {
        throw ErrorFactory.unsupported(o);
    }
    
    @Override
    public final boolean isInitialized(final Object o) {
        throw ErrorFactory.unsupported(o);
    }
    
    @Override
    public final int computeSerializedSize(final MessageSchemaMessage obj) {
        final FieldSet fields = ((LiteMessage)obj).fields;
        final int size = fields.memoizedSize;
        // -1 marks a size that has not been computed. The total is cached in the FieldSet, so
        // later calls return it even if entries change, unless memoizedSize is reset to -1.
        if (size == -1) {
            int total = 0;
            for (int j = 0; j < fields.count; ++j) {
                // Shifting the tag right by three drops the low wire-type bits and leaves the
                // field number; for example, tag 82 gives field 10.
                final int fieldNumber = fields.tags[j] >>> 3;
                final FieldSchema fieldSchema = (FieldSchema)fields.values[j];
                final int tagSize = CodedSizes.varintSize(8);
                final int typeTagSize = CodedSizes.varintSize(16);
                final int numberSize = CodedSizes.varintSize(fieldNumber) + typeTagSize;
                final int valueTagSize = CodedSizes.varintSize(24);
                final int valueSize = fieldSchema.size();
                // Each entry adds varintSize(8) twice, the field-number varint plus
                // varintSize(16), and combine of the value size with varintSize(24).
                total += tagSize + tagSize + numberSize + MessageFormats.combine(valueSize, valueSize, valueTagSize);
            }
            fields.memoizedSize = total;
            return total;
        }
        return size;
    }
    
    @Override
    public final boolean messagesEqual(final LiteMessage first, final LiteMessage second) {
        // Equality and hash code both come from the FieldSet, which keeps them consistent for
        // equal messages.
        return first.fields.equals(second.fields);
    }
    
    @Override
    public final void mergeFrom(final Object o, final Object o2) {
        MessageMerger.merge(o, o2);
    }
    
    @Override
    public final int computeHashCode(final LiteMessage liteMessage) {
        return liteMessage.fields.hashCode();
    }
}
