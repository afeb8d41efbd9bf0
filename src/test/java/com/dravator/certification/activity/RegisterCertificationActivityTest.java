package com.dravator.certification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.modle_media_certification.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.repository.NewsRepository;
import stubserver.StubServerSetup;

/** Job 51: while an application is under review, the certification screen marks it in review and starts no other application. */
@RunWith(RobolectricTestRunner.class)
public class RegisterCertificationActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void applicationUnderReviewLocksTheOtherKinds() throws Exception {
        StubServerSetup.logIn("13800000002", "stub654321");
        ApplyMediaParams params = new ApplyMediaParams();
        params.setMediaType(1);
        params.setMediaName("示例企业号");
        NewsRepository.getInstance(RuntimeEnvironment.getApplication()).getListRepo().applyMediaWithFiles(params, null);
        LogicServiceRun.hostLogicService();
        RegisterCertificationActivity activity = Robolectric.buildActivity(RegisterCertificationActivity.class).setup().get();

        LogicServiceRun.waitFor(() -> activity.companyRecord);
        assertEquals(activity.getString(R.string.mc_in_auth), activity.tv_company_auth.getText().toString());
        assertFalse(activity.tv_personal_auth.isClickable());
        assertFalse(activity.tv_government_auth.isClickable());
    }
}
