/*
 * Base type for Binder objects that also act as an IInterface, with a shared zero flags constant.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements IInterface {

    public static final int DEFAULT_FLAGS = 0;
}
