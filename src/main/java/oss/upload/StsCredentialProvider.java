/*
 * Fetches temporary OSS credentials from an STS URL for the SDK. The SDK calls getFederationToken,
 * which builds an OkHttp request from the optional RequestParams and sends it synchronously. The
 * response body becomes an StsToken through the TokenDecoder or, without one, through Gson into
 * ServerStsToken. Every failure along the way is thrown as a ClientException.
 */
package oss.upload;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import javax.annotation.Nullable;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class StsCredentialProvider extends OSSAuthCredentialsProvider {

    public String stsUrl;
    public TokenDecoder tokenDecoder;
    public RequestParams requestParams;

    public StsCredentialProvider(String stsUrl) {
        this(stsUrl, null);
    }

    public StsCredentialProvider(String stsUrl, @Nullable TokenDecoder tokenDecoder) {
        this(stsUrl, tokenDecoder, null);
    }

    public StsCredentialProvider(String stsUrl, @Nullable TokenDecoder tokenDecoder, @Nullable RequestParams requestParams) {
        // The parent's auth server URL is left empty: this class keeps its own stsUrl, and
        // setAuthServerUrl writes there instead.
        super("");
        this.stsUrl = stsUrl;
        this.tokenDecoder = tokenDecoder;
        this.requestParams = requestParams;
    }

    @Override
    public void setAuthServerUrl(String stsToken) {
        this.stsUrl = stsToken;
    }

    public void setTokenDecoder(TokenDecoder tokenDecoder) {
        this.tokenDecoder = tokenDecoder;
    }

    public void setRequestParams(RequestParams requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        try {
            // GET unless RequestParams names another method.
            String method = RequestParams.METHOD_GET;
            if (requestParams != null) {
                method = requestParams.method();
            }

            // An unparseable stsUrl makes HttpUrl.parse return null, so newBuilder throws and the
            // catch turns that into a ClientException.
            HttpUrl.Builder urlBuilder = HttpUrl.parse(stsUrl).newBuilder();
            // Query parameters are added only for GET; for any other method they are ignored.
            if (requestParams != null && TextUtils.equals(method, RequestParams.METHOD_GET) && requestParams.getQueryParams() != null) {
                HashMap<String, String> queryParams = requestParams.getQueryParams();
                if (!queryParams.isEmpty()) {
                    for (String key : queryParams.keySet()) {
                        urlBuilder.addQueryParameter(key, queryParams.get(key));
                    }
                }
            }

            HttpUrl url = urlBuilder.build();

            Request.Builder request = new Request.Builder();
            if (requestParams != null && requestParams.getHeaders() != null && !requestParams.getHeaders().isEmpty()) {
                request.headers(Headers.of(requestParams.getHeaders()));
            }
            RequestBody requestBody = null;
            if (requestParams != null && requestParams.body() != null) {
                Object bodyObj = requestParams.body();
                // The body object is serialized with Gson; for example, a map from "user" to "u1"
                // is sent as {"user":"u1"}.
                requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bodyObj));
            }
            // OkHttp's method() throws for a GET with a body or a POST without one, so the params'
            // body must match their method.
            request.method(method, requestBody);
            request.url(url);

            // Runs on the calling thread with a new OkHttpClient for each token request. The
            // status code is not checked, so whatever body comes back is decoded.
            Response response = new OkHttpClient().newCall(request.build()).execute();
            String content = null;
            if (response.body() != null) {
                content = response.body().string();
            }
            StsToken stsToken;

            if (tokenDecoder == null) {
                // Without a decoder the body is read as the STS server's answer, with the keys the
                // SDK's own auth provider reads.
                stsToken = new Gson().fromJson(content, ServerStsToken.class);
            } else {
                stsToken = tokenDecoder.decode(content);
            }
            // Gson gives null for an empty or missing body, and a decoder may return null; either
            // case ends the request here.
            if (stsToken == null) {
                throw new ClientException("OSS安全令牌数据解析错误");
            }
            String ak = stsToken.getAccessKeyId();
            String sk = stsToken.getAccessKeySecret();
            String token = stsToken.getSecurityToken();
            String expiration = stsToken.getExpiration();

            return new OSSFederationToken(ak, sk, token, expiration);
        } catch (Exception e) {
            // Wraps every exception, including the parse-failure ClientException above, so callers
            // see a single exception type.
            throw new ClientException(e);
        }
    }

    /**
     * The STS server's answer: AccessKeyId, AccessKeySecret, SecurityToken and Expiration.
     */
    static class ServerStsToken implements StsToken {
        @SerializedName("AccessKeyId")
        String accessKeyId;
        @SerializedName("AccessKeySecret")
        String accessKeySecret;
        @SerializedName("SecurityToken")
        String securityToken;
        @SerializedName("Expiration")
        String expiration;

        @Override
        public String getAccessKeyId() {
            return accessKeyId;
        }

        @Override
        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        @Override
        public String getSecurityToken() {
            return securityToken;
        }

        @Override
        public String getExpiration() {
            return expiration;
        }
    }

}
