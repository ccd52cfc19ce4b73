/*
 * Boolean and string writes that return a writer, so calls can chain.
 */
package unnamed;

import java.io.IOException;

public interface ChainableValueWriter {
   ChainableValueWriter writeBoolean(boolean value) throws IOException;

   ChainableValueWriter writeString(String value) throws IOException;
}
