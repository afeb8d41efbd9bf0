/*
 * Keeps one process-wide default OssConfig in a static field and offers a fluent builder that
 * fills a new OssConfig and installs it as that default. The uploaders read the default inside
 * applyConfig and copy from it every field their own config leaves empty. So build() must run
 * before uploaders are created if the default is to take part. Uploaders created earlier keep the
 * default they saw then.
 */
package oss.upload;

public class DefaultOssConfig {

    /**
     * Null until setDefaultConfig or build() runs; replacing it later does not reach uploaders
     * that already captured it.
     */
    public static OssConfig defaultConfig;

    public static OssConfig setDefaultConfig(OssConfig defaultConfig) {
        DefaultOssConfig.defaultConfig = defaultConfig;
        return DefaultOssConfig.defaultConfig;
    }

    public static OssConfig getDefaultConfig() {
        return defaultConfig;
    }

    public static OssConfigBuilder newConfigBuilder() {
        return new OssConfigBuilder();
    }

    public static class OssConfigBuilder {

        public String accessId;  //阿里云API的密钥Access Key ID
        public String accessKey; //阿里云API的密钥Access Key Secret
        public UrlMapper uploadMapper;
        public String endpoint;
        public UrlMapper recordMapper;
        public String stsUrl;
        public TokenDecoder tokenDecoder;
        public RequestParams requestParams;

        /**
         * Returns nothing: the new config is reachable only through getDefaultConfig. The builder
         * has no source-mapper field, so a default made here carries a null sourceMapper and gives
         * no source mapper to the configs filled from it.
         */
        public void build() {
            OssConfig ossConfig = new OssConfig();
            ossConfig.setAccessId(accessId);
            ossConfig.setAccessKey(accessKey);
            ossConfig.setEndpoint(endpoint);
            ossConfig.setUploadMapper(uploadMapper);
            ossConfig.setRecordMapper(recordMapper);
            ossConfig.setStsUrl(stsUrl);
            ossConfig.setTokenDecoder(tokenDecoder);
            ossConfig.setRequestParams(requestParams);
            setDefaultConfig(ossConfig);
        }

        public OssConfigBuilder setAccessId(String accessId) {
            this.accessId = accessId;
            return this;
        }

        public OssConfigBuilder setAccessKey(String accessKey) {
            this.accessKey = accessKey;
            return this;
        }

        public OssConfigBuilder setUploadMapper(UrlMapper uploadMapper) {
            this.uploadMapper = uploadMapper;
            return this;
        }

        public OssConfigBuilder setEndpoint(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        public OssConfigBuilder setRecordMapper(UrlMapper recordMapper) {
            this.recordMapper = recordMapper;
            return this;
        }

        public OssConfigBuilder setStsUrl(String stsUrl) {
            this.stsUrl = stsUrl;
            return this;
        }

        public OssConfigBuilder setTokenDecoder(TokenDecoder tokenDecoder) {
            this.tokenDecoder = tokenDecoder;
            return this;
        }

        public OssConfigBuilder setRequestParams(RequestParams requestParams) {
            this.requestParams = requestParams;
            return this;
        }
    }
}
