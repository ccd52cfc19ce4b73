/*
 * Builds a message from an immutable default and a working instance. build and clone first freeze
 * a mutable working instance through its schema and makeImmutable; ensureMutable then swaps a
 * frozen instance for a new one obtained from the default, merging the frozen contents into it
 * through the schema, so the frozen instance itself is never edited in place.
 */
package unnamed;

public abstract class MessageBuilder implements Cloneable {
    public final MessageLite defaultInstance;
    public MessageLite instance;

    public MessageBuilder(MessageLite messageLite) {
        this.defaultInstance = messageLite;
        // A mutable default is refused through failWithMessage before any working instance exists.
        if (!messageLite.isMutable()) {
            this.instance = (MessageLite) messageLite.dynamicMethod(4);
        } else {
            LogConsumerFunction.failWithMessage("Default instance must be immutable.");
            throw null;
        }
    }

    public final MessageLite build() {
        boolean isMutable = this.instance.isMutable();
        MessageLite result = this.instance;
        if (isMutable) {
            SchemaRegistry.registry.schemaFor(result.getClass()).makeImmutable(result);
            result.makeImmutable();
            result = this.instance;
        }
        // The cached byte decides: 1 passes, 0 fails, and any other value, such as -1, asks the
        // schema to check required fields.
        byte byteValue = ((Byte) result.dynamicMethod(1)).byteValue();
        boolean initialized = true;
        if (byteValue != 1) {
            if (byteValue == 0) {
                initialized = false;
            } else {
                initialized = SchemaRegistry.registry.schemaFor(result.getClass()).isInitialized(result);
                result.dynamicMethod(2);
            }
        }
        if (initialized) {
            return result;
        }
        throw new InvalidProtocolBufferException("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    @Override // java.lang.Object
    public final Object clone() {
        MessageBuilder messageBuilder = (MessageBuilder) this.defaultInstance.dynamicMethod(5);
        boolean isMutable = this.instance.isMutable();
        MessageLite current = this.instance;
        if (isMutable) {
            SchemaRegistry.registry.schemaFor(current.getClass()).makeImmutable(current);
            current.makeImmutable();
            current = this.instance;
        }
        // The new builder shares the frozen instance, and ensureMutable on either builder replaces
        // it rather than editing it in place.
        messageBuilder.instance = current;
        return messageBuilder;
    }

    public final void ensureMutable() {
        if (!this.instance.isMutable()) {
            MessageLite messageLite = (MessageLite) this.defaultInstance.dynamicMethod(4);
            MessageLite previous = this.instance;
            SchemaRegistry.registry.schemaFor(messageLite.getClass()).mergeFrom(messageLite, previous);
            this.instance = messageLite;
        }
    }
}
