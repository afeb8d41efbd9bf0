package app.api;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.main.OpenAppRecordParams;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import stubserver.StubServerSetup;

/** The reports the app sends and does not read the answer of (app open, service visit, resource access). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ReportApiTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    /** As MainActivityPresenter.openStatistic sends it: a record the server takes ends as a success. */
    @Test
    public void appOpenRecordTakenEndsAsASuccess() {
        RetrofitManager.getInstance().createService(MainApi.class).reportAppOpenRecord(new OpenAppRecordParams("7").getMap())
                .test().awaitDone(10, TimeUnit.SECONDS).assertNoErrors().assertComplete();
    }
}
