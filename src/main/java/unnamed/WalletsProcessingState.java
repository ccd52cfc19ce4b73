// Whether a payment is being processed (wallet buttons are disabled meanwhile).
package unnamed;

public interface WalletsProcessingState {
    boolean getProcessing();
}
