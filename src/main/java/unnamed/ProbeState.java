/*
 * Five states; their ordinal values follow this declaration order.
 */
package unnamed;

public enum ProbeState {
   DISABLED,
   OK,
   PROBE,
   COUNTING,
   EXPIRED;
}
