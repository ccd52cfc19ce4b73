// Listener handed to StateHolder.setListener; no caller in the tree shows any member of it.
package unnamed;

public interface UpdateListener {
}
