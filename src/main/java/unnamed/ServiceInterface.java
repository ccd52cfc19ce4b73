package unnamed;

import android.os.IInterface;

/** A remote service interface returned by the wallet service. */
public interface ServiceInterface extends IInterface {
}
