// Stand-in for Stripe's com.stripe.android.financialconnections.model.ManualEntryMode (financial-connections is not served): how a bank account may be entered by hand.
package com.stripe.android.financialconnections.model;


public enum ManualEntryMode {
    AUTOMATIC,
    CUSTOM,
    UNKNOWN;

    public static kotlin.enums.EnumEntries<ManualEntryMode> getEntries() {
        return kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
