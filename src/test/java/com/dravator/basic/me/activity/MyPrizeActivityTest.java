package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.me.R;
import com.dravator.basic.me.fragment.MyPrizeFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServerSetup;

/** My prizes: a reader with two prizes sees both rows laid out, each with its lottery and prize and, the reader having a phone, no 去绑定 (the list's divider is 0.5dp, not a block that pushed the second row off the screen). */
@RunWith(RobolectricTestRunner.class)
public class MyPrizeActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void bothPrizesAreShown() throws Exception {
        StubServerSetup.logIn("13800000001", "stub123456");
        LogicServiceRun.hostLogicService();
        MyPrizeActivity activity = Robolectric.buildActivity(MyPrizeActivity.class).setup().get();
        MyPrizeFragment prizes = (MyPrizeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView list = LogicServiceRun.waitFor(() -> prizes.recyclerView.getChildCount() == 2 ? prizes.recyclerView : null);
        assertEquals("端午答题抽奖", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("JF50：50积分", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_bind).getVisibility());
    }
}
