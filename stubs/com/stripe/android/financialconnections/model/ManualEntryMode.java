// Stand-in for Stripe's com.stripe.android.financialconnections.model.ManualEntryMode (financial-connections is not served): how a bank account may be entered by hand.
package com.stripe.android.financialconnections.model;

import kotlinx.serialization.SerialName;

public enum ManualEntryMode {
    @SerialName("automatic")
    AUTOMATIC,
    @SerialName("custom")
    CUSTOM,
    @SerialName("unknown")
    UNKNOWN;

    public static kotlin.enums.EnumEntries<ManualEntryMode> getEntries() {
        return kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
