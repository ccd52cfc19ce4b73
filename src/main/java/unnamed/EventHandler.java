/*
 * Abstract receiver that processes one LinkedMapEntry event per handle call.
 */
package unnamed;

public abstract class EventHandler {
	public abstract void handle(final LinkedMapEntry ev);
}
