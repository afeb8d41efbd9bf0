/*
 * Drives the invite-code screen and the promotion and prize presenters against the server
 * StubServerSetup points the app at. One test logs in a second reader, enters the inviter's code
 * on InviteCodeActivity, and then checks through PromotionPresenter that the inviter's counts went
 * up. The other two tests ask PromotionPresenter for the download address and PrizeListPresenter
 * for the prize list. Each presenter runs through LogicServiceRun.viewCalls, which returns the
 * view callbacks as name/argument pairs, so the asserts read the first callback's name and its
 * payload. The app is pointed at the server once per class, and each test ends with a logout so no
 * session carries over.
 */
package com.dravator.basic.dao.presenter.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.user.GetInviteInfoParams;
import com.dravator.basic.dao.model.params.user.PrizeListParam;
import com.dravator.basic.dao.model.response.user.GetDownloadPageResult;
import com.dravator.basic.dao.model.response.user.GetInviteInfoResponse;
import com.dravator.basic.dao.model.response.user.PrizeListData;
import com.dravator.basic.dao.model.response.user.PrizeListResponse;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.user.PrizeListWrapper;
import com.dravator.basic.dao.wrapper.user.PromotionWrapper;
import com.dravator.basic.me.activity.InviteCodeActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.util.Base64Util;
import stubserver.StubServerSetup;

/**
 * A reader who has entered no code sees the input (its own code is another field); the code entered there is kept
 * as the reader's entered code (绑定成功) and the inviter's promotion page then counts the invitation and its points (inviteRule).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SetInviteCodePresenterTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void inviteCodeCountsForTheInviter() throws InterruptedException {
        // The second reader's own code comes back encoded and is decoded before the compare, which
        // shows that the code entered below belongs to someone else.
        assertEquals("YQ5T9R", Base64Util.decodeString(StubServerSetup.logInWithProfile("13800000002", "stub654321").getMyInviteCode()));
        LogicServiceRun.hostLogicService();
        InviteCodeActivity page = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        assertTrue(page.etInvitationCode.isShown());
        page.etInvitationCode.getText().append("YQ8K2M");
        page.btnCommit.performClick();
        // The page is expected to finish after a successful bind, so waiting on isFinishing holds
        // back the toast and profile checks until the server has answered.
        LogicServiceRun.waitFor(() -> page.isFinishing() ? page : null);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // A fresh profile login reads the bound code back from the server rather than from
        // anything the page kept.
        assertEquals("YQ8K2M", StubServerSetup.logInWithProfile("13800000002", "stub654321").getInviteCode());

        // logIn switches the session to the inviter, and the id it returns is the user whose
        // invite info is then requested.
        String inviter = StubServerSetup.logIn("13800000001", "stub123456").getId();
        GetInviteInfoParams info = new GetInviteInfoParams();
        info.setUserId(inviter);
        List<Object[]> shown = LogicServiceRun.viewCalls(PromotionWrapper.View.class, PromotionPresenter::new,
                p -> p.requestInviteInfo(info));
        assertEquals("handleInviteInfo", shown.get(0)[0]);
        GetInviteInfoResponse invites = (GetInviteInfoResponse) shown.get(0)[1];
        // One invitation: the points for it and the running points total are both expected to be
        // 10 after this single bind.
        assertEquals(List.of(1, 10, 10), List.of(invites.getCount(), invites.getIntegral(), invites.getIntegralCount()));
    }

    /** The promotion page's QR code leads to the download address the server gives, with the reader's own code. */
    @Test
    public void downloadPageCarriesTheReadersCode() throws InterruptedException {
        StubServerSetup.logIn("13800000001", "stub123456");
        List<Object[]> shown = LogicServiceRun.viewCalls(PromotionWrapper.View.class, PromotionPresenter::new, PromotionPresenter::requestAppUrl);
        assertEquals("handleRequestAppUrlResult", shown.get(0)[0]);
        // Only the suffix is compared, so the host part of the address the server returns may
        // vary; the query carries the inviter's own code, the same one bound in the first test.
        assertTrue(((GetDownloadPageResult) shown.get(0)[1]).getUrl().endsWith("/app/demo.apk?inviteCode=YQ8K2M"));
    }

    /** My prizes: the lotteries the logged-in reader won in, newest first. */
    @Test
    public void myPrizesListTheReadersWins() throws InterruptedException {
        StubServerSetup.logIn("13800000001", "stub123456");
        // A bare PrizeListParam is sent, so the logged-in session alone decides whose prizes come
        // back.
        List<Object[]> calls = LogicServiceRun.viewCalls(PrizeListWrapper.View.class, PrizeListPresenter::new,
                p -> p.requestPrizeList(new PrizeListParam()));
        assertEquals("handlePrizeList", calls.get(0)[0]);
        List<String> lotteries = new ArrayList<>();
        for (PrizeListData prize : ((PrizeListResponse) calls.get(0)[1]).getData().getList()) {
            lotteries.add(prize.lotteryName);
        }
        // The list is compared in order, so the newest-first ordering is part of the check.
        assertEquals(List.of("端午答题抽奖", "新用户注册礼"), lotteries);
    }
}
