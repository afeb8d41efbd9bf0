/*
 * Converts between bytes and standard Base64 text, for strings and for whole files rewritten in
 * place. The file methods read the whole file with readBytes or readChars, run encodeBytes or
 * decodeBytes on the array, then overwrite the same file with writeChars or writeBytes. ALPHABET
 * and DECODE_TABLE are shared static lookup tables. Encoding indexes ALPHABET by 6-bit value, and
 * decoding maps each character through DECODE_TABLE back to that value. Decoding skips any
 * character the table marks -1, so line breaks, spaces and '=' padding are passed over rather than
 * rejected.
 */
package app.util;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

public class Base64Util {

    /**
     * Indexes 0 to 63 are the Base64 digits in value order; index 64 is the padding character that
     * encodeBytes writes where input bytes are missing.
     */
    public static char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray();

    /**
     * Maps a character code from 0 to 255 to its 6-bit value, or to -1 for anything that is not a
     * Base64 digit; it is filled once by the static block below.
     */
    public static byte[] DECODE_TABLE = new byte[256];

    static {
        // Every entry starts as -1, so '=', whitespace and other symbols stay invalid and are
        // skipped when decoding.
        for (int i = 0; i < 256; i++) {
            DECODE_TABLE[i] = -1;
        }

        for (int i = 'A'; i <= 'Z'; i++) {
            // Upper-case letters get 0 to 25, lower-case letters 26 to 51 and digits 52 to 61; for
            // example, 'c' maps to 2 + 26 = 28.
            DECODE_TABLE[i] = (byte) (i - 'A');
        }

        for (int i = 'a'; i <= 'z'; i++) {
            DECODE_TABLE[i] = (byte) (i + 26 - 'a');
        }

        for (int i = '0'; i <= '9'; i++) {
            DECODE_TABLE[i] = (byte) (i + 52 - '0');
        }

        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;
    }

    /**
     * Returns null for null or empty input; otherwise it decodes and builds the String from the
     * bytes with the platform default charset.
     */
    public static String decodeString(String payload) {
        if (TextUtils.isEmpty(payload)) {
            return null;
        }
        String value = null;
        value = new String(decodeBytes(payload.toCharArray()));
        return value;
    }

    /**
     * The whole file is read before it is written, because opening it for output truncates it; the
     * decoded bytes then replace the text.
     */
    public static void decodeFileInPlace(File file) throws IOException {
        boolean exists = file.exists();
        if (!exists) {
            System.exit(0);
        } else {
            char[] encodedData = readChars(file);
            byte[] binaryData = decodeBytes(encodedData);

            writeBytes(file, binaryData);
        }
    }

    /**
     * Works in two passes. The first counts usable characters so the output can be sized exactly;
     * the second packs 6 bits per character into an int and emits a byte whenever 8 or more bits
     * are pending. The usable count modulo 4 gives the tail: 3 left over adds 2 bytes, 2 adds 1,
     * and 1 adds none because 6 bits never reach 8. Example: "TWE=" has 3 usable characters, so
     * the length is 0 * 3 + 2 = 2.
     */
    public static byte[] decodeBytes(char[] encodedData) {

        int encodedDataLength = encodedData.length;
        for (int i = 0; i < encodedData.length; i++) {
            // Characters above 255 are checked first because DECODE_TABLE has only 256 entries.
            if (encodedData[i] > (char) 255 || DECODE_TABLE[encodedData[i]] < 0) {
                --encodedDataLength;
            }
        }

        int outputLength = (encodedDataLength / 4) * 3;

        if ((encodedDataLength % 4) == 3) outputLength += 2;
        if ((encodedDataLength % 4) == 2) outputLength += 1;

        byte[] decodedData = new byte[outputLength];

        int iter = 0;
        int buffer = 0;
        int buffCount = 0;

        for (int i = 0; i < encodedData.length; i++) {
            byte value = (encodedData[i] > (char) 255 ? -1 : DECODE_TABLE[encodedData[i]]);

            if (value >= 0) {
                // On long input, older bits shift off the top of the int. That is harmless because
                // only the 8 bits just above buffCount are read, and buffCount stays below 8 after
                // each byte is written.
                buffer = buffer << 6;
                buffCount += 6;
                buffer = buffer | value;
                if (buffCount >= 8) {
                    buffCount -= 8;
                    decodedData[iter] = (byte) ((buffer >> buffCount) & 0xff);
                    iter++;
                }
            }

        }

        // This is reached only if the two passes disagree on which characters count; it throws an
        // Error rather than returning a short array.
        if (iter != decodedData.length) {
            throw new Error("Miscalculated data length (wrote " + iter + " instead of " + decodedData.length + ")");
        }

        return decodedData;
    }

    /**
     * Uses getBytes() with the platform default charset, so a round trip gives back the same text
     * only when decodeString uses that same charset.
     */
    public static String encodeString(String payload) {
        return new String(encodeBytes(payload.getBytes()));
    }

    public static void encodeFileInPlace(File file) throws IOException {
        boolean exists = file.exists();
        if (!exists) {
            System.exit(0);
        } else {
            byte[] binaryData = readBytes(file);
            char[] encoded = encodeBytes(binaryData);

            writeChars(file, encoded);
        }
    }

    /**
     * Each group of up to 3 bytes becomes 24 bits and 4 characters, so 4 input bytes produce ((4 +
     * 2) / 3) * 4 = 8 characters.
     */
    public static char[] encodeBytes(byte[] decoded) {

        char[] encoded = new char[((decoded.length + 2) / 3) * 4];
        int i = 0;
        int iter = 0;

        while (i < decoded.length) {
            // Masking with 0xff stops negative bytes from sign-extending into the upper bits.
            int tmp = (decoded[i++] & 0xff) << 8;
            if (i < decoded.length) {
                tmp = tmp | (decoded[i] & 0xff);
                tmp = tmp << 8;
            } else {
                tmp = tmp << 8;
            }
            i++;
            if (i < decoded.length) {
                tmp = tmp | (decoded[i] & 0xff);
            }
            // i moves past all three slots even when the input has ended, and how far it
            // overshoots decoded.length decides the padding. With 4 bytes the last group ends at i
            // = 6: 6 > 4 pads the fourth character and 6 > 5 pads the third, giving two '='.
            i++;

            encoded[iter + 3] = ALPHABET[i > decoded.length ? 64 : (tmp & 0x3f)];
            tmp = tmp >> 6;
            encoded[iter + 2] = ALPHABET[i > decoded.length + 1 ? 64 : (tmp & 0x3f)];
            tmp = tmp >> 6;
            // The first two characters of a group are always real digits, since each group holds
            // at least one byte.
            encoded[iter + 1] = ALPHABET[tmp & 0x3f];
            tmp = tmp >> 6;
            encoded[iter + 0] = ALPHABET[tmp & 0x3f];

            iter += 4;
        }

        return encoded;
    }

    /**
     * Copies the file into memory in 16384-byte chunks. Exceptions thrown while closing are
     * printed and swallowed, while read errors still propagate as IOException.
     */
    public static byte[] readBytes(File file) throws IOException {
        ByteArrayOutputStream contents = new ByteArrayOutputStream();

        InputStream input = null;
        InputStream buffered = null;
        try {
            input = new FileInputStream(file);
            buffered = new BufferedInputStream(input);

            byte[] buffer = new byte[16384];
            int bytesRead = 0;

            while ((bytesRead = buffered.read(buffer)) != -1) {
                if (bytesRead > 0) {
                    contents.write(buffer, 0, bytesRead);
                }
            }
            return contents.toByteArray();

        } finally {
            try {
                if (input != null) {
                    input.close();
                }
                if (buffered != null) {
                    buffered.close();
                }
                contents.close();
            } catch (Exception ex) {
                System.out.println(ex);
            }
        }
    }

    /**
     * Reads text through FileReader, so the bytes are decoded with the platform default charset;
     * exceptions thrown while closing are printed, not thrown.
     */
    public static char[] readChars(File file) throws IOException {
        CharArrayWriter contents = new CharArrayWriter();

        Reader input = null;
        Reader buffered = null;
        try {
            input = new FileReader(file);
            buffered = new BufferedReader(input);

            char[] buffer = new char[16384];
            int bytesRead = 0;

            while ((bytesRead = buffered.read(buffer)) != -1) {
                if (bytesRead > 0) {
                    contents.write(buffer, 0, bytesRead);
                }
            }
            return contents.toCharArray();

        } finally {
            try {
                contents.close();
                if (buffered != null) {
                    buffered.close();
                }
                if (input != null) {
                    input.close();
                }
            } catch (Exception ex) {
                System.out.println(ex);
            }
        }
    }

    /**
     * FileOutputStream truncates an existing file first, so the contents fully replace what was
     * there.
     */
    public static void writeBytes(File file, byte[] contents) throws IOException {
        OutputStream output = null;
        OutputStream temp = null;
        try {
            temp = new FileOutputStream(file);
            output = new BufferedOutputStream(temp);
            output.write(contents);
            output.flush();
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
                if (temp != null) {
                    temp.close();
                }
            } catch (Exception ex) {
                System.out.println(ex);
            }
        }
    }

    /**
     * Writes the characters through FileWriter, which uses the platform default charset and
     * replaces any existing content.
     */
    public static void writeChars(File file, char[] contents) throws IOException {
        Writer output = null;
        Writer temp = null;
        try {
            temp = new FileWriter(file);
            output = new BufferedWriter(temp);
            output.write(contents);
            output.flush();

        } finally {
            try {
                if (output != null) {

                    output.close();
                }

                if (temp != null) {
                    temp.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
