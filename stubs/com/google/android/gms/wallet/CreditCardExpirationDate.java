// Stand-in for com.google.android.gms.wallet.CreditCardExpirationDate (play-services-wallet is not served).
package com.google.android.gms.wallet;

/**
 * Not parcelable, unlike the Play services class.
 */
public final class CreditCardExpirationDate {
    private final int month;
    private final int year;

    public CreditCardExpirationDate(int month, int year) {
        this.month = month;
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }
}
