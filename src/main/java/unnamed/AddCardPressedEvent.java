/*
 * Singleton UI event for a press on the add-card control. Equality is by type, so every instance
 * equals INSTANCE and all of them share one constant hash code.
 */
package unnamed;

public final class AddCardPressedEvent extends UiEvent {
   public static final AddCardPressedEvent INSTANCE = new AddCardPressedEvent();

   @Override
   public final boolean equals(Object o) {
      boolean result;
      if (this == o) {
         result = true;
      } else if (!(o instanceof AddCardPressedEvent)) {
         result = false;
      } else {
         result = true;
      }
      return result;
   }

   @Override
   public final int hashCode() {
      return 792087598;
   }

   @Override
   public final String toString() {
      return "AddCardPressed";
   }
}
