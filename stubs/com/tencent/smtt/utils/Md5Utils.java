// Stand-in for the Tencent X5 (TBS) browser SDK, which is not served here: pages load in android.webkit.
package com.tencent.smtt.utils;

import java.math.BigInteger;
import java.security.MessageDigest;

public class Md5Utils {
    /** Lower-case hex MD5 of the string's UTF-8 bytes; null for null input. */
    public static String getMD5(String s) {
        if (s == null) {
            return null;
        }
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            return null;
        }
    }
}
