package unnamed;

/** A pending scan step held by the scanning view model (field q). */
public interface ScanTask {
}
