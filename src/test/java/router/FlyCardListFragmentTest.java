/*
 * Adds a FlyCardListFragment for channel 101 (alias tuijian) to a FragmentActivity, with the
 * router and logic service hosted against the stub server. The test passes once a headline for
 * that channel shows on the host screen. The screen size qualifier fixes the width and density the
 * cards are laid out with.
 */
package router;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.main.fragment.FlyCardListFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServerSetup;

/** A fly card page, as FlyCardPagerAdapter builds it for a channel, shows its channel's articles as cards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FlyCardListFragmentTest {

    /**
     * Runs once for the class, so the page's loads reach the stub server.
     */
    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    /**
     * Waits after the test for outstanding stub server calls, so none of them finish during a
     * later test.
     */
    @After
    public void settle() throws InterruptedException {
        StubServerSetup.settle();
    }

    @Test
    public void channelArticlesShowAsCards() throws Exception {
        LogicServiceRun.hostRouter();
        LogicServiceRun.hostLogicService();
        ChannelBean channel = new ChannelBean();
        channel.setId("101");
        channel.setAlias("tuijian");
        Bundle args = new Bundle();
        // The channel is passed under the "channel" key, as the page's arguments.
        args.putParcelable("channel", channel);
        FlyCardListFragment page = new FlyCardListFragment();
        page.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist before the wait for
        // the headline begins.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The text looked for is an article headline that comes from the stub server for channel
        // 101.
        InteractionScreensTest.shown(host, "地铁二号线南延段完成全线试运行");
    }
}
