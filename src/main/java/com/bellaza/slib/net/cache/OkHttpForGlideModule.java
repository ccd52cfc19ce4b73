/*
 * Glide module that routes image URL loads through one OkHttp client, built lazily on the first
 * registerComponents call rather than when the class loads. getGlideOkHttpClient builds that
 * client under a class lock, rechecking volatile fields. The client gets an 80 MiB disk cache in
 * the Glide cache directory, the shared hostname verifier, two ApiInterceptor instances and 5
 * second connect and read timeouts. It also gets the shared SSL settings when ApiHttpClient
 * supplies both parts. applyOptions leaves Glide's builder untouched.
 */
package com.bellaza.slib.net.cache;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import unnamed.ApiHttpClient;
import unnamed.ApiInterceptor;

import unnamed.StoragePaths;
import okhttp3.Cache;
import okhttp3.OkHttpClient;


public class OkHttpForGlideModule extends AppGlideModule {


    /**
     * 避免类加载或者创建线程时，image网络初始化
     */
    private static volatile OkHttpClient glideOkHttpClient;
    /**
     * Written after glideOkHttpClient; because both fields are volatile, a thread that reads false
     * here also sees the finished client.
     */
    private static volatile Boolean lastIsStaging;

    private static OkHttpClient getGlideOkHttpClient() {
        if (glideOkHttpClient == null || lastIsStaging == null || lastIsStaging) {
            synchronized (OkHttpForGlideModule.class) {
                if (glideOkHttpClient == null || lastIsStaging == null || lastIsStaging) {
                    // Every branch assigns false, so once a client is built lastIsStaging becomes
                    // false and later calls return the cached client without locking.
                    boolean changeRunner;
                    if (lastIsStaging == null) {
                        changeRunner = false;
                    } else if (lastIsStaging) {
                        changeRunner = false;
                    } else {
                        changeRunner = false;
                    }
                    final File cacheDirectory = new File(StoragePaths.glideCacheDir);
                    // 80 * 1024 * 1024 = 83,886,080 bytes, which fits in int before widening to
                    // long.
                    final long maxSize = 80 * 1024 * 1024, maxSizeAppLevel = maxSize;
                    final Cache cache = new Cache(cacheDirectory, maxSizeAppLevel);
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.cache(cache);
                    builder.hostnameVerifier(ApiHttpClient.hostnameVerifier);
                    ApiInterceptor monitorInterceptor = new ApiInterceptor(5);
                    // This is an application interceptor, so OkHttp runs it once per call, cache
                    // hits included; the one below is a network interceptor and runs only for
                    // requests that reach the network.
                    builder.addInterceptor(monitorInterceptor);
                    ApiInterceptor networkInterceptor = new ApiInterceptor(4);
                    builder.addNetworkInterceptor(networkInterceptor);
                    builder.connectTimeout(5L, TimeUnit.SECONDS);
                    builder.readTimeout(5L, TimeUnit.SECONDS);
                    try {
                        ApiHttpClient.ensureInitialized();
                    } catch (Exception e) {
                        // without SSL settings the builder keeps its defaults
                    }
                    // Read outside the try, so it is fetched even if initialization threw, and may
                    // then be null.
                    SSLSocketFactory socketFactory = ApiHttpClient.socketFactory;
                    X509TrustManager trustManager = null;
                    try {
                        ApiHttpClient.ensureInitialized();
                        trustManager = ApiHttpClient.trustManager;
                    } catch (Exception e) {
                        // without SSL settings the builder keeps its defaults
                    }
                    // OkHttp takes the factory and trust manager together; if either is missing
                    // the platform defaults stay in place.
                    if (socketFactory != null && trustManager != null) {
                        builder.sslSocketFactory(socketFactory, trustManager);
                    }
                    glideOkHttpClient = new OkHttpClient(builder);
                    lastIsStaging = changeRunner;
                }
            }
        }
        return glideOkHttpClient;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // replace swaps out Glide's default GlideUrl-to-InputStream loader, so URL image fetches
        // use this client; this call is what first builds it.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(getGlideOkHttpClient()));
    }
}
