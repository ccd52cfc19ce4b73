/*
 * Decrypts JWE content with the secret key held by DirectKeyProvider and accepts only the direct
 * algorithm. A null alg header throws JweProcessingException. Any other algorithm throws it too,
 * with a message listing the supported algorithms. The key comes from getKey(null), and
 * ContentCipher.decrypt does the work using the provider's cryptoContext.
 */
package unnamed;

import javax.crypto.SecretKey;
import com.nimbusds.jose.JWEHeader;

public class SecretKeyDecrypter extends DirectKeyProvider implements ContentDecrypter {
   @Override
   public final DataBuilder decrypt(JWEHeader secretKeyEncrypted, byte[] cipher, byte[] mac) throws JweProcessingException {
      EncryptionAlgorithm header = (EncryptionAlgorithm) secretKeyEncrypted.algorithm;
      if(header == null) {
         throw new JweProcessingException("The algorithm \"alg\" header parameter must not be null");
      } else {
         if(header.equals(EncryptionAlgorithm.DIRECT)) {
            SecretKey key = null;

            try {
               key = getKey(null);
            } catch (Exception e) {
               // decryption goes on without a key
            }

            return ContentCipher.decrypt(secretKeyEncrypted, cipher, mac, key, null, this.cryptoContext);
         } else {
            throw new JweProcessingException(Filters.unsupportedAlgorithm(header, DirectKeyProvider.supportedAlgorithms));
         }
      }
   }

   public SecretKeyDecrypter(SecretKey secretKey) throws KeySizeException {
      super(secretKey);
   }
}
