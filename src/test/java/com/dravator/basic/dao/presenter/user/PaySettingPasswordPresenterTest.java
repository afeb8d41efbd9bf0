/*
 * Covers pay-password and wallet flows on the stub server. One test sets a pay password for media
 * id m1 and checks it: a wrong password fails with 4 tries left, and the right one passes. Another
 * lists the reader's refunds of cash type 2 and the cash-outs of media m2. The last withdraws
 * 10.00 from m1 twice and expects DrawOutLogic to refuse the second with code 500. It then finds
 * the first withdrawal as the latest cash-out, pending review. Only logout is undone after each
 * test, so the password and the withdrawal stay on the server.
 */
package com.dravator.basic.dao.presenter.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.user.DrawOutParams;
import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.params.user.PaySettingPasswordParams;
import com.dravator.basic.dao.model.response.user.CashRecordBean;
import com.dravator.basic.dao.model.response.user.CashRecordListResponse;
import com.dravator.basic.dao.model.response.user.DrawDetailBean;
import com.dravator.basic.dao.model.response.user.DrawListResponse;
import com.dravator.basic.dao.model.response.user.PaySettingPasswordResponse;
import com.dravator.basic.dao.logic.user.DrawOutLogic;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.user.CashRecordWrapper;
import com.dravator.basic.dao.wrapper.user.DrawDetailWrapper;
import com.dravator.basic.dao.wrapper.user.DrawListWrapper;
import com.dravator.basic.dao.wrapper.user.PaySettingPasswordWrapper;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServerSetup;

/** A reader sets a pay password; checking it accepts that password and counts down the tries left for a wrong one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PaySettingPasswordPresenterTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void setPayPasswordIsCheckedOnValidation() throws InterruptedException {
        StubServerSetup.logIn("13800000001", "stub123456");
        // The set step is checked only by its callback name; the validation calls below show the
        // password was stored.
        List<Object[]> set = LogicServiceRun.viewCalls(PaySettingPasswordWrapper.View.class, PaySettingPasswordPresenter::new,
                p -> p.requestPaySettingPassword(password("135790")));
        assertEquals("handlePaySettingPassword", set.get(0)[0]);

        List<Object[]> wrong = LogicServiceRun.viewCalls(PaySettingPasswordWrapper.View.class, PaySettingPasswordPresenter::new,
                p -> p.requestPayValidationPassword(password("111111")));
        assertEquals("handlePayValidationPassword", wrong.get(0)[0]);
        assertFalse(((PaySettingPasswordResponse) wrong.get(0)[1]).isCheck());
        // One wrong try leaves 4, and the right try that follows still passes, so a single miss
        // does not block validation.
        assertEquals(4, ((PaySettingPasswordResponse) wrong.get(0)[1]).getRemainingNum());

        List<Object[]> right = LogicServiceRun.viewCalls(PaySettingPasswordWrapper.View.class, PaySettingPasswordPresenter::new,
                p -> p.requestPayValidationPassword(password("135790")));
        assertTrue(((PaySettingPasswordResponse) right.get(0)[1]).isCheck());
    }

    /**
     * Setting and validating both send media id m1, so they act on the same password.
     */
    private static PaySettingPasswordParams password(String pwd) {
        PaySettingPasswordParams params = new PaySettingPasswordParams();
        params.setMediaId("m1");
        params.setPwd(pwd);
        return params;
    }

    /** The reader's refunds (cash type 2) and the cash-outs of the reader's media account, as the wallet lists them. */
    @Test
    public void walletListsTheReadersRefundsAndCashOuts() throws InterruptedException {
        StubServerSetup.logIn("13800000001", "stub123456");
        MyAccountListParams refunds = new MyAccountListParams();
        // Cash type 2 selects refunds, and the exact list below expects one refund, 退款：付费阅读.
        refunds.setCashType(2);
        refunds.setPageNum(1);
        refunds.setPageSize(10);
        List<Object[]> cash = LogicServiceRun.viewCalls(CashRecordWrapper.View.class, CashRecordListPresenter::new,
                p -> p.getCashRecordList(refunds));
        assertEquals("handleCashRecordList", cash.get(0)[0]);
        List<String> records = new ArrayList<>();
        for (CashRecordBean r : ((CashRecordListResponse) cash.get(0)[1]).getList()) {
            records.add(r.getDes());
        }
        assertEquals(List.of("退款：付费阅读"), records);

        MyAccountListParams cashOuts = new MyAccountListParams();
        // Cash-outs are requested by media id m2, and the list below expects exactly one, of 20.0.
        cashOuts.setMediaId("m2");
        cashOuts.setPageNum(1);
        cashOuts.setPageSize(10);
        List<Object[]> draws = LogicServiceRun.viewCalls(DrawListWrapper.View.class, DrawListPresenter::new,
                p -> p.queryCashOutList(cashOuts));
        assertEquals("handleQueryCashOutList", draws.get(0)[0]);
        List<Double> money = new ArrayList<>();
        for (DrawDetailBean d : ((DrawListResponse) draws.get(0)[1]).getList()) {
            money.add(d.getMoney());
        }
        // getMoney values are boxed as Double, so List.of(20.0) compares equal only to a list of
        // exactly that amount.
        assertEquals(List.of(20.0), money);
    }

    /** The owner of m1 (cash left 67 - 50 = 17.00) withdraws 10.00 to Alipay: it is listed as pending; 10.00 more is refused. */
    @Test
    public void ownerWithdrawsWithinTheBalance() throws InterruptedException {
        StubServerSetup.logIn("13800000002", "stub654321");
        DrawOutParams out = new DrawOutParams();
        out.setMediaId("m1");
        out.setType(1);
        // Per the test's comment, m1 has 67 - 50 = 17.00 left to withdraw, so 10.00 fits once.
        out.setMoney(10);
        out.setPayPlatform("alipay");
        // The first withdrawal leaves 17.00 - 10.00 = 7.00, and the view gets handleDrawOut.
        assertEquals("handleDrawOut", LogicServiceRun.viewCalls(DrawDetailWrapper.View.class, DrawDetailPresenter::new, p -> p.drawOut(out)).get(0)[0]);
        List<Object[]> again = LogicServiceRun.viewCalls(DrawDetailWrapper.View.class, DrawDetailPresenter::new, p -> p.drawOut(out));
        // The same 10.00 exceeds the 7.00 left; the error call's arguments are compared in order:
        // true, the logic class name, code 500 and the server's message.
        assertEquals(List.of("handleError", true, DrawOutLogic.class.getName(), 500, "输入金额超过可提现金额"), Arrays.asList(again.get(0)));

        MyAccountListParams cashOuts = new MyAccountListParams();
        cashOuts.setMediaId("m1");
        cashOuts.setType(1);
        cashOuts.setPageNum(1);
        cashOuts.setPageSize(10);
        DrawDetailBean latest = ((DrawListResponse) LogicServiceRun.viewCalls(DrawListWrapper.View.class, DrawListPresenter::new,
                p -> p.queryCashOutList(cashOuts)).get(0)[1]).getList().get(0);
        // The first listed cash-out must be this one: 10.0 with examine status 1 and status 0, so
        // the list is read as newest first.
        assertEquals(List.of(10.0, 1, 0), List.of(latest.getMoney(), latest.getExamineStatus(), latest.getStatus()));
    }
}
