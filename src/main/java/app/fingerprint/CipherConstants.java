/*
 * Holds the cache key that both authenticators read the decryption IV from.
 */
package app.fingerprint;

public interface CipherConstants {
    String CIPHER_IV_KEY = "cipher_iv";
}
