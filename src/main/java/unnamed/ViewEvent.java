/*
 * The two view events used here: a view appearing and a view disappearing.
 */
package unnamed;

public enum ViewEvent {
   VIEW_APPEAR,
   VIEW_DISAPPEAR;
}
