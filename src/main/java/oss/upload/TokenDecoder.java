/*
 * Parses the raw STS response body; returning null fails the token request.
 */
package oss.upload;

/**
 * Desc : 自定义STS鉴权数据的解析器
 */

public interface TokenDecoder {

    StsToken decode(String content);

}
