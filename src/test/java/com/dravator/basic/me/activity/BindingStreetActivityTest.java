/*
 * Drives street binding across two screens that share one logged-in stub profile. The picker loads
 * its list, a row tap raises a confirm dialog, and pressing 确定 binds the street and finishes the
 * picker with the chosen id. The profile screen is then built with the isStreetBindingEnabled
 * system property set and shows the bound name. The After hook clears that property and the login,
 * so later tests see neither.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.dravator.basic.me.R;

import com.dravator.basic.dao.model.response.user.RankModilarData;
import com.dravator.basic.dao.presenter.LogicServiceRun;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;
import ui.popup.BindingStreetDialog;

/**
 * The street picker lists the streets (not departments) and confirming one binds it and hands its id back to the
 * caller; the profile page then shows the bound street, and its street row opens the street/department chooser.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingStreetActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        System.clearProperty("app.feature.isStreetBindingEnabled");
        StubServerSetup.logOut();
    }

    @Test
    public void boundStreetIsHandedBackAndShownOnTheProfile() throws InterruptedException {
        StubServerSetup.logInWithProfile("13800000001", "stub123456");
        // the extras BindingStreetDialog passes when the reader picks "street"
        Intent start = new Intent(RuntimeEnvironment.getApplication(), BindingStreetActivity.class)
                .putExtra("KEY_ID", "").putExtra("KEY_TEMPLATE", "TCOM018").putExtra("KEY_TITLE", "选择街道");
        BindingStreetActivity picker = Robolectric.buildActivity(BindingStreetActivity.class, start).setup().get();
        // The list fills asynchronously; the lambda returns null while rankModilarList is empty,
        // and waitFor keeps asking until it gets the picker back.
        LogicServiceRun.waitFor(() -> picker.rankModilarList.isEmpty() ? null : picker);
        List<String> names = new ArrayList<>();
        for (RankModilarData d : picker.rankModilarList) {
            names.add(d.getDisplayName());
        }
        // The order matters: the first name is the row tapped below and the name the profile is
        // expected to show.
        assertEquals(List.of("和平街道", "滨河街道"), names);

        ListView streets = picker.findViewById(R.id.list_view);
        // performItemClick with a null view and id 0 fires the list's item listener for position
        // 0, which is 和平街道.
        streets.performItemClick(null, 0, 0);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        ArrayList<View> found = new ArrayList<>();
        // The confirm button is found by its text rather than an id, so a change to the dialog's
        // wording breaks this lookup.
        confirm.getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // Binding goes through the server, so the result code is read only once the picker is
        // finishing.
        LogicServiceRun.waitFor(() -> picker.isFinishing() ? picker : null);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The KEY_ID handed back must be the first street's id as the stub serves it, 101.
        assertEquals("101", shadowOf(picker).getResultIntent().getStringExtra("KEY_ID"));

        System.setProperty("app.feature.isStreetBindingEnabled", "true");
        ModifyInfoActivity profile = Robolectric.buildActivity(ModifyInfoActivity.class).setup().get();
        // The street text starts empty and is filled from the server, so the wait is on its length
        // before it is read.
        LogicServiceRun.waitFor(() -> profile.tvBindingStreet.getText().length() == 0 ? null : profile);
        assertEquals("和平街道", profile.tvBindingStreet.getText().toString());
        profile.tvBindingStreet.performClick();
        // A tap on the row only has to open a BindingStreetDialog; nothing is picked in it.
        LogicServiceRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BindingStreetDialog ? profile : null);
    }
}
