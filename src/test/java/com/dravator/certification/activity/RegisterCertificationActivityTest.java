/*
 * Robolectric tests for the media certification screens, run against the stub server that the
 * class points the app at once and logs out of after each test. One test files a company
 * application through the repository and then opens the certification screen to check how it locks
 * the other kinds. Another fills the personal form, picks three pictures and checks the ID number
 * rule before the form goes on. The last saves the group picker straight after it is created. The
 * inputs and pick helpers walk the form's view tree and play out the picker round trip.
 */
package com.dravator.certification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.certification.fragment.McPersonalFragment;
import com.dravator.luck.picture.lib.PictureSelectorActivity;
import com.dravator.modle_media_certification.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.repository.NewsRepository;
import stubserver.StubServerSetup;

/** While an application is under review, the certification screen marks it in review and starts no other application; the personal form, filled in, goes on to its application with the pictures picked and refuses a wrong ID number. */
@RunWith(RobolectricTestRunner.class)
public class RegisterCertificationActivityTest {

    @BeforeClass
    public static void stubServer() {
        // Runs once for the class, before any test logs in, so every request in these tests goes
        // to the stub server.
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        // Each test logs in as its own user, so the session is dropped after each one and cannot
        // leak into the next test.
        StubServerSetup.logOut();
    }

    @Test
    public void applicationUnderReviewLocksTheOtherKinds() throws Exception {
        // The company application is filed directly through the repository, with media type 1 and
        // the SMS code the stub issues for this phone, and with no files. The screen built below
        // therefore finds a record already under review.
        StubServerSetup.logIn("13800000002", "stub654321");
        ApplyMediaParams params = new ApplyMediaParams();
        params.setMediaType(1);
        params.setMediaName("示例企业号");
        params.setMediaPhone("13800000002");
        params.setInputCode(StubServerSetup.mediaSmsCode("13800000002"));
        NewsRepository.getInstance(RuntimeEnvironment.getApplication()).getListRepo().applyMediaWithFiles(params, null);
        // The logic service is hosted before the activity is built, since the screen's request for
        // the record runs through it.
        LogicServiceRun.hostLogicService();
        RegisterCertificationActivity activity = Robolectric.buildActivity(RegisterCertificationActivity.class).setup().get();

        // The lambda yields null until the screen has loaded its company record, so the assertions
        // below see the loaded state.
        LogicServiceRun.waitFor(() -> activity.companyRecord);
        assertEquals(activity.getString(R.string.mc_in_auth), activity.tv_company_auth.getText().toString());
        assertFalse(activity.tv_personal_auth.isClickable());
        assertFalse(activity.tv_government_auth.isClickable());
    }

    @Test
    public void personalFormGoesOnWithItsPicturesAndRefusesAWrongIdNumber() throws Exception {
        // authenticate_type 2 opens the personal form, which is why the fragment found under
        // FRAGMENT_TAG is cast to McPersonalFragment.
        StubServerSetup.logIn("13800000001", "stub123456");
        LogicServiceRun.hostLogicService();
        LogicServiceRun.hostRouter();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MCertificationActivity.class).putExtra("authenticate_type", 2);
        MCertificationActivity activity = Robolectric.buildActivity(MCertificationActivity.class, start).setup().get();
        McPersonalFragment form = (McPersonalFragment) activity.getSupportFragmentManager().findFragmentByTag(MCertificationActivity.FRAGMENT_TAG);
        form.et_media_name.setText("张三说");
        form.et_real_name_p.setText("张三");
        form.et_phone_code.setText("123456");
        // This ID number has only 10 characters, so the first submit below must be refused.
        form.et_id_card_p.setText("1101051949");
        // the inputs shown are the ones the form reads
        assertEquals(List.of(form.et_media_name, form.et_phone_code, form.et_media_summary, form.et_real_name_p, form.et_id_card_p), inputs(form.getView(), new ArrayList<>()));
        // Fills the head picture and both sides of the ID card, each through a full picker round
        // trip.
        for (View slot : new View[]{form.iv_media_head, form.tv_id_positive, form.tv_id_reverse}) pick(activity, slot);
        // The button's enabled state is what the test waits on, so the click below is not ignored
        // by a button that is still disabled.
        LogicServiceRun.waitFor(() -> form.tv_btn.isEnabled() ? true : null);
        form.tv_btn.performClick();
        // The refusal is a toast built from input_right_id_card with 18 as its argument, and no
        // next activity is started.
        assertEquals(activity.getString(R.string.input_right_id_card, 18), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        form.et_id_card_p.setText("11010519491231002X");
        // Drains the main looper so the text change and the earlier click are fully handled before
        // the second click.
        shadowOf(activity.getMainLooper()).idle();
        form.tv_btn.performClick();
        shadowOf(activity.getMainLooper()).idle(); // lets ButterKnife take clicks again
        // The next screen receives the form as a Parcelable ApplyMediaParams extra. It carries the
        // 18-character ID and two files, even though three slots were picked.
        ApplyMediaParams applied = shadowOf(activity).getNextStartedActivity().getParcelableExtra("ApplyMediaParams");
        assertEquals("11010519491231002X", applied.getIdcard());
        assertEquals(2, applied.getFiles().size());
    }

    /** 保存 on the company form's group picker, tapped before its groups have arrived, leaves the picker open. */
    @Test
    public void groupPickerSavedBeforeItsGroupsArriveStaysOpen() throws Exception {
        StubServerSetup.logIn("13800000002", "stub654321");
        LogicServiceRun.hostLogicService();
        // Only create runs, not setup, and 保存 is tapped at once. settle then lets the stub's
        // replies land before the check that the picker has not finished.
        AuthGroupActivity picker = Robolectric.buildActivity(AuthGroupActivity.class, new Intent()).create().get();
        picker.right_tv.performClick();
        StubServerSetup.settle();
        assertFalse(picker.isFinishing());
    }

    /**
     * Walks the tree depth-first, adding a view before its children and appending each EditText
     * whose view and ancestors are all visible. Non-ViewGroup views skip the loop because the
     * instanceof check is part of the loop condition. The same list is filled and returned.
     */
    private static List<View> inputs(View v, List<View> found) {
        if (v instanceof EditText && v.isShown()) found.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) inputs(((ViewGroup) v).getChildAt(i), found);
        return found;
    }

    /** Taps a picture slot and answers the picker with a picture from the gallery. */
    private static void pick(Activity activity, View slot) throws Exception {
        // Clicking the slot makes the form start the picture selector. That intent is replayed
        // into a real PictureSelectorActivity, and the gallery intent the selector starts in turn
        // is answered with RESULT_OK and a file Uri. The selector's own result code and intent are
        // then fed back to the form under the original intent.
        slot.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
        // A three-byte temp .jpg is enough for the selector to return a path. The picture is never
        // decoded here.
        File picture = File.createTempFile("picked", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
