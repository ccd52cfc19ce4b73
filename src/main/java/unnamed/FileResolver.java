package unnamed;

import java.io.File;

/**
 * Resolves a request to a File, or writes it using the given bindings.
 */
public interface FileResolver {
    File resolveFile(FileRequest request);
    void writeTo(FileRequest request, BindingRegistry bindings);
}
