package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.dravator.basic.core.utils.NewsListParcel;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.media.XYVideoManager;
import stubserver.StubServerSetup;

/** An audio opened from a channel list plays within the channel's audio list from the server, positioned on the tapped one. */
@RunWith(RobolectricTestRunner.class)
public class AudioDetailActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    /** The audio player outlives the page (it is kept for the floating window): drop it so later screens start without it. */
    @After
    public void dropPlayer() {
        XYVideoManager.getInstance().setListAudioPlayer(null);
    }

    @Test
    public void audioPageLoadsTheChannelsAudioList() throws InterruptedException {
        LogicServiceRun.hostLogicService();
        // what a channel list hands over for an audio item (NewsFragment.openAudioNews -> AppNavigator)
        AudioBean fromList = new AudioBean();
        fromList.setFromType(AudioBean.AUDIO_FROM_LIST);
        fromList.setChannelId("600");
        Intent open = new Intent().putExtra("newsItemBean", new NewsItemBean("6002", 5))
                .putExtra("audio_connect_type", fromList).putExtra("needLoadNet", true);
        AudioDetailActivity audio = Robolectric.buildActivity(AudioDetailActivity.class, open).setup().get();

        List<String> ids = LogicServiceRun.waitFor(() -> {
            List<String> out = new ArrayList<>();
            for (NewsItemBean item : audio.playList) out.add(item.getId());
            return out.size() > 1 ? out : null;
        });
        assertEquals(List.of("6001", "6002"), ids);
        assertEquals(1, audio.currentPosition);
    }

    /** An audio opened from a list row (AppNavigator.playAudio: the list handed over through NewsListParcel, its position in the intent) is recreated on rotation: the page comes back without a list to read and stays open. */
    @Test
    public void audioPageOpenedFromAListSurvivesARotation() {
        LogicServiceRun.hostLogicService();
        NewsListParcel.INSTANCE.setNewsList(new ArrayList<>(List.of(new NewsItemBean("6001", 5), new NewsItemBean("6002", 5))));
        Intent open = new Intent().putExtra("position", 1).putExtra("needLoadNet", false)
                .putExtra("isPlaying", false).putExtra("channelId", "600");
        ActivityController<AudioDetailActivity> page = Robolectric.buildActivity(AudioDetailActivity.class, open).setup();
        assertEquals("6002", page.get().currentItem.getId());

        page.recreate();

        assertFalse(page.get().isFinishing());
    }

    /** The list player follows its news list (BaseNewsListFragment.updateAudioPlayer): a refresh without a row before the playing one keeps it on that item. */
    @Test
    public void refreshedListKeepsThePlayingItem() {
        // built as the audio page builds it
        ListAudioPlayer player = new ListAudioPlayer(RuntimeEnvironment.getApplication(), false);
        player.setPlayList(new ArrayList<>(List.of(new NewsItemBean("a1", 1), new NewsItemBean("a2", 1), new NewsItemBean("a3", 1))), 2);

        player.setVoicePlayList(List.of(new NewsItemBean("a1", 1), new NewsItemBean("a3", 1)));

        assertEquals("a3", player.getCurrentPositionId());
    }
}
