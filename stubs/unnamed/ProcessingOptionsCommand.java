// Stands for the EMV GET PROCESSING OPTIONS command (Stripe NFC card scan, absent from Stripe 20.47.3): answers unavailable.
package unnamed;

public final class ProcessingOptionsCommand extends CardCommands.Unavailable {
    public ProcessingOptionsCommand(byte[] pdolAnswer) {
        super("getProcessingOptions", (byte) 0, pdolAnswer);
    }
}
