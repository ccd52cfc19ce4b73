package unnamed;

public final class KeyTypeMismatchException extends KeyHandlingException {
    /**
     * Builds the message from the required key class and the prefix text.
     */
    public KeyTypeMismatchException(Class keyClass) {
       super(MessageFormats.withClassName(keyClass, "Invalid key: Must be an instance of "));
    }

   public KeyTypeMismatchException(String message) {
      super(message);
   }
}
