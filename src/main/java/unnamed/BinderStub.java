package unnamed;

import android.os.Binder;

public abstract class BinderStub extends Binder implements RemoteInterface {

    /**
     * Compile-time constant, so callers inline it; changing it needs callers recompiled.
     */
    public static final int DEFAULT_FLAGS = 0;
}
