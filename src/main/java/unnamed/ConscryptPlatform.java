/*
 * An OkHttp Platform that handles TLS through a Conscrypt provider created for each instance.
 * conscryptAvailable is computed once at class load and reports whether the Conscrypt classes load
 * and a supported version is present. SSL contexts, socket factories and the platform trust
 * manager are all built from this provider. On Conscrypt sockets, configureTlsExtensions turns on
 * session tickets and sets the ALPN protocols. rethrow passes checked exceptions from the JCA
 * calls through unchanged.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.conscrypt.Conscrypt;
import org.conscrypt.ConscryptHostnameVerifier;
import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;

public final class ConscryptPlatform extends Platform {
   public final Provider provider = Conscrypt.newProvider();
   public static final boolean conscryptAvailable = conscryptAvailable();

   /**
    * Loading Conscrypt$Version without initializing it checks the class path first. A missing
    * library therefore gives false rather than an error from the checks that follow.
    */
   private static final boolean conscryptAvailable() {
      try {
         Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptVersionCheck.class.getClassLoader());
         if(Conscrypt.isAvailable() && ConscryptVersionCheck.isSupportedVersion()) {
            return true;
         }
      } catch (NoClassDefFoundError e) {
         // Conscrypt is not on the class path
      } catch (ClassNotFoundException e) {
         // Conscrypt is not on the class path
      }

      return false;
   }

   @Override
   public final SSLContext newSSLContext() {
      SSLContext context;
      // TLS is requested from this.provider itself, not from the default provider list.
      try { context = SSLContext.getInstance("TLS", this.provider); } catch (Throwable thrown) { throw rethrow(thrown); }
      return context;
   }

   @Override
   public final String getSelectedProtocol(SSLSocket socket) {
      // Sockets that are not Conscrypt sockets report no negotiated protocol (null).
      return Conscrypt.isConscrypt(socket)?Conscrypt.getApplicationProtocol(socket):null;
   }

   @Override
   public final SSLSocketFactory newSslSocketFactory(X509TrustManager trustManager) {
      try {
         SSLContext context = this.newSSLContext();
         // Only the given trust manager is installed. The key managers and the random source are
         // passed as null.
         context.init(null, new TrustManager[]{trustManager}, null);
         SSLSocketFactory socketFactory = context.getSocketFactory();
         return socketFactory;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
      if(Conscrypt.isConscrypt(sslSocket)) {
         Conscrypt.setUseSessionTickets(sslSocket, true);
         // HTTP/1.0 is left out of the offered protocols
         ArrayList offered = new ArrayList<>();
         Iterator iterator = protocols.iterator();

         while(iterator.hasNext()) {
            Object protocol = iterator.next();
            if((Protocol)protocol != Protocol.HTTP_1_0) {
               offered.add(protocol);
            }
         }

         ArrayList names = new ArrayList<>(CollectionSizes.sizeOrDefault(offered, 10));
         for(Protocol protocol : (ArrayList<Protocol>)offered) {
            names.add(protocol.toString());
         }

         // For protocols [HTTP_1_0, HTTP_1_1, HTTP_2], the socket offers "http/1.1" and "h2".
         Conscrypt.setApplicationProtocols(sslSocket, (String[])names.toArray(new String[0]));
      }
   }

   @Override
   public final X509TrustManager platformTrustManager() {
      try {
         TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         // A null KeyStore makes the factory use the system's default trusted certificates.
         factory.init((KeyStore)null);
         TrustManager[] trustManagers = factory.getTrustManagers();
         // Only a single X509TrustManager is accepted, and it gets a Conscrypt hostname verifier
         // before it is returned. Any other result goes to Checks.fail with the list of managers.
         if(trustManagers.length == 1) {
            TrustManager manager = trustManagers[0];
            if(manager instanceof X509TrustManager) {
               X509TrustManager trustManager = (X509TrustManager)manager;
               Conscrypt.setHostnameVerifier(trustManager, (ConscryptHostnameVerifier)ConscryptVerifiers.DEFAULT);
               return trustManager;
            }
         }

         String managers = Arrays.toString(trustManagers);
         Checks.fail("Unexpected default trust managers: " + managers);
         return null;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T erases to Throwable, so the original exception object is thrown as it is.
      // The RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
