/*
 * Base for a remote call that carries a status code and runs against a connection. Subclasses
 * decide how results, exceptions and failures are reported.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiRemoteCall {
    public final int statusCode;

    public ApiRemoteCall(int i) {
        this.statusCode = i;
    }

    /**
     * Builds a failure Status with code 19 whose message is the exception's simple class name and
     * localized message. For example, it gives "DeadObjectException: null" when no message is set.
     */
    public static Status fromRemoteException(RemoteException remoteException) {
        String concat = remoteException.getClass().getSimpleName() + ": " + remoteException.getLocalizedMessage();
        return new Status(19, concat, (android.app.PendingIntent) null);
    }

    public abstract void deliverResult(BookShareHelper bookShareHelper, boolean z);

    public abstract void doExecute(ConnectionRecord connectionRecord) throws DeadObjectException;

    public abstract void setException(Exception exc);

    public abstract void setFailure(Status status);
}
