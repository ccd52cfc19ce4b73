/*
 * Plain mutable holder: fields stay null or false until set, and nothing here checks them.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

// Arguments gathered for a PayMethodDialog (see PayMethodDialog.builder()).
public final class PayDialogBuilder {
    public Context activity;
    public ArrayList<String> orderIds;
    public ArrayList<Integer> payTypes;
    public boolean restrictPayTypes;
    public String orderNumber;
    public String description;
    public boolean fromCheckout;
}
