package retrofit2;

import java.lang.reflect.Method;
import okhttp3.Headers;

/** Forwards to package-private Retrofit request-building members used by the app's parameter handlers. */
public final class RetrofitRequestAccess {
    private RetrofitRequestAccess() {
    }

    /** RequestBuilder.addHeaders: appends every header pair to the request. */
    public static void addHeaders(Object builder, Headers headers) {
        ((RequestBuilder) builder).addHeaders(headers);
    }

    /** RequestBuilder.setRelativeUrl: the value's toString() becomes the relative URL. */
    public static void setRelativeUrl(Object builder, Object value) {
        ((RequestBuilder) builder).setRelativeUrl(value);
    }

    /** Utils.parameterError: error naming the method and parameter position. */
    public static RuntimeException parameterError(Method method, int index, String message, Object... args) {
        return Utils.parameterError(method, index, message, args);
    }
}
