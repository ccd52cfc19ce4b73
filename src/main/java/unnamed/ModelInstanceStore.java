/*
 * Holds ViewModels in insertion order; clearAll clears each stored model in that order, then
 * empties the map. Every value must be a ViewModel or the cast fails.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import androidx.lifecycle.ViewModel;

public final class ModelInstanceStore {
    public final LinkedHashMap entries = new LinkedHashMap();

    public final void clearAll() {
        Collection values = entries.values();
        Iterator vit = values.iterator();
        while (vit.hasNext()) {
            ViewModel vmi = (ViewModel) vit.next();
            vmi.clear$lifecycle_viewmodel_release();
        }
        entries.clear();
    }
}
