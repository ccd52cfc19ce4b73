// Stand-in for the Google Pay (play-services-wallet) client, which the served libraries lack: it has no service, so every wallet call fails as unavailable.
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;

public class WalletClient {
    /** The remote wallet service; there is none, so this always fails. */
    public Object getService() throws RemoteException {
        throw new DeadObjectException();
    }

    /** Extras sent with each wallet request. */
    public Bundle buildRequestBundle() {
        return new Bundle();
    }
}
