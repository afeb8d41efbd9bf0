/*
 * Converts between bytes and uppercase hexadecimal text through the HEX_DIGITS table. Decoding
 * accepts either letter case and does not throw on bad characters; it maps them to 0.
 */
package app.util;

public class HexUtils2 {

    public final static char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * 将一个字节转成两位十六进制字符串
     *
     * @param num 字节
     * @return 十六进制字符串
     */
    public static String toHex(byte num) {
        char[] chars = new char[2];
        // The byte is widened to a negative int when its high bit is set, so the mask is needed
        // after the shift. (byte) 0xA5 becomes 0xFFFFFFA5, >>> 4 gives 0x0FFFFFFA, and & 0x0f
        // leaves 0xA, so the result is "A5".
        chars[0] = HEX_DIGITS[(num >>> 4) & 0x0f];
        chars[1] = HEX_DIGITS[num & 0x0f];
        return new String(chars);
    }

    /**
     * 字节数组转成十六进制字符串
     *
     * @param src 字节数组
     * @return 十六进制字符串，数组为空时返回 null
     */
    public static String bytesToHex(byte[] src) {
        // Null or empty input returns null here, whereas hexToBytes returns EMPTY_BYTES for the
        // same cases.
        if (src != null && src.length != 0) {
            char[] chars = new char[2 * src.length];
            for (int i = 0; i < src.length; ++i) {
                //将一个byte 数据转换成16进制数的存储方式的char数组
                chars[2 * i] = HEX_DIGITS[(src[i] >>> 4) & 0x0f];
                chars[2 * i + 1] = HEX_DIGITS[src[i] & 0x0f];

            }
            return new String(chars);
        }
        return null;
    }

    /**
     * 将只含一个十六进制字符的字符串转换成byte 类型
     *
     * @param s 十六进制字符串（只含一个字符）
     * @return 对应的数值，其他输入返回0
     */
    public static byte singleHexToByte(String s) {
        // Only one-character strings are decoded: "A" gives 10, while "AB" and null give 0.
        return s != null && s.length() == 1 ? hexCharToByte(s.charAt(0)) : 0;
    }

    /**
     * 解析十六进制字符串,最后转换一个字节数组
     * 每两位十六进制字符值1字节
     *
     * @param s 原十六进制字符串
     * @return 字节数组
     */
    public static byte[] hexToBytes(String s) {
        if (s != null && !s.equals("")) {
            // An odd-length string drops its last character: "ABC" gives the single byte 0xAB.
            int size = s.length() / 2;
            byte[] b = new byte[size];

            for (int i = 0; i < size; ++i) {
                char c0 = s.charAt(i * 2);
                char c1 = s.charAt(i * 2 + 1);
                // Values above 127 wrap in the cast: "FF" gives 15 * 16 + 15 = 255, which is
                // stored as -1.
                b[i] = (byte) (hexCharToByte(c0) * 16 + hexCharToByte(c1));
            }
            return b;
        }
        // The same zero-length array is returned for every null or empty input.
        return EMPTY_BYTES;
    }

    /**
     * 将一个十六进制字符转换成byte 类型，非十六进制字符返回0
     *
     * @param hex 输入的十六进制字符
     * @return 相对应的byte 类型数
     */
    public static byte hexCharToByte(char hex) {
        byte b = 0;
        if (hex >= '0' && hex <= '9') {
            b = (byte) (hex - '0');
        } else if (hex >= 'a' && hex <= 'f') {
            b = (byte) (hex - 'a' + 10);
        } else if (hex >= 'A' && hex <= 'F') {
            b = (byte) (hex - 'A' + 10);
        }
        return b;
    }
}
