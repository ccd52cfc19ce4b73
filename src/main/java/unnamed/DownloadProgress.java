/*
 * Holds a fixed slot number and a mutable fraction; toString shows the fraction cut down to a
 * whole percent, so 0.456 prints as 45.
 */
package unnamed;

public final class DownloadProgress {

    public final int slot;
    public double progress;

    public DownloadProgress(int slot) {
        this.slot = slot;
    }

    @Override
    public final String toString() {

        return String.format("下载%2d%%", (int)(progress * 100));
    }
}
