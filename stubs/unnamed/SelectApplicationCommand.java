// Stands for the EMV SELECT-application command (Stripe NFC card scan, absent from Stripe 20.47.3): answers unavailable.
package unnamed;

public final class SelectApplicationCommand extends CardCommands.Unavailable {
    public SelectApplicationCommand(ApplicationSelection selection) {
        super("selectApplication", (byte) 0x04, null);
    }
}
