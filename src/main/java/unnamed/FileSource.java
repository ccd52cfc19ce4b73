package unnamed;

/** Where a fetched file came from; stored on its DownloadTarget. */
public interface FileSource {
}
