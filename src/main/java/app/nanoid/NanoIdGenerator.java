/*
 * Builds random IDs by drawing random bytes, masking each to the smallest power-of-two range that
 * covers the alphabet, and keeping only indices that fall inside it, so every symbol has the same
 * chance. With no arguments it uses 21 characters, a 64-symbol alphabet and a shared SecureRandom.
 */
package app.nanoid;

import cn.hutool.core.util.RandomUtil;

import java.security.SecureRandom;
import java.util.Random;

/**
 * NanoIdGenerator
 */
public class NanoIdGenerator {
    /**
     * 默认长度
     */
    public final static int DEFAULT_SIZE = 21;
    /**
     * 默认随机数生成器
     */
    public final static SecureRandom DEFAULT_RANDOM = RandomUtil.getSecureRandom();
    /**
     * 默认字母表
     */
    public final static char[] DEFAULT_ALPHABET = "_-0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    /**
     * 随机生成
     */
    public static String generate() {
        return generateWithSize(DEFAULT_SIZE);
    }
    /**
     * 随机生成
     */
    public static String generateWithSize(final int size) {
        return generateWith(null, null, size);
    }
    /**
     * 随机生成
     */
    public static String generateWith(Random r, char[] alphabet, int size) {
        // 初始化
        Random random = r == null ? DEFAULT_RANDOM : r;
        char[] alphabets = alphabet == null ? DEFAULT_ALPHABET : alphabet;
        // 检查
        if (alphabets.length == 0 || alphabets.length >= 256) throw new IllegalArgumentException("Alphabet must contain between 1 and 255 symbols.");
        if (size <= 0) throw new IllegalArgumentException("Size must be greater than zero.");

        // For 64 symbols, floor(log2 63) is 5, 2<<5 is 64 and the mask is 63; for 10 symbols the
        // mask is 15, so indices 10 to 15 are thrown away.
        int mask = (2 << (int) Math.floor(Math.log(alphabets.length - 1) / Math.log(2))) - 1;
        // The batch size pads for rejected bytes: with mask 63, size 21 and 64 symbols it is
        // ceil(33.075) = 34 bytes, and the double arithmetic avoids int overflow.
        int step = (int) Math.ceil(1.6 * mask * size / alphabets.length);

        final StringBuilder idBuilder = new StringBuilder();
        // Batches are drawn until the ID reaches its length, so a batch with too few accepted
        // bytes just leads to another draw.
        while(true) {
            final byte[] bytes = new byte[step];
            random.nextBytes(bytes);
            for (int i = 0; i < step; i++) {
                // Masking keeps only the low bits of the signed byte, giving 0 to mask, and the
                // 255-symbol limit keeps the mask within one byte.
                int alphabetIndex = bytes[i] & mask;
                if (alphabetIndex < alphabets.length) {
                    idBuilder.append(alphabets[alphabetIndex]);
                    if (idBuilder.length() == size) return idBuilder.toString();
                }
            }
        }
    }
}
