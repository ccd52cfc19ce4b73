package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras.Key;

/** The empty extras of the CreationExtras copy: holds no entries. */
public final class EmptyExtras extends CreationExtras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {
    }

    @Override
    public Object get(Key key) {
        return null;
    }
}
