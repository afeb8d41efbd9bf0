/*
 * Starts a local HTTP server that answers one path with a fixed STS JSON body. It then checks that
 * a provider built from that URL alone returns the body's key id, key secret and security token in
 * its federation token.
 */
package oss.upload;

import static org.junit.Assert.assertEquals;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.dravator.basic.common.base.BaseApplication;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** A provider given only an STS URL reads the STS server's answer into the upload's credentials. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class StsCredentialProviderTest {

    @Test
    public void providerWithoutDecoderReadsStsAnswer() throws Exception {
        byte[] answer = ("{\"StatusCode\":200,\"AccessKeyId\":\"STS.ak1\",\"AccessKeySecret\":\"sk1\","
                + "\"SecurityToken\":\"token1\",\"Expiration\":\"2030-01-01T00:00:00Z\"}").getBytes(StandardCharsets.UTF_8);
        // Port 0 asks the system for any free port, which the provider's URL then reads back from
        // the server address.
        HttpServer sts = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        sts.createContext("/sts", exchange -> {
            // The length is sent ahead of the body, so the response is sent with a fixed length
            // rather than chunked.
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        sts.start();
        try {
            StsCredentialProvider provider = new StsCredentialProvider("http://127.0.0.1:" + sts.getAddress().getPort() + "/sts");

            OSSFederationToken token = provider.getFederationToken();

            assertEquals("STS.ak1", token.getTempAK());
            assertEquals("sk1", token.getTempSK());
            assertEquals("token1", token.getSecurityToken());
        } finally {
            // Stopping in finally frees the port even when an assertion fails; the zero means no
            // grace period for open exchanges.
            sts.stop(0);
        }
    }
}
