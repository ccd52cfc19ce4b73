/*
 * ViewModel holding ViewModelStores keyed by string; when cleared, it clears every store and then
 * empties the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

public final class NavControllerViewModel extends ViewModel {
    public final LinkedHashMap viewModelStores = new LinkedHashMap();

    @Override
    public final void onCleared() {
        LinkedHashMap stores = this.viewModelStores;
        Iterator it = stores.values().iterator();
        while (it.hasNext()) {
            ((ViewModelStore) it.next()).clear();
        }
        stores.clear();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NavControllerViewModel{");
        CharClassifier.checkRadix(16);
        // Masking the identity hash with 0xFFFFFFFF makes it unsigned before hex formatting, so a
        // hash of -1 prints as ffffffff rather than a negative number.
        sb.append(RadixFormatter.formatUnsigned(16, System.identityHashCode(this) & 4294967295L));
        sb.append("} ViewModelStores (");
        Iterator it = this.viewModelStores.keySet().iterator();
        while (it.hasNext()) {
            // Keys are listed in insertion order, separated by commas.
            sb.append((String) it.next());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append(')');
        return sb.toString();
    }
}
