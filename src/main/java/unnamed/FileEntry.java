package unnamed;

import java.util.List;

/** A file field of a form request: its name and the accepted types. */
public final class FileEntry {
    public final String name;
    public final List accept;

    public FileEntry(String name, List accept) {
        this.name = name;
        this.accept = accept;
    }
}
