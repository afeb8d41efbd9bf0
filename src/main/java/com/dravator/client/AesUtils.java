/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding and returns the ciphertext as Base64
 * text. The key bytes come straight from the key string, and the IV comes from a fixed literal, so
 * a decrypting side must use the same key string and IV.
 */
package com.dravator.client;

import android.util.Base64;

import com.dravator.client.log.Logger;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesUtils {

    public static String encrypt(String source, String key) {

        byte[] raw, iv, originalContent, result;
        // A null key throws here, outside the try. The default charset is used, and cipher init
        // rejects keys that are not 16, 24 or 32 bytes long, which ends in the catch.
        raw = key.getBytes();
        iv = "0000000000000000".getBytes();
        originalContent = new byte[0];
        result = new byte[0];
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            originalContent = source.getBytes("UTF-8");
            IvParameterSpec ivParam = new IvParameterSpec(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParam);
            result = cipher.doFinal(originalContent);
        } catch (IllegalArgumentException | IOException | NoSuchAlgorithmException |
                NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException |
                IllegalBlockSizeException | BadPaddingException e) {
            // After any of the listed failures, result stays an empty array, and the method
            // returns the encoding of no bytes instead of throwing.
            Logger.error("encrypt: " + e.toString());
        }

        // Flag 0 is Base64.DEFAULT, which wraps long output and ends it with a newline.
        return Base64.encodeToString(result, 0);
    }
}
