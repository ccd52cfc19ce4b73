package unnamed;

/** The NFC adapter controller handed to the scanning view model (only stored). */
public interface NfcController {
}
