/*
 * Exercises a radio channel's chat from the presenter down to the row the user sees. The presenter
 * tests send a comment with RftChatPresenter.addRTFComment and read it back with
 * requestNewMessageList, or list a channel's activities. The fragment test opens RftChatFragment
 * through the router and waits for its first load. It then posts an RftChatRefreshEvent on
 * EventBus and checks that the row count is unchanged. The last test binds a voice message into a
 * ChatMessageAdapter row under a half-hour time zone. logOut after each test clears any login.
 */
package com.dravator.basic.dao.presenter.rtf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.events.RftChatRefreshEvent;
import com.dravator.basic.dao.model.params.rft.AddRTFCommandParams;
import com.dravator.basic.dao.model.params.rft.NewMessageListParams;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.response.rtf.MessageBean;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.rtf.RftActivityWrapper;
import com.dravator.basic.dao.wrapper.rtf.RftChatListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.fragment.RftChatFragment;
import com.dravator.basic.rft.widget.AudioMsgPlayer;

import org.greenrobot.eventbus.EventBus;


import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import app.rft.list.ChatMessageAdapter;

import router.RouterManager;
import stubserver.StubServerSetup;

/** A logged-in listener writes in a radio channel's chat (RFT/doComment) and the chat's new messages (RFT/getCommentNewList) show it; the chat reloaded for its channel shows each message once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RftChatPresenterTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void chatMessageShowsAmongTheChannelsNewMessages() throws InterruptedException {
        // Sending needs a logged-in listener; each chat test uses this same account.
        StubServerSetup.logIn("13800000002", "stub654321");

        AddRTFCommandParams message = new AddRTFCommandParams();
        message.setTxt("早高峰堵在环线上");
        message.setCommentType("0");
        message.setChannelId("r2");
        message.setType(2);
        // Channel r2, type 2 and comment type "0" match what the later tests send and query, so
        // the message lands in the chat they read.
        List<Object[]> sent = LogicServiceRun.viewCalls(RftChatListWrapper.View.class, RftChatPresenter::new,
                p -> p.addRTFComment(message));
        // Only the callback name is checked here; the message itself is confirmed by finding it in
        // the list below.
        assertEquals("handleAddRTFComment", sent.get(0)[0]);

        NewMessageListParams query = new NewMessageListParams();
        query.setChannelId("r2");
        List<Object[]> listed = LogicServiceRun.viewCalls(RftChatListWrapper.View.class, RftChatPresenter::new,
                p -> p.requestNewMessageList(query));
        assertEquals("handleNewMessageList", listed.get(0)[0]);
        // found is or-ed over every message, so the text may sit anywhere in the list and messages
        // from other tests do not matter.
        boolean found = false;
        for (MessageBean m : ((MessageListResult) listed.get(0)[1]).getList()) {
            found |= "早高峰堵在环线上".equals(m.getTxt());
        }
        assertTrue(found);
    }

    /** A channel's live page lists the activities run with it. */
    @Test
    public void channelListsItsActivities() throws InterruptedException {
        RftActivityParams params = new RftActivityParams();
        // This runs without a login, for channel r1.
        params.setChannelId("r1");
        List<Object[]> calls = LogicServiceRun.viewCalls(RftActivityWrapper.View.class, RftActivityListPresenter::new,
                p -> p.requestActivityResult(params));
        assertEquals("handleActivityResult", calls.get(0)[0]);
        List<String> names = new ArrayList<>();
        for (RftActivityListResult a : ((RftBaseActivityResult) calls.get(0)[1]).getList()) {
            names.add(a.getActivityName());
        }
        // The exact list fixes both the activities run with r1 and their order.
        assertEquals(List.of("最美街巷评选", "亲子阅读营报名"), names);
    }

    @Test
    public void chatReloadedForItsChannelShowsEachMessageOnce() throws Exception {
        StubServerSetup.logIn("13800000002", "stub654321");
        AddRTFCommandParams message = new AddRTFCommandParams();
        message.setTxt("晚高峰环线畅通");
        message.setCommentType("0");
        message.setChannelId("r2");
        message.setType(2);
        // The message is sent before the fragment opens, so the first load has at least one row
        // and the wait below can end.
        LogicServiceRun.viewCalls(RftChatListWrapper.View.class, RftChatPresenter::new, p -> p.addRTFComment(message));

        LogicServiceRun.hostLogicService();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        // The fragment is given channelId r2 and RTFType 2, the channel and type the message was
        // sent with.
        args.putString("channelId", "r2");
        args.putInt("RTFType", 2);
        RftChatFragment chat = (RftChatFragment) RouterManager.getInstance().build("/rft/RftChatFragment").with(args).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat).commitNow();
        // Polls until the first load has put rows in the adapter, then keeps that count as the
        // baseline.
        int shown = LogicServiceRun.waitFor(() -> chat.adapter.getItemCount() == 0 ? null : chat.adapter.getItemCount());

        // the channel's page asks its chat to reload (RftWithOutLiveActivity when the room's connection ends)
        EventBus.getDefault().post(new RftChatRefreshEvent("r2", null, 2));
        // settle is called so the reload started by the event has run before the count is read.
        StubServerSetup.settle();
        // An equal count means the reload replaced the messages instead of adding a second copy of
        // each.
        assertEquals(shown, chat.adapter.getItemCount());
    }

    /** A voice message of 75 s in a channel's chat reads 1:15 on a phone set to a half-hour time zone (India). */
    @Test
    public void voiceMessageLengthReadsRightInAHalfHourTimeZone() throws InterruptedException {
        StubServerSetup.logIn("13800000002", "stub654321");
        AddRTFCommandParams voice = new AddRTFCommandParams();
        voice.setCommentType("0");
        voice.setChannelId("r2");
        voice.setType(2);
        // Resource type 2 with a path and a length of 75000 ms, that is 75 s, is the voice message
        // expected to read 1:15.
        voice.setResourceType(2);
        voice.setResourcePath("https://media.example/audio/jam.mp3");
        voice.setResourceLength(75000);
        // The voice message is sent with no text.
        LogicServiceRun.viewCalls(RftChatListWrapper.View.class, RftChatPresenter::new, p -> p.addRTFComment(voice));
        NewMessageListParams query = new NewMessageListParams();
        query.setChannelId("r2");
        List<Object[]> listed = LogicServiceRun.viewCalls(RftChatListWrapper.View.class, RftChatPresenter::new,
                p -> p.requestNewMessageList(query));
        MessageBean sent = null;
        for (MessageBean m : ((MessageListResult) listed.get(0)[1]).getList()) {
            // Keeps the last listed message whose path ends with the sent file; String.valueOf
            // turns a null path into "null", so messages without a path are skipped instead of
            // throwing.
            sent = String.valueOf(m.getResourcePath()).endsWith("/audio/jam.mp3") ? m : sent;
        }

        TimeZone zone = TimeZone.getDefault();
        // Asia/Kolkata is offset by five and a half hours. A length formatted as a clock time from
        // epoch zero would pick up the half hour, so the check passes only when the length is read
        // as a plain duration.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            ChatMessageAdapter adapter = new ChatMessageAdapter(app);
            // The single sent message is loaded as the adapter's data.
            adapter.refresh(true, Collections.singletonList(sent));
            // The row is created directly for TYPE_AUDIO with a throwaway parent, with no
            // RecyclerView involved.
            XYBaseViewHolder row = adapter.createViewHolder(new FrameLayout(app), ChatMessageAdapter.TYPE_AUDIO);
            adapter.bindViewHolder(row, 0);
            // The text of the current-time view on the player at ap_right must read minutes and
            // seconds, 1:15 for 75 s.
            assertEquals("1:15", ((AudioMsgPlayer) row.getView(R.id.ap_right)).getCurrentTimeTextView().getText().toString());
        } finally {
            // The previous default zone is restored even when the assertion fails, so later tests
            // in the same JVM keep their zone.
            TimeZone.setDefault(zone);
        }
    }
}
