package unnamed;

/** One Data Matrix encodation mode: encodes from the context's current position. */
public interface MessageEncoder {
    void encodeMessage(EncodeState encoder);
}
