/*
 * Reacts to the invoice radio group by recording the chosen invoice type on the InvoiceDialog and
 * showing only the input field that type needs.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import tw.org.ralvomex.app.R;

/** Keeps InvoiceDialog's invoice type and input visibility in step with the checked radio. */
public final class InvoiceTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final InvoiceDialog dialog;

    public InvoiceTypeListener(InvoiceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        InvoiceDialog d = this.dialog;
        // The mobile-barcode radio shows only the barcode input, and the ban radio below shows
        // only the ban input, so at most one input is ever visible.
        if (checkedId == R.id.radio_mobile_barcode) {
            d.invoiceType = "mobileBarcode";
            d.mobileBarcodeInput.setVisibility(View.VISIBLE);
            d.banInput.setVisibility(View.GONE);
        } else if (checkedId == R.id.radio_ban) {
            d.invoiceType = "ban";
            d.mobileBarcodeInput.setVisibility(View.GONE);
            d.banInput.setVisibility(View.VISIBLE);
        } else {
            d.invoiceType = "print";
            d.mobileBarcodeInput.setVisibility(View.GONE);
            d.banInput.setVisibility(View.GONE);
        }
    }
}
