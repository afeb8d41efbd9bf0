/*
 * Sends two codes through RemoteApi.verifyQrCode on the stub server with the same scene code and
 * checks each response that comes back.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.user.VerifyQrCodeParams;
import com.dravator.basic.dao.model.response.user.VerifyCodeResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServerSetup;

/** A scanned code is verified for the scene as ScanUtils.verifyQrCode asks it; a known code names its holder, another fails. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class QrCodeVerifyTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    /**
     * Builds the request map the same way for each code, so only the code differs between the two
     * calls; blockingFirst waits for the response on the test thread.
     */
    private static VerifyCodeResponse verify(String code) {
        VerifyQrCodeParams params = new VerifyQrCodeParams();
        params.setSceneCode("34000001");
        params.setQrCode(code);
        return RetrofitManager.getInstance().create(RemoteApi.class).verifyQrCode(params.getMap()).blockingFirst();
    }

    @Test
    public void knownCodeNamesItsHolderAndAnotherFails() {
        // For a code the stub server knows, getAac003 carries the holder's name. The other code
        // still returns a response, with isSuccess false; if the call had failed instead,
        // blockingFirst would have thrown.
        assertEquals("张三", verify("9200000000000000000001").getAac003());
        assertFalse(verify("9200000000000000000002").isSuccess());
    }
}
