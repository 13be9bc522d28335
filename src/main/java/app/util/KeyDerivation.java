/*
 * Derives key bytes from a password and salt with PBKDF2 at 10000 iterations, using HMAC-SHA256
 * when useSHA is true and HMAC-SHA1 otherwise.
 */
package app.util;

import android.util.Log;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public abstract class KeyDerivation {

    public static byte[] deriveKey(char[] password, byte[] salt, int keyLength, boolean useSHA) {
        try {
            // keyLength is in bits, so 256 yields a 32-byte result.
            PBEKeySpec keySpec = new PBEKeySpec(password, salt, 10000, keyLength);
            SecretKeyFactory factory;
            if (useSHA)
                factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
            else
                factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            return factory.generateSecret(keySpec).getEncoded();
        } catch (NoSuchAlgorithmException e) {
            // On either checked failure the error is logged and an empty array returned, so
            // callers must check the length.
            Log.e("SecurityComp10105310: PBKDF2", "pbkdf exception : " + e.getMessage());
            return new byte[0];
        } catch (InvalidKeySpecException e) {
            Log.e("SecurityComp10105310: PBKDF2", "pbkdf exception : " + e.getMessage());
            return new byte[0];
        }
    }
}
