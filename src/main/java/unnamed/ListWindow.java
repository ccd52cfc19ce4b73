/*
 * Value holder for a window into a source, with a start index and a positive size.
 */
package unnamed;

public final class ListWindow {
    public final int size;
    public final WindowSource source;
    public final int startIndex;

    /**
     * Fields are assigned before validation, so Checks.fail runs after they are set; for example,
     * size 0 reaches the size failure.
     */
    public ListWindow(int startIndex, int size, WindowSource source) {
        this.startIndex = startIndex;
        this.size = size;
        this.source = source;
        if (startIndex < 0) {
            Checks.fail("startIndex should be >= 0");
        }
        if (size > 0) {
            return;
        }
        Checks.fail("size should be > 0");
    }
}
