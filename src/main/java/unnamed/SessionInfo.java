package unnamed;

/** A session whose flag gates ActionRouter.sendIfEnabled; nothing in the tree creates one. */
public class SessionInfo {
    public boolean enabled;
}
