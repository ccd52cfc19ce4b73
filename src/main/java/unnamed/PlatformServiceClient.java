package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

/** A bound platform service request (the social SDK's platform service client role): the reply comes back through onResult. */
public abstract class PlatformServiceClient implements ServiceConnection {
    public final Context context;
    public final int requestCode;

    protected PlatformServiceClient(Context context, int requestCode) {
        this.context = context;
        this.requestCode = requestCode;
    }

    /** The reply bundle, or null for an error reply. */
    public abstract void onResult(Bundle result);

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
