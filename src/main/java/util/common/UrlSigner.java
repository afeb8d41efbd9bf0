/*
 * AES helpers that take text keys and IVs and exchange ciphertext as Base64. The schemes are CBC
 * with PKCS5 padding and a caller's IV, CBC without padding, CBC with a zero-filled IV, and the
 * provider's default AES transformation in the Ecb methods. The Default methods bind these to the
 * class constants. The decrypt methods return null on the failures they catch, while encryptCbc
 * logs its failures and still returns a string.
 */
package util.common;

import android.text.TextUtils;
import android.util.Base64;
import android.webkit.URLUtil;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class UrlSigner {
    public static final String ALGORITHM = "AES";
    public static final String DEFAULT_IV = "";
    public static final String DEFAULT_KEY = "";
    public static final String DEFAULT_PASSWORD = "";
    public static final String DEFAULT_SALT = "";
    public static final String ZERO_IV = "0000000000000000";

    public static String decryptDefault(String url) {
        return decryptCbc(url, DEFAULT_KEY, DEFAULT_IV);
    }

    public static String decryptIfEncrypted(String url, String ivKey) {
        String decrypt;
        // Decryption is tried only on non-empty text that is not an http or https URL and does not
        // start with the fixed prefix. Otherwise, or when decryption gives null or empty text, the
        // input comes back unchanged. Here ivKey is the AES key and DEFAULT_IV is the IV.
        if (!TextUtils.isEmpty(url) && !URLUtil.isNetworkUrl(url) && !url.startsWith("MediaConvergenceXinhua") && !TextUtils.isEmpty(decrypt = decryptCbc(url, ivKey, DEFAULT_IV))) {
            return decrypt;
        }
        return url;
    }

    public static String encryptDefault(String value) {
        return encryptCbc(value, DEFAULT_KEY, DEFAULT_IV);
    }

    public static String encryptEcbDefault(String value) {
        return encryptEcb(value, DEFAULT_KEY);
    }

    public static String decryptEcbDefault(String cipherText) {
        return decryptEcb(cipherText, DEFAULT_KEY);
    }

    public static String decryptEcb(String cipherText, String key) {
        try {
            SecretKey secret = new SecretKeySpec(key.getBytes("UTF-8"), ALGORITHM);
            // "AES" alone leaves the mode and padding to the provider's default. Mode 2 is
            // Cipher.DECRYPT_MODE.
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(2, secret);
            // Flag 0 is Base64.DEFAULT. Any exception returns null.
            return new String(cipher.doFinal(Base64.decode(cipherText, 0)), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    public static String encryptEcb(String content, String key) {
        try {
            SecretKey secret = new SecretKeySpec(key.getBytes("UTF-8"), ALGORITHM);
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            // Mode 1 is Cipher.ENCRYPT_MODE. Any exception returns null.
            cipher.init(1, secret);
            return Base64.encodeToString(cipher.doFinal(content.getBytes("UTF-8")), 0).replaceAll("", "");
        } catch (Exception e) {
            return null;
        }
    }

    public static String decryptNoPadding(String secret, String ivKey, String ivBase) {
        try {
            // The key and IV bytes come from getBytes() in the platform charset, unlike the UTF-8
            // used by the Ecb and zero-IV methods.
            SecretKey secretKeySpec = new SecretKeySpec(ivKey.getBytes(), ALGORITHM);
            IvParameterSpec iv = new IvParameterSpec(ivBase.getBytes());
            // Without padding, the decoded ciphertext must be a whole number of 16-byte blocks, or
            // IllegalBlockSizeException leads to null. Any fill bytes at the end stay in the
            // returned text.
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(2, secretKeySpec, iv);
            byte[] decode = cipher.doFinal(Base64.decode(secret, 0));
            // An empty decryption returns the input itself instead of empty text.
            return (decode == null || decode.length == 0) ? secret : new String(decode, "UTF-8");
        } catch (IllegalArgumentException e) {
            return null;
        } catch (IOException e2) {
            return null;
        } catch (NoSuchAlgorithmException e3) {
            return null;
        } catch (NoSuchPaddingException e4) {
            return null;
        } catch (InvalidKeyException e5) {
            return null;
        } catch (InvalidAlgorithmParameterException e6) {
            return null;
        } catch (IllegalBlockSizeException e7) {
            return null;
        } catch (BadPaddingException e8) {
            return null;
        }
    }

    public static String decryptCbc(String secret, String ivKey, String ivBase) {
        try {
            SecretKey secretKeySpec = new SecretKeySpec(ivKey.getBytes(), ALGORITHM);
            IvParameterSpec iv = new IvParameterSpec(ivBase.getBytes());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(2, secretKeySpec, iv);
            byte[] decode = cipher.doFinal(Base64.decode(secret, 0));
            // PKCS5 padding is stripped first, so a ciphertext that holds only padding comes back
            // as the input itself.
            return (decode == null || decode.length == 0) ? secret : new String(decode, "UTF-8");
        } catch (IllegalArgumentException e) {
            // IllegalArgumentException covers malformed Base64 and IOException covers the UTF-8
            // decoding. Exceptions not listed, such as a NullPointerException from a null
            // argument, propagate.
            return null;
        } catch (IOException e2) {
            return null;
        } catch (NoSuchAlgorithmException e3) {
            return null;
        } catch (NoSuchPaddingException e4) {
            return null;
        } catch (InvalidKeyException e5) {
            return null;
        } catch (InvalidAlgorithmParameterException e6) {
            return null;
        } catch (IllegalBlockSizeException e7) {
            return null;
        } catch (BadPaddingException e8) {
            return null;
        }
    }

    public static String encryptCbc(String content, String ivKey, String ivBase) {
        // Starting from an empty array means a caught failure still returns a string, the Base64
        // of zero bytes, instead of null.
        byte[] encrypted = new byte[0];
        try {
            byte[] clear = content.getBytes("UTF-8");
            SecretKey secretKeySpec = new SecretKeySpec(ivKey.getBytes(), ALGORITHM);
            IvParameterSpec iv = new IvParameterSpec(ivBase.getBytes());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(1, secretKeySpec, iv);
            encrypted = cipher.doFinal(clear);
        } catch (IllegalArgumentException e) {
            StatLog.logStat("encrypt: " + e.toString());
        } catch (IOException e2) {
            StatLog.logStat("encrypt: " + e2.toString());
        } catch (NoSuchAlgorithmException e3) {
            StatLog.logStat("encrypt: " + e3.toString());
        } catch (NoSuchPaddingException e4) {
            StatLog.logStat("encrypt: " + e4.toString());
        } catch (InvalidKeyException e5) {
            StatLog.logStat("encrypt: " + e5.toString());
        } catch (InvalidAlgorithmParameterException e6) {
            StatLog.logStat("encrypt: " + e6.toString());
        } catch (IllegalBlockSizeException e7) {
            StatLog.logStat("encrypt: " + e7.toString());
        } catch (BadPaddingException e8) {
            StatLog.logStat("encrypt: " + e8.toString());
        }
        // Base64.DEFAULT output is split into lines.
        return Base64.encodeToString(encrypted, 0);
    }

    public static String decryptWithZeroIv(String cipherText, String keyStr) {
        try {
            SecretKey secretKey = new SecretKeySpec(keyStr.getBytes("UTF-8"), ALGORITHM);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The IV is a new zero-filled array one block long, 16 bytes for AES. The key is the
            // UTF-8 bytes of keyStr.
            cipher.init(2, secretKey, new IvParameterSpec(new byte[cipher.getBlockSize()]));
            return new String(cipher.doFinal(Base64.decode(cipherText, 0)), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    public static String encryptWithZeroIv(String content, String keyStr) {
        try {
            SecretKey secretKey = new SecretKeySpec(keyStr.getBytes("UTF-8"), ALGORITHM);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // With this fixed IV, the same content and key always give the same ciphertext.
            cipher.init(1, secretKey, new IvParameterSpec(new byte[cipher.getBlockSize()]));
            return Base64.encodeToString(cipher.doFinal(content.getBytes("UTF-8")), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
