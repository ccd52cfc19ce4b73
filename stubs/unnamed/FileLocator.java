// Stands for one EMV application file locator entry (Stripe NFC card scan, absent from Stripe 20.47.3).
package unnamed;

public final class FileLocator {
    public final int sfi;
    public final int firstRecord;
    public final int lastRecord;

    public FileLocator(int sfi, int firstRecord, int lastRecord) {
        this.sfi = sfi;
        this.firstRecord = firstRecord;
        this.lastRecord = lastRecord;
    }
}
