/*
 * Wraps a string in timestamped JSON and encrypts it, or decrypts such text, both through
 * UrlSigner's default CBC helpers.
 */
package util.common;

import org.json.JSONObject;

public class PayloadCrypto {

    public static String encryptPayload(String content) {
        JSONObject root = new JSONObject();
        try {
            root.put("content", content);
            // The stored time is two seconds before now, in epoch milliseconds.
            root.put("time", System.currentTimeMillis() - 2000);
        } catch (Exception e) {
            return null;
        }
        return UrlSigner.encryptDefault(root.toString());
    }

    public static String decryptPayload(String content) {
        String data = UrlSigner.decryptDefault(content);
        // Null when UrlSigner.decryptDefault fails.
        return data == null ? null : data;
    }
}
