/*
 * Declares reading a value of a stated class from a file and writing an object out, both able to
 * fail with I/O errors.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileSerializer {

    Class getValueClass();

    Object readFile(File file) throws FileNotFoundException;

    void writeObject(Object object) throws IOException;
}
