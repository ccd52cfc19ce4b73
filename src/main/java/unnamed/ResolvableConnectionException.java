package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ResolvableConnectionException extends Exception {
    public final ConnectionResult connectionResult;

    /**
     * The result must have a nonzero g and a non-null h; otherwise check is given false.
     */
    public ResolvableConnectionException(ConnectionResult connectionResult) {
        boolean z = true;
        if (connectionResult.g == 0 || connectionResult.h == null) {
            z = false;
        }
        BookFileUtils.check("ResolvableConnectionException can only be created with a connection result containing a resolution.", z);
        this.connectionResult = connectionResult;
    }
}
