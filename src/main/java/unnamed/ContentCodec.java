package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Turns a stored note text back into readable text: "ENC1:" + Base64(iv + AES-GCM ciphertext), as
 * BookMarkupSync.encryptAndSave writes it, is decrypted with the note key; any other text, or text
 * that can't be decrypted, is returned unchanged.
 */
public final class ContentCodec {
    private ContentCodec() {
    }

    public static String normalize(String content) {
        if (content == null || !content.startsWith("ENC1:")) {
            return content;
        }
        try {
            synchronized (NoteCipher.lock) {
                SecretKey key = NoteCipher.key;
                if (key == null) {
                    key = NoteCipher.loadKey();
                    if (key == null) {
                        return content;
                    }
                    NoteCipher.key = key;
                }
                byte[] data = Base64.decode(content.substring(5), Base64.NO_WRAP);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, Arrays.copyOfRange(data, 0, 12)));
                return new String(cipher.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            return content;
        }
    }
}
