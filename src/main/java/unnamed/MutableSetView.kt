/*
 * Values-only set view with nullable elements, usable wherever a Collection is expected.
 */
package unnamed

interface MutableSetView : Set<Any?>, Collection<Any?>
