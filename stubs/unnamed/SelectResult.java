// Stands for the answer to the EMV SELECT-application command (Stripe NFC card scan, absent from Stripe 20.47.3).
package unnamed;

public class SelectResult {
}
