/*
 * Builds the signature string for a parameter map.
 */
package app.channel;

import android.text.TextUtils;

import java.util.Map;
import java.util.TreeMap;

import app.util.Md5Util;

/**
 * 请求参数签名（字段 un）：参数按键排序拼成 k=v&k=v，用配置项 rsaPrivateKey（Base64 的 PKCS#8）
 * 做 SHA1withRSA 签名；未配置私钥时取该串的 MD5。
 */
public class RsaSignUtil {

    public static String buildSignature(Map<String, ?> params) {
        StringBuilder content = new StringBuilder();
        // TreeMap sorts the keys in String order, so uppercase keys come before lowercase ones,
        // and null values are skipped: {b=2, a=1, c=null} gives a=1&b=2. A null key makes TreeMap
        // throw before the try block is reached.
        for (Map.Entry<String, ?> entry : new TreeMap<String, Object>(params).entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (content.length() > 0) {
                content.append('&');
            }
            content.append(entry.getKey()).append('=').append(entry.getValue());
        }
        String key = FeatureConfig.value("rsaPrivateKey", "");
        if (TextUtils.isEmpty(key)) {
            return Md5Util.md5(content.toString());
        }
        try {
            RsaSigner signer = new RsaSigner();
            signer.loadPrivateKey(key);
            return signer.sign(content.toString());
        } catch (Exception e) {
            return "";
        }
    }
}
