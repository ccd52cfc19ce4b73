// Encoding over an alphabet with an optional padding character (Guava BaseEncoding role); a subclass writes the
// encoded form of the first length bytes.
package unnamed;

import java.io.IOException;

public abstract class BaseEncoding {
    public final Base64Alphabet alphabet;
    public final Character paddingChar;

    public BaseEncoding(Base64Alphabet alphabet, Character paddingChar) {
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
    }

    public abstract void encode(StringBuilder target, byte[] bytes, int length) throws IOException;
}
