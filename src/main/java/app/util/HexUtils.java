/*
 * Turns byte arrays into hexadecimal text and builds salted SHA-512 digests rendered in that form.
 * Each String and char[] variant picks a digit table, lower or upper case, and ends in
 * encodeHexChars, which writes two characters per byte, high nibble first. sha512Hex feeds the
 * salt and then the data to one digest and returns the lower-case hex of the 64-byte result,
 * always 128 characters.
 */
package app.util;

import java.security.MessageDigest;

public class HexUtils {
    public final static char[] LOWER_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public final static char[] UPPER_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public final static char[] EMPTY = {};

    public static char[] toLowerHexChars(byte[] bytes) {
        return toHexChars(bytes, true);
    }

    public static char[] toHexChars(byte[] bytes, boolean lower) {
        return encodeHexChars(bytes, lower ? LOWER_DIGITS : UPPER_DIGITS);
    }

    public static char[] encodeHexChars(byte[] bytes, char[] digits) {
        final int len = bytes.length;

        // Two output characters per byte; an empty input gives an empty array.
        final char[] data = new char[len << 1];

        for (int i = 0, j = 0; i < len; i++) {
            // The mask keeps the high nibble as an int of 0..240 even for negative bytes, so the
            // shift always yields an index 0..15; for byte -1 (0xFF) both lines pick digit 15.
            data[j++] = digits[(0xF0 & bytes[i]) >>> 4];
            data[j++] = digits[0x0F & bytes[i]];
        }

        return data;
    }

    public static String toLowerHexString(byte[] bytes) {
        return toHexString(bytes, true);
    }

    public static String toHexString(byte[] bytes, boolean lower) {
        return encodeHexString(bytes, lower ? LOWER_DIGITS : UPPER_DIGITS);
    }

    public static String encodeHexString(byte[] bytes, char[] digits) {
        return new String(encodeHexChars(bytes, digits));
    }

    public static String sha512Hex(byte[] data, byte[] salt) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-512");

            if (salt != null) {
                // The salt is digested before the data, so the hash is over salt followed by data;
                // a null salt hashes the data alone.
                messageDigest.update(salt);
            }

            return toLowerHexString(messageDigest.digest(data));
        }
        catch (Exception e) {
            // Checked digest errors are rethrown unchecked, so callers need no try block.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
