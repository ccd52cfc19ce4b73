/*
 * Contract for writing an object to a file under Glide options, returning a boolean.
 */
package unnamed;

import java.io.File;
import com.bumptech.glide.load.Options;

public interface FileSaver {

    boolean save(Object objectToSave, File outFile, Options options);
}
