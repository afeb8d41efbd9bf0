/*
 * Turns a file path into an endpoint, bucket name or object key.
 */
package oss.upload;

/**
 * Desc : 转换器
 */

public interface UrlMapper {

    String mapUrl(String originUrl);

}
