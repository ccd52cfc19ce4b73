package unnamed;

import com.alibaba.fastjson2.support.retrofit.Retrofit2ConverterFactory;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/** The app's Retrofit ApiService, on ApiHttpClient's address, TLS, bearer auth, the network wait and the retries. */
public final class ApiProvider {
    /** The network state holder the connectivity receiver (Api$NetworkStatusBroadCast) updates. */
    public static final ApiHttpClient client = ApiHttpClient.newClient();
    public static final ApiProvider instance = new ApiProvider();

    public final ApiService service;

    private ApiProvider() {
        ApiHttpClient.initTrustManager();
        OkHttpClient client = new OkHttpClient.Builder()
                .sslSocketFactory(ApiHttpClient.socketFactory, ApiHttpClient.trustManager)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String auth = ApiHttpClient.bearerHeader(null);
                    if (auth != null && request.header("Authorization") == null) {
                        request = request.newBuilder().header("Authorization", auth).build();
                    }
                    return chain.proceed(request);
                })
                // a reply saying this device is no longer registered signs the session out
                .addInterceptor(new ApiInterceptor(1))
                // waits for a network before the request goes out (a request marked X-No-Wait-Network fails at once)
                .addInterceptor(new NetworkWaitInterceptor())
                // then retries the request itself on 5xx, timeouts and an unknown host
                .addInterceptor(new RetryInterceptor())
                // a request marked cached:true reaches the network with only-if-cached, as the image client's kind 4 does
                .addNetworkInterceptor(new ApiInterceptor(3))
                .build();
        String baseUrl = ApiHttpClient.BASE_URL.endsWith("/") ? ApiHttpClient.BASE_URL : ApiHttpClient.BASE_URL + "/";
        service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                // replies are handled on the main thread, as Retrofit does on Android
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(new Retrofit2ConverterFactory())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
