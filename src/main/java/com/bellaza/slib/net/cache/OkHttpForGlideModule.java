package com.bellaza.slib.net.cache;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import unnamed.ApiHttpClient;
import unnamed.ApiInterceptor;
import unnamed.ClientBuilder;
import unnamed.CloseLock;

import unnamed.GlideModuleBase;
import unnamed.GlideOptionsBuilder;
import unnamed.GlideRegistry;
import unnamed.OkHttpLoaderFactory;
import unnamed.StoragePaths;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util.checkDuration;


/**
 * Glide module that routes image loading through one OkHttp client that is built lazily and
 * shared.
 */
public class OkHttpForGlideModule extends GlideModuleBase {


    /**
     * 避免类加载或者创建线程时，image网络初始化
     */
    private static volatile OkHttpClient glideOkHttpClient;
    /**
     * Volatile so that the unlocked check in getGlideOkHttpClient sees writes made under the lock.
     */
    private static volatile Boolean lastIsStaging;

    private static OkHttpClient getGlideOkHttpClient() {
        // Builds when no client exists or lastIsStaging is null or true. The check repeats under
        // the lock so that concurrent callers build only once.
        if (glideOkHttpClient == null || lastIsStaging == null || lastIsStaging) {
            synchronized (OkHttpForGlideModule.class) {
                if (glideOkHttpClient == null || lastIsStaging == null || lastIsStaging) {
                    // Every branch gives false, so after the first build lastIsStaging stays false
                    // and the same client is reused.
                    boolean changeRunner;
                    if (lastIsStaging == null) {
                        changeRunner = false;
                    } else if (lastIsStaging) {
                        changeRunner = false;
                    } else {
                        changeRunner = false;
                    }
                    final File cacheDirectory = new File(StoragePaths.glideCacheDir);
                    // The disk cache is capped at 80 * 1024 * 1024 = 83,886,080 bytes.
                    final long maxSize = 80 * 1024 * 1024, maxSizeAppLevel = maxSize;
                    final CloseLock cache = new CloseLock(cacheDirectory, maxSizeAppLevel);
                    ClientBuilder builder = new ClientBuilder();
                    builder.cache = cache;
                    builder.configure(ApiHttpClient.sharedConfig);
                    ApiInterceptor monitorInterceptor = new ApiInterceptor(5);
                    builder.interceptors.add(monitorInterceptor);
                    ApiInterceptor networkInterceptor = new ApiInterceptor(4);
                    builder.networkInterceptors.add(networkInterceptor);
                    builder.connectTimeout = checkDuration.checkDuration("timeout", 5L);
                    builder.readTimeout(5L);
                    try {
                        // A failure here only skips the SSL setup. The client is still built.
                        ApiHttpClient.ensureInitialized();
                    } catch (Exception e) {
                        // without SSL settings the builder keeps its defaults
                    }
                    SSLSocketFactory socketFactory = ApiHttpClient.sslSocketFactory;
                    X509TrustManager trustManager = null;
                    try {
                        ApiHttpClient.ensureInitialized();
                        trustManager = ApiHttpClient.trustManager;
                    } catch (Exception e) {
                        // without SSL settings the builder keeps its defaults
                    }
                    // The custom SSL setup is applied only when both the socket factory and the
                    // trust manager are present.
                    if (socketFactory != null && trustManager != null) {
                        builder.sslSocketFactory(socketFactory, trustManager);
                    }
                    glideOkHttpClient = new OkHttpClient(builder);
                    // This is written after the client, so a reader that sees false also sees the
                    // new client.
                    lastIsStaging = changeRunner;
                }
            }
        }
        return glideOkHttpClient;
    }

    @Override
    public void applyOptions(Context context, GlideOptionsBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, GlideRegistry registry) {
        registry.replaceLoader(new OkHttpLoaderFactory(getGlideOkHttpClient()));
    }
}
