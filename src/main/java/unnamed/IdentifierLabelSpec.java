/*
 * Interface giving a list of items, a length and a resolvable label.
 */
package unnamed;

import com.stripe.android.core.strings.IdentifierResolvableString;

import java.util.List;

public interface IdentifierLabelSpec {
    List getItems();

    int getLength();

    IdentifierResolvableString getLabel();
}
