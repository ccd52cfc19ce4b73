package unnamed;

import java.io.IOException;

/** Writes one keyed value for ValueEncoderContextImpl; inline says the value belongs to the enclosing record. */
public interface EncoderWriter {
    EncoderWriter writeString(FieldKey key, String value, boolean inline) throws IOException;

    EncoderWriter writeInt(FieldKey key, int value, boolean inline) throws IOException;
}
