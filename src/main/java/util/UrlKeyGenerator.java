/*
 * A stateless instance wrapper around Md5Util.md5.
 */
package util;

import app.util.Md5Util;

/**
 * 由视频地址生成缓存键（地址的 MD5）。
 */
public class UrlKeyGenerator {

    public String generate(String url) {
        return Md5Util.md5(url);
    }
}
