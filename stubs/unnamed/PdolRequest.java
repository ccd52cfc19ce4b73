// Stands for a SELECT answer that asks for processing data (PDOL) (Stripe NFC card scan, absent from Stripe 20.47.3).
package unnamed;

public final class PdolRequest extends SelectResult {
    public final byte[] pdol;

    public PdolRequest(byte[] pdol) {
        this.pdol = pdol;
    }
}
