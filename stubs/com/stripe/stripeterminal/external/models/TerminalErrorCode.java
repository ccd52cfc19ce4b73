// Stand-in for Stripe Terminal's TerminalErrorCode (Stripe Terminal SDK is not served); no codes are reported.
package com.stripe.stripeterminal.external.models;

public enum TerminalErrorCode {
    ;
}
