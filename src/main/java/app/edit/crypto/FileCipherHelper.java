/*
 * Runs a FileCipher over cache files using a sibling path with a "-tmp" suffix. encryptToTemp runs
 * the cipher's decrypt from the file into the suffixed sibling and returns that sibling.
 * decryptInPlace moves the file to the sibling, runs encrypt back into the original path, deletes
 * the sibling and returns the original path. Both return the input file unchanged when it does not
 * exist.
 */
package app.edit.crypto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

import javax.inject.Inject;

/**
 * 缓存文件解密、加密辅助类
 */

public final class FileCipherHelper {

    public static final String TEMP_SUFFIX = "-tmp";

    public final FileCipher cipher;


    @Inject
    public FileCipherHelper(FileCipher cipher) {
        this.cipher = cipher;
    }

    public File encryptToTemp(String seed, File src) {
        if (!src.exists())
            return src;
        String srcPath = src.getAbsolutePath();
        //后缀 -tmp
        File dest = new File(srcPath + TEMP_SUFFIX);
        cipher.decrypt(seed, src, dest);
        return dest;
    }

    public File decryptInPlace(String seed, File src) {
        if (!src.exists())
            return src;

        String srcPath = src.getAbsolutePath();
        //后缀 -tmp
        File encryptedTemp = new File(srcPath + TEMP_SUFFIX);
        // copyFile deletes src once the copy succeeds, so from here only the temp file holds the
        // data. A null result means the copy failed, and src is returned without the cipher
        // running.
        encryptedTemp = copyFile(src, encryptedTemp);
        if (encryptedTemp == null)
            return src;

        File encrypted = new File(srcPath);
        cipher.encrypt(seed, encryptedTemp, encrypted);
        encryptedTemp.delete();

        return encrypted;
    }

    /**
     * 替换原有文件
     */
    public final File copyFile(File src, File dest) {
        FileChannel fromChannel = null;
        FileChannel toChannel = null;
        try {
            fromChannel = new FileInputStream(src).getChannel();
            toChannel = new FileOutputStream(dest).getChannel();
            // The whole size is requested in one transferTo call. The source is deleted only after
            // that call returns, and any exception makes the method return null.
            fromChannel.transferTo(0, fromChannel.size(), toChannel);
            //删除原始文件
            src.delete();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (null != fromChannel) {
                    fromChannel.close();
                }
                if (null != toChannel) {
                    toChannel.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dest;
    }
}
