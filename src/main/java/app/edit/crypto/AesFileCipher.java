/*
 * Encrypts and decrypts whole files with AES under a 128-bit key built from a seed string. Every
 * encrypt or decrypt call first rebuilds both ciphers from the seed through initCiphers. It then
 * streams the file through copyStream. Encryption wraps the input in a CipherInputStream, and
 * decryption wraps the output in a CipherOutputStream. I/O and setup errors raised inside the try
 * come back as RuntimeException.
 */
package app.edit.crypto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 算法进行文件加密、解密
 */

public final class AesFileCipher implements FileCipher{


    /**
     * Number of bytes copyStream reads and writes per pass.
     */
    public static final int BUFFER_SIZE = 1024;

    /**
     * AES128三种算法，key大小分别：128,192,256bits
     * 对应的密钥长度：16/24/32 bytes
     */
    public static final int KEY_SIZE_BITS = 128;

    /**
     * Both fields are overwritten on each encrypt or decrypt call, so an instance always holds the
     * ciphers for the most recent seed.
     */
    public Cipher encryptCipher;
    public Cipher decryptCipher;


    @Override
    public void encrypt(String seed, File src, File dest) {
        initCiphers(seed);
        try {
            //接收参数是输入流，内部为加密
            CipherInputStream cipherInputStream = new CipherInputStream(new FileInputStream(src), encryptCipher);
            OutputStream out = new FileOutputStream(dest);
            copyStream(cipherInputStream, out);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void decrypt(String seed, File src, File dest) {
        initCiphers(seed);
        try {
            //输出流内部为解密
            InputStream input = new FileInputStream(src);
            CipherOutputStream cipherOutputStream = new CipherOutputStream(new FileOutputStream(dest), decryptCipher);
            copyStream(input, cipherOutputStream);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public final SecretKeySpec createKey(String seed)throws Exception{
        /**
         * 生成加密密钥
         */
        SecureRandom rand = SecureRandom.getInstance("SHA1PRNG");
        // The generator is seeded with the UTF-8 bytes of the seed before any output is drawn.
        // gen.init with 128 bits then yields a 16-byte AES key.
        rand.setSeed(seed.getBytes("UTF-8"));
        KeyGenerator gen = KeyGenerator.getInstance("AES");
        gen.init(KEY_SIZE_BITS,rand);
        Key key = gen.generateKey();
        return new SecretKeySpec(key.getEncoded(), "AES");
    }

    public final void initCiphers(String seed) {
        try {
            SecretKeySpec  key = createKey(seed);
            // Both ciphers take the same key. The bare "AES" name leaves the mode and padding to
            // the provider's default.
            encryptCipher = Cipher.getInstance("AES");
            encryptCipher.init(Cipher.ENCRYPT_MODE, key);
            decryptCipher = Cipher.getInstance("AES");
            decryptCipher.init(Cipher.DECRYPT_MODE, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 复制流，加解密封装
     */
    public final void copyStream(InputStream input, OutputStream output) {
        byte[] buffer = new byte[BUFFER_SIZE];
        try {
            int len;
            while ((len = input.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            //关闭流
            try {
                input.close();
                // Closing the output is required because closing a CipherOutputStream runs the
                // cipher's final step and writes the last padded block.
                output.flush();
                output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
