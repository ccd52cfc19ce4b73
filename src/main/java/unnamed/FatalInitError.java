/*
 * An Error with a message, so catch (Exception) blocks don't stop it.
 */
package unnamed;

public final class FatalInitError extends Error {
   public FatalInitError(String message) {
      super(message);
   }
}
