/*
 * Writes one argument of a Retrofit service method into a request builder. A null argument throws
 * Retrofit's parameter error, which names the method and the parameter's position, so the request
 * is never built with a missing headers object or URL.
 */
package unnamed;

import java.lang.reflect.Method;
import okhttp3.Headers;
import retrofit2.RetrofitRequestAccess;

public final class ParameterHandler extends TransactionBase {
    // 0 copies a headers parameter into the request, any other value sets the relative URL
    public final int mode;
    public final Method method;
    /**
     * Parameter position, used only in the error message.
     */
    public final int paramIndex;

    public ParameterHandler(Method method2, int i, int i2) {
        this.mode = i2;
        this.method = method2;
        this.paramIndex = i;
    }

    @Override
    public final void write(Object builder, Object value) {
        switch (this.mode) {
            case 0:
                Headers headers = (Headers) value;
                if (headers != null) {
                    RetrofitRequestAccess.addHeaders(builder, headers);
                    return;
                }
                throw RetrofitRequestAccess.parameterError(this.method, this.paramIndex, "Headers parameter must not be null.", new Object[0]);
            default:
                if (value != null) {
                    RetrofitRequestAccess.setRelativeUrl(builder, value);
                    return;
                }
                throw RetrofitRequestAccess.parameterError(this.method, this.paramIndex, "@Url parameter is null.", new Object[0]);
        }
    }
}
