/*
 * Key exception for a key of the wrong class. One constructor builds its message from the expected
 * class, and the other takes the message as given.
 */
package unnamed;

import com.nimbusds.jose.KeyException;

public final class KeyTypeMismatchException extends KeyException {
    public KeyTypeMismatchException(Class keyClass) {
       super(MessageFormats.withClassName(keyClass, "Invalid key: Must be an instance of "));
    }

   public KeyTypeMismatchException(String message) {
      super(message);
   }
}
