package unnamed;

import java.util.Map;

/** A command APDU sent to a contactless card (see ReadRecordCommand, NfcApduTransceiver). */
public abstract class EmptyValue {
    public abstract byte getClassByte();

    public abstract byte getInstructionCode();

    public abstract byte getParameter1();

    public abstract byte getParameter2();

    /** The data field, or null when the command sends none. */
    public abstract byte[] getCommandData();

    public abstract String getDescription();

    /** Turns the parsed TLV values of the response into this command's result. */
    public abstract Object parseResponse(Map map);

    /** Stripe's polling screen for the view model; a null modifier takes the default. */
    public static void pollingScreen(com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingViewModel viewModel, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingScreenKt.PollingScreen(viewModel, modifier, composer, changed, modifier == null ? 2 : 0);
    }

    /** Stripe's edit distance between two addresses (sum of the per-field Levenshtein distances). */
    public static int diffCount(com.stripe.android.paymentsheet.addresselement.AddressDetails address, com.stripe.android.paymentsheet.addresselement.AddressDetails other) {
        return com.stripe.android.paymentsheet.addresselement.AddressUtilsKt.editDistance(address, other);
    }
}
