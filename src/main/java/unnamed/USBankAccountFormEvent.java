package unnamed;

/** An event raised by the US bank account form. */
public interface USBankAccountFormEvent {
}
