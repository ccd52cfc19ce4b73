/*
 * Wraps hf8 exceptions in an IntegrityTokenResult before handing them to the base handler: code -2
 * when ClientSupplier.d(client) is true, code -9 otherwise. Every other exception passes through
 * unchanged.
 */
package unnamed;

public abstract class ConnectionErrorHandler extends BaseErrorHandler {

    public ConnectionErrorHandler(ClientSupplier client, ZkCallback callback) {
        super(callback);
        this.client = client;
    }

    public final ClientSupplier client;

    @Override
    public final void a(Exception e) {
        if (e instanceof hf8) {
            if (ClientSupplier.d(client)) {
                super.a(new IntegrityTokenResult(-2, e));
            } else {
                super.a(new IntegrityTokenResult(-9, e));
            }
        } else {
            super.a(e);
        }
    }
}
