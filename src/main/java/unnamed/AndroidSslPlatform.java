/*
 * Adapts OkHttp's Platform to Android runtimes at API 29 and above by routing TLS work to
 * SocketAdapters. The constructor fixes an ordered list of supported adapters once.
 * configureTlsExtensions and getSelectedProtocol each hand the socket to the first adapter in that
 * list that matches it, and do nothing or return null when none does. Certificate-chain cleaning
 * uses Android's X509TrustManagerExtensions when it accepts the trust manager, and cleartext
 * checks defer to the system NetworkSecurityPolicy.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;
import kotlin.collections.ArraysKt;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.Android10SocketAdapter;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.tls.CertificateChainCleaner;

public final class AndroidSslPlatform extends Platform {
    /**
     * Evaluated once at class load, using the same Dalvik and API-level test the constructor uses
     * for the Android 10 adapter.
     */
    public static final boolean IS_SUPPORTED;
    public final ArrayList providers;

    static {
        IS_SUPPORTED = AppUtilities.isDalvik() && Build.VERSION.SDK_INT >= 29;
    }

    public AndroidSslPlatform() {
        // Array order sets matching priority. The Android 10 adapter comes first; it is null off
        // Dalvik or below API 29 and is then filtered out. The Play-provider, Conscrypt and
        // BouncyCastle adapters follow, each wrapped in a DeferredSocketAdapter.
        SocketAdapter[] adapters = {AppUtilities.isDalvik() && Build.VERSION.SDK_INT >= 29 ? new Android10SocketAdapter() : null, new DeferredSocketAdapter(AndroidSocketAdapter.Companion.getPlayProviderFactory()), new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.getFactory()), new DeferredSocketAdapter(BouncyCastleSocketAdapter.Companion.getFactory())};
        ArrayList arrayList = new ArrayList<>();
        // Keeps only adapters whose isSupported is true and preserves their order. If none pass,
        // the list is empty and the TLS methods below become no-ops.
        for (Object obj : (ArrayList) ArraysKt.filterNotNull(adapters)) {
            if (((SocketAdapter) obj).isSupported()) {
                arrayList.add(obj);
            }
        }
        this.providers = arrayList;
    }

    @Override
    public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
        // getClass() works as a null check, so a null trust manager throws NullPointerException
        // here.
        x509TrustManager.getClass();
        X509TrustManagerExtensions x509TrustManagerExtensions = null;
        // The extensions constructor may reject the trust manager with IllegalArgumentException.
        // That case is swallowed, so the base Platform cleaner is used instead.
        try {
            X509TrustManagerExtensions x509TrustManagerExtensions2 = new X509TrustManagerExtensions(x509TrustManager);
            x509TrustManagerExtensions = x509TrustManagerExtensions2;
        } catch (IllegalArgumentException unused) {
        }
        if (x509TrustManagerExtensions != null) {
            return new AndroidCertificateChainCleaner(x509TrustManager, x509TrustManagerExtensions);
        }
        return super.buildCertificateChainCleaner(x509TrustManager);
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sSLSocket, String str, List list) {
        // Null-checks the protocol list before any adapter sees it.
        list.getClass();
        Object obj = null;
        // Linear search for the first adapter whose matchesSocket accepts this socket. The break
        // makes earlier adapters win over later ones.
        Iterator it = this.providers.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((SocketAdapter) next).matchesSocket(sSLSocket)) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        SocketAdapter tlsExtensionsAdapter = (SocketAdapter) obj;
        // When no adapter matches, the socket is left unconfigured instead of failing.
        if (tlsExtensionsAdapter != null) {
            tlsExtensionsAdapter.configureTlsExtensions(sSLSocket, str, list);
        }
    }

    @Override
    public final boolean isCleartextTrafficPermitted(String str) {
        str.getClass();
        // Answers per hostname from the system's network security policy.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(str);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        Object obj;
        Iterator it = this.providers.iterator();
        while (true) {
            // obj is reset on each pass, so it stays null unless a match breaks out of the loop.
            obj = null;
            if (it.hasNext()) {
                Object next = it.next();
                if (((SocketAdapter) next).matchesSocket(sSLSocket)) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        SocketAdapter tlsExtensionsAdapter = (SocketAdapter) obj;
        if (tlsExtensionsAdapter != null) {
            return tlsExtensionsAdapter.getSelectedProtocol(sSLSocket);
        }
        // null means no adapter claimed the socket, so no negotiated protocol is reported.
        return null;
    }
}
