// Key of the current session, read by the logout task before sign-out (nothing in the tree sets it).
package unnamed;

public final class SessionKeys {
    public static String currentKey;
}
