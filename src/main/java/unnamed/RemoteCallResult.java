/*
 * Pending result for a sign-in service call built on Google Play services' BasePendingResult.
 * sendRequest writes the interface token, a RemoteCallback bound to this result and the optional
 * sign-in options into a Parcel and transacts it, with code 102 for request type 0 and code 103
 * for any other type. setFailure completes the result with the failing Status itself as the
 * result.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import java.util.Objects;

public final class RemoteCallResult extends BasePendingResult {
    public final int requestType;

    /**
     * Each check throws NullPointerException with its message when the client or ApiSpec.API is
     * null.
     */
    public RemoteCallResult(ApiClientConnection client, int type) {
        super(client);
        this.requestType = type;
        Objects.requireNonNull(client, "GoogleApiClient must not be null");
        Objects.requireNonNull(ApiSpec.API, "Api must not be null");
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        int type = this.requestType;
        return status;
    }

    /**
     * Both branches differ only in the RemoteCallback mode (0 or 1) and the transaction code; the
     * parcel layout is the same.
     */
    public final void sendRequest(ApiClient client) throws RemoteException {
        switch (this.requestType) {
            case 0:
                SignInServiceClient signInClient = (SignInServiceClient) client;
                BaseServiceProxy service = (SignInServiceProxy) signInClient.getService();
                RemoteCallback remoteCallback = new RemoteCallback(this, 0);
                Parcelable signInOptions = signInClient.signInOptions;
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(service.descriptor);
                int version = InterfaceConstants.VERSION;
                parcel.writeStrongBinder(remoteCallback);
                // A 0 or 1 marker tells the reader whether a parcelable follows, so null options
                // are written as a single 0.
                if (signInOptions == null) {
                    parcel.writeInt(0);
                } else {
                    parcel.writeInt(1);
                    signInOptions.writeToParcel(parcel, 0);
                }
                service.transact(parcel, 102);
                return;
            default:
                SignInServiceClient signInClient2 = (SignInServiceClient) client;
                BaseServiceProxy service2 = (SignInServiceProxy) signInClient2.getService();
                RemoteCallback remoteCallback2 = new RemoteCallback(this, 1);
                Parcelable signInOptions2 = signInClient2.signInOptions;
                Parcel parcel2 = Parcel.obtain();
                parcel2.writeInterfaceToken(service2.descriptor);
                int version2 = InterfaceConstants.VERSION;
                parcel2.writeStrongBinder(remoteCallback2);
                if (signInOptions2 == null) {
                    parcel2.writeInt(0);
                } else {
                    parcel2.writeInt(1);
                    signInOptions2.writeToParcel(parcel2, 0);
                }
                service2.transact(parcel2, 103);
                return;
        }
    }

    /**
     * checkArgument receives the condition that the status is not a success, before
     * createFailedResult turns the Status into the result.
     */
    public final void setFailure(Status status) {
        BookFileUtils.checkArgument("Failed result must not be success", !status.isSuccess());
        setResult(createFailedResult(status));
    }
}
