package unnamed;

import java.io.File;
import java.io.IOException;

/** The IOException the file-system helpers throw: message prefix followed by the file. */
public final class FileErrors {
    private FileErrors() {
    }

    public static void fail(File file, String prefix) throws IOException {
        throw new IOException(prefix + file);
    }
}
