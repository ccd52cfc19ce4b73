package unnamed;

import java.io.File;

public interface FileSaver {

    /**
     * Saves objectToSave into outFile under options and reports a boolean result.
     */
    boolean save(Object objectToSave, File outFile, LoadOptions options);
}
