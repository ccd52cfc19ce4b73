package unnamed;

import java.io.File;

/**
 * Where downloaded shelf books go: the signed-in user's folder under StoragePaths.privateBooksDir,
 * named by the user id (the folder the logout task deletes).
 */
public final class BookStorage {
    private BookStorage() {
    }

    public static String getPath() {
        return new File(StoragePaths.privateBooksDir, String.valueOf(Integer.valueOf(AppSession.getUserId()).hashCode())).getAbsolutePath();
    }
}
