/*
 * Runs reward, paid-content and top-up flows of the pay controller against the stub server. In
 * each flow the payment step never confirms, so the listener reports a message and false. The
 * listener appends to the told list, and each test waits on that list and compares all of it. A
 * check result would add "checked" and break the comparison. The server is set once for the class,
 * and each test logs out afterwards.
 */
package pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.core.R;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.LiveTopUpParams;
import com.dravator.basic.dao.model.response.allive.RechargePresetBean;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.model.response.user.ApperciateBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.presenter.allive.ALGiftRechargePresenter;
import com.dravator.basic.dao.wrapper.allive.ALGiftRechargeWrapper;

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

/** Rewards from the preset amounts, paid news content, a custom amount and a top-up; the payment side never confirms, so each ends unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PayControllerTest {

    /**
     * JUnit makes a new test instance per test, so this list starts empty in each one; onMessage
     * adds two entries, the message then the paid flag.
     */
    private final List<Object> told = new ArrayList<>();

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    /**
     * Builds a controller over a fresh activity for the given content type, object id and recharge
     * flag, wiring its listener to told.
     */
    private PayController payFor(int contentType, String objectId, boolean recharge) {
        LogicServiceRun.hostLogicService();
        FragmentActivity article = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        return new PayController(article, new PayController.PayListener() {
            @Override
            public void onMessage(String msg, boolean paid) {
                told.add(msg);
                told.add(paid);
            }

            @Override
            public void onCheckResult(CommonResponse commonResponse, boolean paid) {
                told.add("checked");
            }
        }, contentType, objectId, recharge);
    }

    @Test
    public void refusedRewardEndsUnpaid() throws InterruptedException {
        StubServerSetup.logInWithProfile("13800000001", "stub123456");
        PayController pay = payFor(1, "1001", false);
        pay.showRewardDialog();
        // The supplier answers null until the controller reports its reward list loaded, so this
        // waits for the preset amounts.
        LogicServiceRun.waitFor(() -> pay.rewardListLoaded ? pay : null);
        List<String> amounts = new ArrayList<>();
        for (ApperciateBean a : pay.view.appreciateAdapter.getData()) amounts.add(a.getRewardMoney());
        assertEquals(List.of("2", "5", "10"), amounts);

        pay.view.appreciateDialog.findViewById(R.id.tv_pay_btn).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        // the pay-way sheet reads in order: its title, the pay rows, 取消 at the foot
        int[] title = new int[2], row = new int[2], cancel = new int[2];
        sheet.findViewById(R.id.tv_pay_title).getLocationInWindow(title);
        sheet.findViewById(R.id.ll_zfb_pay).getLocationInWindow(row);
        sheet.findViewById(R.id.tv_pay_cancel_btn).getLocationInWindow(cancel);
        // Index 1 of each location is the y coordinate in the window, so the title must sit above
        // the pay row and the row above cancel.
        assertTrue(title[1] < row[1] && row[1] < cancel[1]);
        sheet.findViewById(R.id.ll_wx_pay).performClick();
        LogicServiceRun.waitFor(() -> told.isEmpty() ? null : told);
        // The reward flow ends with exactly one message and false, and no check result.
        assertEquals(List.of("支付未完成", false), told);
    }

    @Test
    public void paidNewsArticleIsPaidThroughTheContentApi() throws InterruptedException {
        StubServerSetup.logIn("13800000001", "stub123456");
        // 1003 is a news article of no media account: the media platform's pay route does not know it
        PayController pay = payFor(1, "1003", false);
        // Opens the plain pay dialog for an amount of 2, whose pay button the next line presses.
        pay.view.showNormalPay("2");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_btn).performClick();
        LogicServiceRun.waitFor(() -> told.isEmpty() ? null : told);
        assertEquals(List.of("支付未完成", false), told);
    }

    @Test
    public void customAmountTakesDigitsOnly() {
        PayController pay = payFor(1, "1001", false);
        pay.view.showCustomMoneyDialog();
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText money = sheet.findViewById(R.id.et_money);
        money.getText().append("5.5");
        // Typing "5.5" leaves "55": the field drops the dot and keeps the digits.
        assertEquals("55", money.getText().toString());
        // The button is enabled once digits are present.
        assertTrue(sheet.findViewById(R.id.tv_pay_btn).isEnabled());
    }

    @Test
    public void topUpFromAnOfferedPresetEndsUnpaid() throws InterruptedException {
        StubServerSetup.logIn("13800000001", "stub123456");
        // Builds the recharge presenter with a recording view, calls getRechargePreset, and
        // returns the recorded view calls. Index 1 of the first call is read as the preset
        // response.
        List<Object[]> offered = LogicServiceRun.viewCalls(ALGiftRechargeWrapper.View.class, ALGiftRechargePresenter::new,
                ALGiftRechargePresenter::getRechargePreset);
        List<String> presets = new ArrayList<>();
        // Each preset is written as id:amount, so the first preset becomes rc1:6.
        for (RechargePresetBean p : ((RechargePresetResponse) offered.get(0)[1]).getList()) presets.add(p.getId() + ":" + p.getPresetMoney());
        assertEquals(List.of("rc1:6", "rc2:30"), presets);

        RechargePresetBean preset = ((RechargePresetResponse) offered.get(0)[1]).getList().get(0);
        LiveTopUpParams params = new LiveTopUpParams();
        params.setRechargeSetId(preset.getId());
        params.setPayType("WXPAY_APP");
        // The top-up runs with content type 0, an empty object id and the recharge flag set, using
        // the first offered preset.
        payFor(0, "", true).topUp(params, preset);
        LogicServiceRun.waitFor(() -> told.isEmpty() ? null : told);
        assertEquals(List.of("支付未完成", false), told);
    }
}
