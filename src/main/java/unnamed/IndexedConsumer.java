/*
 * Callback that receives a position together with the value found there.
 */
package unnamed;

public interface IndexedConsumer {
   void accept(int index, Object value);
}
