/*
 * Temporary credentials decoded from an STS response and turned into a federation token.
 */
package oss.upload;

/**
 * Desc : 自定义STS鉴权接口
 */

public interface StsToken {

    String getAccessKeyId();

    String getAccessKeySecret();

    String getSecurityToken();

    String getExpiration();

}
