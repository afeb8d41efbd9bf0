/*
 * Sends the same fields once as a query string and once as a JSON POST body through
 * SignatureInterceptor, and checks that both get the same signature. The private sent method
 * builds an OkHttp client whose second interceptor records the request the signer passed on and
 * answers with a canned 200, so nothing goes over the network.
 */
package com.dravator.basic.dao.newlive;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The live platform's requests are signed with the configured apiSign and siteId, whichever way their fields are sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SignatureInterceptorTest {

    @Test
    public void jsonPostIsSignedAsTheSameQueryIs() throws Exception {
        Request query = sent(new Request.Builder().url("http://127.0.0.1/liveapi/x?apiSign=old&siteId=9&a=x").build());
        Request json = sent(new Request.Builder().url("http://127.0.0.1/liveapi/x")
                .post(RequestBody.create("{\"apiSign\":\"old\",\"siteId\":\"9\",\"a\":\"x\"}", MediaType.get("application/json"))).build());

        // The rewritten body is copied into a buffer so it can be read as UTF-8 text.
        okio.Buffer body = new okio.Buffer();
        json.body().writeTo(body);
        // The query request carries signature as a URL parameter and the JSON one carries it as a
        // body field, and the two values must match.
        assertEquals(query.url().queryParameter("signature"), new JSONObject(body.readUtf8()).getString("signature"));
    }

    /** The request as SignatureInterceptor passes it on. */
    private static Request sent(Request request) throws Exception {
        List<Request> passed = new ArrayList<>();
        new OkHttpClient.Builder().addInterceptor(new SignatureInterceptor()).addInterceptor(chain -> {
            passed.add(chain.request());
            // A fixed 200 with an empty body ends the chain here, so execute returns without a
            // real connection.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create("", null)).build();
        }).build().newCall(request).execute().close();
        // Only one request passes through the recorder, so the first entry is the signed request.
        return passed.get(0);
    }
}
