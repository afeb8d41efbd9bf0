/*
 * Adds a signature to outgoing requests unless they carry a non-empty filterSignature header. For
 * GET and DELETE with a query string, and for POST with a form body or a parseable JSON-object
 * body, it collects every parameter value. In that list the configured apiSign and siteId replace
 * the values of those named parameters. It then removes apiSign and adds "signature" as the MD5 of
 * the sorted values joined together. Other methods, POST bodies of other kinds, and a JSON body
 * that fails to parse go on unchanged.
 */
package com.dravator.basic.dao.newlive;

import android.text.TextUtils;

import app.channel.AppConfigHelper;
import app.util.Md5Util;

import com.dravator.xinhuasdk.http.RequestInterceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签名拦截器
 */
public class SignatureInterceptor implements Interceptor {

	public static final String FILTER_HEADER = "filterSignature";

	/**
	 * Sorts the caller's list in place by value, not by name, then joins the values with no
	 * separator. Example: ["b","a","c"] becomes "abc", and the result is md5("abc").
	 */
	public static String sign(List<String> params) {
		if (!params.isEmpty()) {
			Collections.sort(params);
		}
		StringBuffer sb = new StringBuffer();
		for (String param : params) {
			sb.append(param);
		}
		return Md5Util.md5(sb.toString());
	}

	/**
	 * 是否请求 body 类型支持添加公共请求参数
	 */
	public final boolean isSupportedBody(RequestBody requestBody) {
		// A body can only be read as JSON if it is present and has a content type that
		// RequestInterceptor.isParseable accepts.
		if (requestBody == null) {
			return false;
		}
		MediaType contentType = requestBody.contentType();
		if (contentType == null
				|| !RequestInterceptor.isParseable(contentType)) {
			return false;
		}
		return true;
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();

		// The header is left on the request; only the signing is skipped.
		if (!TextUtils.isEmpty(request.header(FILTER_HEADER))) {
			return chain.proceed(request);
		}

		// Read on every request, so changes to the configuration apply from the next request on.
		String apiSign = AppConfigHelper.getApiSign2();
		String siteId = AppConfigHelper.getAppKey();

		// 新的请求
		Request.Builder newRequest = request.newBuilder();

		// 添加公共参数到 URL中
		HttpUrl.Builder httpUrl = request.url().newBuilder();

		String method = request.method();
		List<String> values = new ArrayList<>();

		if ("GET".equalsIgnoreCase(method) || "DELETE".equalsIgnoreCase(method)) {
			// 公共参数添加到Url中
			HttpUrl url = request.url();
			// A URL with no '?' is neither rewritten nor signed, and the original request
			// proceeds.
			if(url.encodedQuery() != null){
				// Names are distinct and queryParameter returns the first value, so a repeated
				// name adds only its first value to the signature.
				List<String> parameterNames = new ArrayList<>(url.queryParameterNames());
				for (String name : parameterNames) {
					String value = url.queryParameter(name);
					if (TextUtils.equals(name, "apiSign")) {
						values.add(apiSign);
						continue;
					}
					if (TextUtils.equals(name, "siteId")) {
						values.add(siteId);
						// Replaces every siteId value in the URL with the configured one, matching
						// the value that was signed.
						httpUrl.setEncodedQueryParameter("siteId", siteId);
						continue;
					}
					values.add(value);
					continue;
				}

				// Example: "?a=1&apiSign=x&siteId=y" signs sorted [1, configured apiSign,
				// configured siteId], then sends a, the configured siteId and signature, without
				// apiSign.
				httpUrl.removeAllQueryParameters("apiSign");
				httpUrl.addEncodedQueryParameter("signature", sign(values));
				// appkey添加到公共参数里面去
				newRequest.url(httpUrl.build());
			}
		} else if ("POST".equalsIgnoreCase(method)) {
			// Unlike the URL and JSON branches, the form branch matches apiSign and siteId names
			// without regard to case.
			FormBody.Builder newFormBody = new FormBody.Builder();
			boolean isFormBody = false;
			boolean isContans = false;
			if (request.body() instanceof FormBody) {
				isFormBody = true;
				FormBody oidFormBody = (FormBody) request.body();
				for (int i = 0; i < oidFormBody.size(); i++) {
					boolean tempBool = false;
					String nameItem = oidFormBody.encodedName(i);
					if ("apiSign".equalsIgnoreCase(nameItem)) {
						tempBool = true;
						values.add(apiSign);
					} else if ("siteId".equalsIgnoreCase(nameItem)) {
						tempBool = true;
						values.add(siteId);
					}
					if(!tempBool) {
						// The signature uses the decoded value, while the rebuilt form copies the
						// encoded value.
						values.add(oidFormBody.value(i));
					}
					if(!"apiSign".equalsIgnoreCase(nameItem)){
						if ("siteId".equalsIgnoreCase(nameItem)) {
							newFormBody.addEncoded(nameItem, siteId);
						} else {
							newFormBody.addEncoded(nameItem, oidFormBody.encodedValue(i));
						}
					}

					// If a signature field already exists, its value is signed and kept, and no
					// second one is added.
					if (TextUtils.equals(oidFormBody.name(i), "signature")) {
						isContans = true;
					}
				}
				if (!isContans) {
					newFormBody.addEncoded("signature", sign(values));
				}
				// appkey添加到公共参数
				newRequest.post(newFormBody.build());
			} else if (isSupportedBody(request.body())) {
				// The order of JSON keys does not matter, because sign sorts the values. Nested
				// objects or arrays are signed as their JSON text.
				String body = RequestInterceptor.bodyToString(request.body());
				try {
					JSONObject jsonObject = new JSONObject(body);
					Iterator<String> it = jsonObject.keys();
					while (it.hasNext()) {
						String key = it.next();
						String val = jsonObject.optString(key);
						// The JSON body is signed with the configured apiSign and siteId in place of
						// the original values.
						if (TextUtils.equals(key, "apiSign")) {
							jsonObject.put("apiSign", apiSign);
							val = apiSign;
						} else if (TextUtils.equals(key, "siteId")) {
							jsonObject.put("siteId", siteId);
							val = siteId;
						}
						values.add(val);
						if (TextUtils.equals(key, "signature")) {
							isContans = true;
						}
					}
					// apiSign is signed but not sent, as in the URL branch.
					jsonObject.remove("apiSign");
					if (!isContans) {
						jsonObject.put("signature", sign(values));
					}
					String newBody = jsonObject.toString();
					// The rebuilt body keeps the original content type. If parsing failed above,
					// newRequest still holds the original body.
					newRequest.post(RequestBody.create(newBody, request.body().contentType()));
				} catch (JSONException e) {
					e.printStackTrace();
				}

			} else if (request.body() instanceof MultipartBody) {
				isFormBody = true;
			}
		}
		return chain.proceed(newRequest.build());
	}

}
