package app.edit.crypto;

import java.io.File;

/**
 * 文件加密
 */

public interface FileCipher {

    /**
     * 加密
     * @param seed 随机种子
     * @param src 源文件
     * @param dest 目标文件
     */
    void encrypt(String seed,File src, File dest);

    /**
     * 解密
     * @param seed 随机种子
     * @param src 源文件
     * @param dest 目标文件
     */
    void decrypt(String seed,File src, File dest);
}
