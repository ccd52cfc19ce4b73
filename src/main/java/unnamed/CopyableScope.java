package unnamed;

import java.util.LinkedHashMap;
import androidx.lifecycle.viewmodel.CreationExtras.Key;

public final class CopyableScope extends CreationExtras {
    /**
     * The flags value is ignored. Entries are copied from EmptyExtras.INSTANCE.
     */
    public CopyableScope(int flags) {
        this(EmptyExtras.INSTANCE);
    }

    /**
     * Copies the entries of the given extras. A null argument throws.
     */
    public CopyableScope(CreationExtras initialExtras) {
        super();
        initialExtras.getClass();
        java.util.Map map = initialExtras.getExtras$main();
        map.getClass();
        this.getExtras$main().putAll(map);
    }

    @Override
    public final Object get(Key key) {
        return this.getExtras$main().get(key);
    }

}
