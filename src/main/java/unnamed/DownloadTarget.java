package unnamed;

import java.io.File;

/** Receives a fetched file and its source (ActionRouter.accept3), then runs onReady. */
public class DownloadTarget {
    public FileSource source;
    public File file;
    public Runnable onReady;
}
