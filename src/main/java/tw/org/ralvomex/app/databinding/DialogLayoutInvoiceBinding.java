/*
 * Gives typed access to the views of the dialog_layout_invoice layout: a LinearLayout root holding
 * a save TextView, a CheckBox, two EditTexts, a RadioGroup and three RadioButtons. The inflate
 * overloads inflate the layout and hand it to bind. bind looks up all eight children by id and
 * either builds the binding or reports the first missing id. The group and the buttons are each
 * looked up from the root on their own. Nothing here checks that the buttons sit inside
 * invoiceTypeGroup, so that depends entirely on the layout.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.org.ralvomex.app.R;


import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLayoutInvoiceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView buttonSave;

    @NonNull
    public final CheckBox checkboxDefaultInvoice;

    @NonNull
    public final EditText inputBan;

    @NonNull
    public final EditText inputMobileBarcode;

    /**
     * Held separately from the three RadioButton fields. Each is found from the root, not from
     * within this group.
     */
    @NonNull
    public final RadioGroup invoiceTypeGroup;

    @NonNull
    public final RadioButton radioBan;

    @NonNull
    public final RadioButton radioEInvoice;

    @NonNull
    public final RadioButton radioMobileBarcode;

    /**
     * The two EditTexts, and the three RadioButtons in the order ban, e-invoice, mobile barcode,
     * share types. The order bind passes them in is the only thing linking each view to the right
     * field.
     */
    public DialogLayoutInvoiceBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull CheckBox checkBox, @NonNull EditText editText, @NonNull EditText editText2, @NonNull RadioGroup radioGroup, @NonNull RadioButton radioButton, @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3) {
        this.rootView = linearLayout;
        this.buttonSave = textView;
        this.checkboxDefaultInvoice = checkBox;
        this.inputBan = editText;
        this.inputMobileBarcode = editText2;
        this.invoiceTypeGroup = radioGroup;
        this.radioBan = radioButton;
        this.radioEInvoice = radioButton2;
        this.radioMobileBarcode = radioButton3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogLayoutInvoiceBinding bind(@NonNull View view) {
        // Lookups run button_save, checkbox_default_invoice, input_ban, input_mobile_barcode,
        // invoice_type_group, radio_ban, radio_e_invoice, radio_mobile_barcode. i is set before
        // each one, so the first null leaves i naming the missing id. For example, a layout
        // without radio_e_invoice reports that id even if radio_mobile_barcode exists.
        int i = R.id.button_save;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.checkbox_default_invoice;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
            if (checkBox != null) {
                i = R.id.input_ban;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
                if (editText != null) {
                    i = R.id.input_mobile_barcode;
                    EditText editText2 = (EditText) ViewBindings.findChildViewById(view, i);
                    if (editText2 != null) {
                        i = R.id.invoice_type_group;
                        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, i);
                        if (radioGroup != null) {
                            i = R.id.radio_ban;
                            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, i);
                            if (radioButton != null) {
                                i = R.id.radio_e_invoice;
                                RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, i);
                                if (radioButton2 != null) {
                                    i = R.id.radio_mobile_barcode;
                                    RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(view, i);
                                    if (radioButton3 != null) {
                                        // The root must be a LinearLayout, or this cast throws
                                        // ClassCastException. Each child cast above likewise
                                        // throws if its id belongs to a view of another type.
                                        return new DialogLayoutInvoiceBinding((LinearLayout) view, textView, checkBox, editText, editText2, radioGroup, radioButton, radioButton2, radioButton3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returns null. The message uses the resource name of i, so it
        // shows the full id name rather than a number.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @NonNull
    public static DialogLayoutInvoiceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the view is not attached and the caller must place getRoot()
        // itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogLayoutInvoiceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so viewGroup supplies layout params only. The view joins it
        // through addView when z is true, which requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.dialog_layout_invoice, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
