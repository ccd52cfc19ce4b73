package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** CreationExtras.Empty, the extras of an owner without default ones. */
public final class EmptyExtrasHolder {
    public static final CreationExtras empty = CreationExtras.Empty.INSTANCE;

    private EmptyExtrasHolder() {
    }
}
