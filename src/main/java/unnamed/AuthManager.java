// Sign-in provider session, signed out on logout (nothing in the tree shows which provider; signOut does nothing visible).
package unnamed;

public final class AuthManager {
    public static final AuthManager instance = new AuthManager();

    public void signOut() {
    }
}
