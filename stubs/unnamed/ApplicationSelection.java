// Stands for the EMV application chosen from the payment system directory (Stripe NFC card scan, absent from Stripe 20.47.3).
package unnamed;

public final class ApplicationSelection {
}
