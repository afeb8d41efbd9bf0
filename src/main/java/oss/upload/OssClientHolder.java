/*
 * Creates OSS clients and caches them in a static map keyed by endpoint, so uploaders targeting
 * one endpoint share a client. The builder collects credentials, endpoint and STS settings.
 * buildClient returns the cached client when the endpoint is already known; otherwise it picks a
 * credential provider, creates a client with fixed network settings and stores it.
 */
package oss.upload;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;

import java.util.concurrent.ConcurrentHashMap;

public class OssClientHolder {

    /**
     * Keyed by the exact endpoint string. Replacing the map through setClientCache drops every
     * cached client, and a null map is recreated by buildClient.
     */
    public static ConcurrentHashMap<String, OSSClient> clientCache = new ConcurrentHashMap<>();

    public static ConcurrentHashMap getClientCache() {
        return clientCache;
    }

    public static ConcurrentHashMap setClientCache(
            ConcurrentHashMap clientCache) {
        return OssClientHolder.clientCache = clientCache;
    }

    public static OssClientBuilder newClientBuilder(Context context) {
        return new OssClientBuilder(context);
    }

    public static class OssClientBuilder {
        public Context context;
        public String accessId;
        public String accessKey;
        public String endpoint;
        public String stsUrl;
        public TokenDecoder tokenDecoder;
        public RequestParams requestParams;

        public OssClientBuilder(Context context) {
            this.context = context;
        }

        public String getAccessId() {
            return accessId;
        }

        public String getAccessKey() {
            return accessKey;
        }

        public ClientConfiguration createClientConfig() {
            ClientConfiguration conf = new ClientConfiguration();
            // Sets 15-second connect and socket timeouts, at most 5 concurrent requests per
            // client, and no automatic retry of failed requests.
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxConcurrentRequest(5);
            conf.setMaxErrorRetry(0);
            return conf;
        }

        public String getEndpoint() {
            return endpoint;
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

        public OssClientBuilder setAccessId(String accessId) {
            this.accessId = accessId;
            return this;
        }

        public OssClientBuilder setAccessKey(String accessKey) {
            this.accessKey = accessKey;
            return this;
        }

        public OssClientBuilder setEndpoint(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        public OssClientBuilder setStsUrl(String stsUrl) {
            this.stsUrl = stsUrl;
            return this;
        }

        public OssClientBuilder setTokenDecoder(TokenDecoder tokenDecoder) {
            this.tokenDecoder = tokenDecoder;
            return this;
        }

        public OssClientBuilder setRequestParams(RequestParams requestParams) {
            this.requestParams = requestParams;
            return this;
        }

        public OSS buildClient() {
            if (OssClientHolder.getClientCache() == null) {
                OssClientHolder.setClientCache(new ConcurrentHashMap<>());
            }

            // Checked before the cache lookup because the endpoint is the cache key.
            if (TextUtils.isEmpty(getEndpoint())) {
                throw new IllegalArgumentException("ossEndPoint is null!");
            }

            OSSClient ossClient;

            // A cache hit ignores this builder's credentials: the first client made for an
            // endpoint keeps its provider. Changed keys or STS settings for that endpoint apply
            // only once the cache is cleared or replaced.
            if (OssClientHolder.getClientCache().containsKey(getEndpoint())) {
                ossClient = (OSSClient) OssClientHolder.getClientCache().get(getEndpoint());
            } else {
                OSSCredentialProvider ossCredentialsProvider;

                // An STS URL takes precedence over keys; the static key pair is required only when
                // no STS URL is set.
                if (TextUtils.isEmpty(getStsUrl())) {
                    if (TextUtils.isEmpty(getAccessId()) || TextUtils.isEmpty(getAccessKey())) {
                        throw new IllegalArgumentException("ossAccessId or ossAccessKey is null!");
                    }
                    // The key pair is passed with an empty security token.
                    ossCredentialsProvider = new OSSStsTokenCredentialProvider(getAccessId(), getAccessKey(), "");
                } else {
                    // The decoder and request params may be null; StsCredentialProvider then sends
                    // a GET and parses the body with Gson.
                    ossCredentialsProvider = new StsCredentialProvider(getStsUrl(), getTokenDecoder(), getRequestParams());
                }

                ossClient = new OSSClient(context, getEndpoint(), ossCredentialsProvider, createClientConfig());
                OssClientHolder.getClientCache().put(getEndpoint(), ossClient);

            }
            return ossClient;

        }
    }

}
