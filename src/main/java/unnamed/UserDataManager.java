// Holder of the signed-in user's cached data, cleared on logout (nothing in the tree shows what it caches; clear does nothing visible).
package unnamed;

public final class UserDataManager {
    private static final UserDataManager INSTANCE = new UserDataManager();

    public static UserDataManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
    }
}
