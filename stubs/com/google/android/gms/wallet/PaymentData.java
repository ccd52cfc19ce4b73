// Stand-in for com.google.android.gms.wallet.PaymentData (play-services-wallet is not served): the type only, no payment data is ever produced.
package com.google.android.gms.wallet;

public final class PaymentData {
}
