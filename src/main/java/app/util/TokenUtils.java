package app.util;

/**
 * Signature sent with integral pages: MD5 of the user's openId followed by the timestamp.
 */
public class TokenUtils {

    public static String timedToken(long timestamp, String openId) {
        return Md5Util.md5((openId == null ? "" : openId) + timestamp);
    }
}
