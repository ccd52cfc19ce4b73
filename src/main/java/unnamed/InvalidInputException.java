/*
 * A message-only IllegalArgumentException subclass; existing IllegalArgumentException handlers
 * also catch it.
 */
package unnamed;

public final class InvalidInputException extends IllegalArgumentException {
   public InvalidInputException(String message) {
      super(message);
   }
}
