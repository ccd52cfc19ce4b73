/*
 * Maps a Glide Key to a File and writes bindings for it.
 */
package unnamed;

import java.io.File;
import com.bumptech.glide.load.Key;

public interface FileResolver {
    File resolveFile(Key request);
    void writeTo(Key request, BindingRegistry bindings);
}
