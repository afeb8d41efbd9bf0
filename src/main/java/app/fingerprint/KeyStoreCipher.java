/*
 * Builds AES/CBC ciphers on a per-app key held in the Android Keystore, for use inside a
 * fingerprint CryptoObject. getOrCreateKey loads the keystore and returns the key under keyAlias,
 * generating the key on first use. The encrypt and decrypt methods initialise a cipher with that
 * key and print their failures rather than throw them.
 */
package app.fingerprint;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import androidx.annotation.RequiresApi;

import app.util.DensityUtils;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class KeyStoreCipher {
    public static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    public static final String TRANSFORMATION = "AES/CBC/PKCS7Padding";
    public static final String AES = "AES";
    public static final String CBC_MODE = "CBC";
    public static final String PKCS7_PADDING = "PKCS7Padding";

    public final String keyAlias;

    public KeyStoreCipher(Context context) {
        // Including the app id gives each application id its own alias.
        keyAlias = "keyStore" + DensityUtils.getAppId(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final SecretKey createKey() throws Exception {
        final KeyGenerator keyGenerator;
        keyGenerator = KeyGenerator.getInstance(AES, ANDROID_KEY_STORE);
        // User authentication is required and no validity period is set, so each use of the key
        // must be unlocked by authenticating with a CryptoObject that holds this cipher.
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                keyAlias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(CBC_MODE)
                .setEncryptionPaddings(PKCS7_PADDING)
                .setUserAuthenticationRequired(true);
        keyGenerator.init(builder.build());
        return keyGenerator.generateKey();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public Cipher getDecryptCipher(byte[] iv) {
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(TRANSFORMATION);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            // The IV must be the one the encrypt cipher produced; otherwise decrypting the stored
            // data gives wrong bytes or a padding error.
            cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(), ivParameterSpec);
        } catch (KeyPermanentlyInvalidatedException e) {
            e.printStackTrace();
            // An invalidated key, for example after a new fingerprint is enrolled, can never be
            // used again. Deleting it lets the next getOrCreateKey generate a fresh key, though
            // data encrypted under the old key can then no longer be decrypted.
            deleteKey();
            cipher = null;
        } catch (Exception e) {
            e.printStackTrace();
            cipher = null;
        }
        return cipher;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public Cipher getEncryptCipher() {
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(TRANSFORMATION);
            // No IV is given, so the keystore generates a random one, readable afterwards from
            // cipher.getIV(); decryption later needs that IV.
            cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cipher;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final SecretKey getOrCreateKey() throws Exception {

        KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        keyStore.load(null); // Keystore must be loaded before it can be accessed

        if (keyStore.isKeyEntry(keyAlias)) {
            // The null protection parameter works because Keystore entries carry no password.
            return ((KeyStore.SecretKeyEntry) keyStore.getEntry(keyAlias, null)).getSecretKey();
        } else {
            return createKey();
        }
    }

    private void deleteKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            keyStore.load(null);
            keyStore.deleteEntry(keyAlias);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
