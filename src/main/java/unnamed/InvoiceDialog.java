/*
 * Builds a bottom-sheet dialog for choosing how an invoice is issued. It inflates the invoice
 * layout and wires the type radio group and the save button to listeners. It then sets the sheet's
 * placement and cancel behaviour and restores saved choices from the "invoicePreferences" shared
 * preferences. The loaded values always fill the fields, but the on-screen selection and inputs
 * reflect them only when the saved default flag is set.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import tw.org.ralvomex.app.R;

public final class InvoiceDialog {
    public final DialogDelegate bottomSheet;
    /**
     * Held weakly, so this dialog object alone does not keep the context alive.
     */
    public final WeakReference contextRef;

    // 發票顯示相關元件
    public final RadioGroup invoiceTypeGroup;
    public final RadioButton eInvoiceRadio;
    public final RadioButton mobileBarcodeRadio;
    public final RadioButton banRadio;
    public final EditText mobileBarcodeInput;
    public final EditText banInput;
    public final CheckBox defaultCheckBox;
    public final TextView saveButton;

    // 發票設定
    public String invoiceType = "print"; // print, mobileBarcode, ban
    public String mobileBarcode = "";
    public String ban = "";
    public boolean defaultInvoice = false;

    public InvoicePresenter presenter;


    public InvoiceDialog(Context context) {
        contextRef = new WeakReference(context);
        bottomSheet = DialogFactory.create(context);

        // 載入發票設定畫面
        View textView = LayoutInflater.from(context).inflate(R.layout.dialog_layout_invoice, null);

        invoiceTypeGroup = textView.findViewById(R.id.invoice_type_group);
        eInvoiceRadio = textView.findViewById(R.id.radio_e_invoice);
        mobileBarcodeRadio = textView.findViewById(R.id.radio_mobile_barcode);
        banRadio = textView.findViewById(R.id.radio_ban);
        mobileBarcodeInput = textView.findViewById(R.id.input_mobile_barcode);
        banInput = textView.findViewById(R.id.input_ban);
        defaultCheckBox = textView.findViewById(R.id.checkbox_default_invoice);
        saveButton = textView.findViewById(R.id.button_save);

        ComposeDialogs.setSolidColorBackground(context.getColor(R.color.color_button_background), saveButton);

        // 設定事件監聽器
        invoiceTypeGroup.setOnCheckedChangeListener(new InvoiceTypeListener(this));
        // The group listener is attached before any radio is checked, so every setChecked call
        // later in this constructor also notifies it.
        saveButton.setOnClickListener(new ClickDispatcher(this, 7));

        // 設定預設選中項目
        eInvoiceRadio.setChecked(true);

        // 預設隱藏條碼輸入框
        mobileBarcodeInput.setVisibility(View.GONE);
        // Both inputs are hidden after the initial check, so they start hidden whatever that check
        // set off.
        banInput.setVisibility(View.GONE);

        bottomSheet.contentView = textView;
        bottomSheet.setCanceledOnTouchOutside(true);
        bottomSheet.dialogStyle = -1;
        bottomSheet.gravity = Gravity.BOTTOM;
        bottomSheet.cancelable = true;



        // 從本地載入發票設定
        SharedPreferences prefs = context.getSharedPreferences("invoicePreferences", Context.MODE_PRIVATE);
        // Missing keys fall back to "print", empty strings and false; these fields are filled even
        // when the default flag is off.
        invoiceType = prefs.getString("invoiceType", "print");
        mobileBarcode = prefs.getString("mobileBarcode", "");
        ban = prefs.getString("ban", "");
        defaultInvoice = prefs.getBoolean("isDefault", false);

        // Without the flag, the e-invoice radio stays checked and both inputs stay hidden. A
        // stored type outside the three cases matches nothing and leaves that same state. "print"
        // maps to the e-invoice radio.
        if(defaultInvoice) {
            // 根據載入的類型設定 UI 狀態
            switch (invoiceType) {
                case "mobileBarcode":
                    mobileBarcodeRadio.setChecked(true);
                    mobileBarcodeInput.setVisibility(View.VISIBLE);
                    mobileBarcodeInput.setText(mobileBarcode);
                    break;
                case "ban":
                    banRadio.setChecked(true);
                    banInput.setVisibility(View.VISIBLE);
                    banInput.setText(ban);
                    break;
                case "print":
                    eInvoiceRadio.setChecked(true);
                    break;
            }
            // Reached only when defaultInvoice is true, so this always checks the box.
            defaultCheckBox.setChecked(defaultInvoice);
        }

    }
}
