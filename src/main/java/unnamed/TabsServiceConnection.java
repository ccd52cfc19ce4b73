package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.customtabs.ICustomTabsService;

/**
 * Connection to a Custom Tabs service: once connected it hands subclasses a BindingRegistry client
 * over the service (primary = service, secondary = component name, tertiary = application context).
 */
public class TabsServiceConnection implements ServiceConnection {
    public Context appContext;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        if (appContext == null) {
            throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
        }
        onServiceConnected(name, new BindingRegistry(ICustomTabsService.Stub.asInterface(service), name, appContext));
    }

    public void onServiceConnected(ComponentName name, BindingRegistry client) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
