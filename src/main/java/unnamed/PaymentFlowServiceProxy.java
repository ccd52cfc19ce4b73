/*
 * A binder proxy that passes its IBinder to ProxyBase and adds nothing else.
 */
package unnamed;

import android.os.IBinder;

public final class PaymentFlowServiceProxy extends ProxyBase {

    public PaymentFlowServiceProxy(IBinder iBinder) {
        super(iBinder);
    }
}
