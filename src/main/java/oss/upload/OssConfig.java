/*
 * Mutable settings for one uploader: credentials or an STS URL for authentication, a fixed
 * endpoint, and mappers that turn a file path into an endpoint, bucket name and object key. The
 * uploaders treat an empty string or a null mapper as unset and fill it from the default config.
 * They write into this object itself, so an instance shared between uploaders sees every fill-in.
 */
package oss.upload;

public class OssConfig {

    public String accessId;  //阿里云API的密钥Access Key ID
    public String accessKey; //阿里云API的密钥Access Key Secret
    public UrlMapper uploadMapper;
    public String endpoint;
    /**
     * Maps the upload info's local path to an endpoint; an empty result falls back to endpoint.
     */
    public UrlMapper sourceMapper;
    /**
     * Used by the uploaders to map the file path to the object key.
     */
    public UrlMapper recordMapper;
    public String stsUrl;
    public TokenDecoder tokenDecoder;
    public RequestParams requestParams;

    public String getAccessId() {
        return accessId;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public UrlMapper getUploadMapper() {
        return uploadMapper;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public UrlMapper getSourceMapper() {
        return sourceMapper;
    }

    public UrlMapper getRecordMapper() {
        return recordMapper;
    }

    public String getStsUrl() {
        return stsUrl;
    }

    public TokenDecoder getTokenDecoder() {
        return tokenDecoder;
    }

    public RequestParams getRequestParams() {
        return requestParams;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public void setUploadMapper(UrlMapper uploadMapper) {
        this.uploadMapper = uploadMapper;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setSourceMapper(UrlMapper sourceMapper) {
        this.sourceMapper = sourceMapper;
    }

    public void setRecordMapper(UrlMapper recordMapper) {
        this.recordMapper = recordMapper;
    }

    public void setStsUrl(String stsUrl) {
        this.stsUrl = stsUrl;
    }

    public void setTokenDecoder(TokenDecoder tokenDecoder) {
        this.tokenDecoder = tokenDecoder;
    }

    public void setRequestParams(RequestParams requestParams) {
        this.requestParams = requestParams;
    }
}
