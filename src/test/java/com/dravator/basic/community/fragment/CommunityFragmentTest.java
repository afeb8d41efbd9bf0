/*
 * Opens NewsActivity for a community channel against the stub server, waits for the fragment that
 * asks for permissions, and answers it with both location permissions denied. It then waits for
 * the street text to appear. Even after the refusal, the page must end up showing a street name.
 */
package com.dravator.basic.community.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dravator.basic.community.R;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.main.activity.NewsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import permission.PermissionHelper;
import stubserver.StubServerSetup;

/** The community channel asks for the location permission once the page is up; answered (here refused) it shows the street nearest the reader. */
@RunWith(RobolectricTestRunner.class)
public class CommunityFragmentTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void answeredLocationRequestShowsTheNearestStreet() throws InterruptedException {
        LogicServiceRun.hostLogicService();
        ChannelBean channel = new ChannelBean();
        channel.setId("901");
        channel.setName("社区");
        channel.setAlias("community");
        channel.setSourceType("community");
        // The channel is passed both as a bean and as separate id, name and code extras, with the
        // same values as set on the bean.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class).putExtra("channel", channel)
                .putExtra("channelId", "901").putExtra("channelName", "社区").putExtra("channelCode", "community");
        NewsActivity page = Robolectric.buildActivity(NewsActivity.class, intent).setup().get();

        // The supplier is null until a fragment tagged PermissionHelper.TAG is attached, so the
        // test waits until the request has actually been made.
        Fragment ask = LogicServiceRun.waitFor(() -> page.getSupportFragmentManager().findFragmentByTag(PermissionHelper.TAG));
        // The result is delivered straight to that fragment with the helper's own request code.
        // The grant array lines up index by index with the two permission names, and both are
        // denied.
        ask.onRequestPermissionsResult(PermissionHelper.REQUEST_CODE,
                new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // The street view counts as ready only once it exists and holds text; null or empty keeps
        // the wait going.
        TextView street = LogicServiceRun.waitFor(() -> {
            TextView t = page.findViewById(R.id.location_street);
            return t != null && t.length() > 0 ? t : null;
        });
        // The text must match the stub's street name exactly.
        assertEquals("滨河街道", street.getText().toString());
    }
}
