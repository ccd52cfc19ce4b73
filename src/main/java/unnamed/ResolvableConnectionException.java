/*
 * Wraps a Play services connection result that has a resolution attached. The constructor rejects
 * any result that reports success or carries no resolution pending intent.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

public final class ResolvableConnectionException extends Exception {
    public final ConnectionResult connectionResult;

    public ResolvableConnectionException(ConnectionResult connectionResult) {
        boolean z = true;
        // Error code 0 is success, so such a result has nothing to resolve. checkArgument throws
        // IllegalArgumentException when the flag is false.
        if (connectionResult.getErrorCode() == 0 || connectionResult.getResolution() == null) {
            z = false;
        }
        Preconditions.checkArgument(z, "ResolvableConnectionException can only be created with a connection result containing a resolution.");
        this.connectionResult = connectionResult;
    }
}
