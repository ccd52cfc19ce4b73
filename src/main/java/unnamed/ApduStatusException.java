/*
 * Keeps the failed command and both status bytes so the message can name the command and print the
 * status word as four hex digits.
 */
package unnamed;

import com.stripe.android.core.strings.ResolvableString;

/** The card answered a command with a status word other than 90 00. */
public final class ApduStatusException extends ErrorInfo {
    public final EmptyValue command;
    public final byte sw1;
    public final byte sw2;

    public ApduStatusException(EmptyValue command, byte sw1, byte sw2) {
        this.command = command;
        this.sw1 = sw1;
        this.sw2 = sw2;
    }

    @Override
    public String getMessage() {
        // Each byte prints as two hex digits, e.g. sw1 0x6A and sw2 0x82 give status 6A82.
        return String.format("%s failed with status %02X%02X", command.getDescription(), sw1, sw2);
    }

    @Override
    public String getErrorCode() {
        return "apduStatusError";
    }

    @Override
    public ResolvableString getUserMessage() {
        return StringResources.fromId(2131886920);
    }
}
