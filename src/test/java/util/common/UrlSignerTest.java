/*
 * Round-trips text through UrlSigner's encrypt and decrypt pairs with a 16-character key. It
 * checks that decryptIfEncrypted leaves an unsealed link as it is, and that ECB decryption with
 * another key gives null.
 */
package util.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlSignerTest {
    private static final String KEY = "0123456789abcdef";

    @Test
    public void encryptedLinkIsDecryptedAndPlainLinkKept() {
        String link = "https://media.example/html/content/7.html";
        String sealed = UrlSigner.encryptCbc(link, KEY, UrlSigner.ZERO_IV);
        assertNotEquals(link, sealed);
        assertEquals(link, UrlSigner.decryptCbc(sealed, KEY, UrlSigner.ZERO_IV));
        assertEquals(link, UrlSigner.decryptIfEncrypted(link, KEY));
    }

    @Test
    public void ecbRoundTripAndWrongKeyFails() {
        String sealed = UrlSigner.encryptEcb("token-42", KEY);
        assertEquals("token-42", UrlSigner.decryptEcb(sealed, KEY));
        // A different 16-character key must give null, not garbage text or an exception.
        assertEquals(null, UrlSigner.decryptEcb(sealed, "fedcba9876543210"));
    }
}
