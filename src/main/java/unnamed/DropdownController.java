package unnamed;

import com.stripe.android.core.strings.ResolvableString;

import java.util.ArrayList;
import java.util.List;

/** The items, labels and mode of a dropdown field. */
public interface DropdownController {
    ResolvableString getLabel();

    /** The dropdown's display mode (a DropdownMode), or null. */
    Object getMode();

    String findValueForDisplay(String search);

    /** The holder of the field's state, or null. */
    Object getStateHolder();

    String getItemLabel(int index);

    boolean isEditable();

    ArrayList getItems();

    List getRawItems();
}
