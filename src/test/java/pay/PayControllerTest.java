package pay;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.core.R;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.presenter.LogicServiceRun;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** Job 76: a reward paid from an article's pay sheet, which the payment side never confirms, ends unpaid with the refusal shown. */
@RunWith(RobolectricTestRunner.class)
public class PayControllerTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void refusedRewardEndsUnpaid() throws InterruptedException {
        StubServerSetup.logIn("13800000001", "stub123456");
        LogicServiceRun.hostLogicService();
        FragmentActivity article = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Object> told = new ArrayList<>();
        PayController pay = new PayController(article, new PayController.PayListener() {
            @Override
            public void onMessage(String msg, boolean paid) {
                told.add(msg);
                told.add(paid);
            }

            @Override
            public void onCheckResult(CommonResponse commonResponse, boolean paid) {
                told.add("checked");
            }
        }, 1, "1001", false);

        pay.view.showPayWayDialog("2");
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.ll_wx_pay).performClick();
        LogicServiceRun.waitFor(() -> told.isEmpty() ? null : told);
        assertEquals(List.of("支付未完成", false), told);
    }
}
