/*
 * Encoder context that writes at most one value to the writer, under currentKey and with the
 * inline flag; a second write on the same instance throws EncodingException.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import java.io.IOException;

public final class ValueEncoderContextImpl implements ChainableValueWriter {
    public final EncoderWriter writer;
    public boolean hasValue = false;
    public boolean inline = false;
    public FieldKey currentKey;

    public ValueEncoderContextImpl(EncoderWriter writer) {
        this.writer = writer;
    }

    @Override
    public final ChainableValueWriter writeString(String value) throws IOException {
        // hasValue is set before writing, and nothing in this class clears it.
        if (this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasValue = true;
        this.writer.writeString(this.currentKey, value, this.inline);
        return this;
    }

    @Override
    public final ChainableValueWriter writeBoolean(boolean value) throws IOException {
        if (this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasValue = true;
        // Booleans are written as ints: true as 1, false as 0.
        this.writer.writeInt(this.currentKey, value ? 1 : 0, this.inline);
        return this;
    }
}
