// Stand-in for Stripe Terminal's TerminalException (Stripe Terminal SDK is not served).
package com.stripe.stripeterminal.external.models;

public class TerminalException extends Exception {
    private final TerminalErrorCode errorCode;
    private final String errorMessage;

    public TerminalException(TerminalErrorCode errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public TerminalErrorCode getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
