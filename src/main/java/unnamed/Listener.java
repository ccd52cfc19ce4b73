/*
 * An empty subtype of ListenerBase with no members of its own.
 */
package unnamed;

public interface Listener extends ListenerBase {
}
