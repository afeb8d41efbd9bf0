package router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.news.R;
import com.dravator.basic.news.detail.NewsFlashActivity;
import com.dravator.basic.news.detail.NewsFlashMoreActivity;
import com.dravator.basic.news.detail.VoteDetailActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.view.LoadingFooter;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** Screens opened through their routes, as the app's callers open them, find the views their code reads (with the types it casts to) and show their content. */
@RunWith(RobolectricTestRunner.class)
public class RoutedScreensTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    /** The screens a test opened, left as a user leaves them (their timers stop in onDestroy). */
    static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @After
    public void logOut() {
        opened.forEach(ActivityController::destroy);
        opened.clear();
        StubServerSetup.logOut();
    }

    /** The tip-off or snapshot form just started: its title box reads above its content box and its attach button is on screen; types a title and content, taps 提交 and waits for the form to close. */
    private static Activity sendForm(String attach, String title, String content) throws Exception {
        Activity form = PoliticsForumLiveScreensTest.started();
        assertTrue(PoliticsForumLiveScreensTest.top(form.findViewById(R.id.et_title)) < PoliticsForumLiveScreensTest.top(form.findViewById(R.id.et_content)));
        InteractionScreensTest.onScreen(form, shown(form, attach));
        ((TextView) form.findViewById(R.id.et_title)).setText(title);
        ((TextView) form.findViewById(R.id.et_content)).setText(content);
        shown(form, "提交").performClick();
        return LogicServiceRun.waitFor(() -> form.isFinishing() ? form : null);
    }

    static Activity open(String path, Bundle extras) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LogicServiceRun.hostLogicService();
        LogicServiceRun.hostRouter();
        RouterManager.getInstance().build(path).with(extras).navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup();
        opened.add(screen);
        return screen.get();
    }

    /** Routes to path again and hands the intent to the screen opened last, as the system hands it to a screen already on top. */
    static Activity reopen(String path, Bundle extras) {
        Application app = RuntimeEnvironment.getApplication();
        RouterManager.getInstance().build(path).with(extras).navigation(app);
        return opened.get(opened.size() - 1).newIntent(shadowOf(app).getNextStartedActivity()).get();
    }

    static Bundle card(String channelId, String title) {
        StyleCardBean card = new StyleCardBean();
        card.setChannelId(channelId);
        card.setTitle(title);
        Bundle extras = new Bundle();
        extras.putParcelable("styleCardBean", card);
        return extras;
    }

    static TextView shown(Activity screen, String text) throws InterruptedException {
        return LogicServiceRun.waitFor(() -> find(screen.getWindow().getDecorView(), text));
    }

    static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row a view sits in. */
    static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @Test
    public void loginScreenShowsItsLoginButton() throws Exception {
        assertNotNull(shown(open("/me/loginByPhone", new Bundle()), "登录"));
    }

    @Test
    public void settingsShowTheirSwitchesAndLogout() throws Exception {
        StubServerSetup.logIn("13800000001", "stub123456");
        Activity settings = open("/me/activity/SettingActivity", new Bundle());
        assertNotNull(shown(settings, "退出登录"));
        assertSame(settings.findViewById(R.id.btn_push_switch).getParent(), shown(settings, settings.getString(R.string.setting_push)).getParent());
    }

    @Test
    public void bindPhoneRequestsTheCodeForTheTypedPhone() throws Exception {
        StubServerSetup.logIn("13800000001", "stub123456");
        Activity bind = open("/me/bindPhone", new Bundle());
        ((TextView) bind.findViewById(R.id.et_user_phone)).setText("13900000009");
        shown(bind, bind.getString(R.string.me_send_validate_code)).performClick();
        assertEquals(bind.getString(R.string.string_code_send_success), LogicServiceRun.waitFor(ShadowToast::getTextOfLatestToast));
    }

    @Test
    public void walletAndItsSettingsOpen() throws Exception {
        StubServerSetup.logInWithProfile("13800000001", "stub123456");
        assertNotNull(shown(open("/me/activity/account/MyAccountActivity", new Bundle()), "我的账户"));
        assertNotNull(shown(open("/me/activity/account/AccountSettingActivity", new Bundle()), "账户设置"));
        assertNotNull(shown(open("/me/activity/account/RewardCashListActivity", new Bundle()), "收到 李四 的 赞赏"));
    }

    /** The WeChat binding's steps after 打开微信 show their words: 已完成授权, then the state and 重新授权. */
    @Test
    public void weChatBindingStepsShowTheirWords() throws Exception {
        StubServerSetup.logInWithProfile("13800000002", "stub654321");
        Activity wx = open("/me/activity/account/WxSettingActivity", new Bundle());
        shown(wx, "打开微信").performClick();
        shown(wx, "已完成授权").performClick();
        assertNotNull(shown(wx, "重新授权"));
    }

    @Test
    public void burstListShowsTheReadersBursts() throws Exception {
        StubServerSetup.logIn("13800000001", "stub123456");
        assertNotNull(shown(open("/me/burstActivity", new Bundle()), "路口积水严重"));
    }

    /** The tip-off form, opened from my tip-offs, reads from the title down and sends what is typed. */
    @Test
    public void tipOffFormSendsWhatIsTyped() throws Exception {
        StubServerSetup.logIn("13800000002", "stub654321");
        Activity list = open("/me/burstActivity", new Bundle());
        LogicServiceRun.waitFor(() -> (View) list.findViewById(R.id.btn_burst)).performClick();
        sendForm("+ 图片", "桥下井盖缺失", "滨河路桥下人行道井盖缺失。");
        assertEquals("报料已成功提交", ShadowToast.getTextOfLatestToast());
    }

    /** The snapshot form, opened from the lighthouse page's camera, reads from the title down and sends what is typed. */
    @Test
    public void snapshotFormSendsWhatIsTyped() throws Exception {
        StubServerSetup.logInWithProfile("13800000002", "stub654321");
        Bundle extras = new Bundle();
        extras.putString("dateType", "lighthouse");
        Activity lighthouse = open("/me/activity/LightHouseActivity", extras);
        LogicServiceRun.waitFor(() -> (View) lighthouse.findViewById(R.id.iv_camera)).performClick();
        Activity form = sendForm("+ 视频", "路边花开", "公园门口的月季开了。");
        assertEquals(form.getString(R.string.submit_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void politicsPageShowsItsTabs() throws Exception {
        assertNotNull(shown(open("/politics/NewPoliticActivity", new Bundle()), "我要投诉"));
    }

    @Test
    public void newsFlashListsTheCardsChannel() throws Exception {
        StyleCardBean card = new StyleCardBean();
        card.setChannelId("101");
        Bundle extras = new Bundle();
        extras.putParcelable("styleCardBean", card);
        assertNotNull(shown(open("/news/NewsFlashActivity", extras), "示例市新建三座城市公园本月开放"));
    }

    /** Handed another card, the news flash lists that card's channel from its first page. */
    @Test
    public void newsFlashFollowsANewCard() throws Exception {
        shown(open("/news/NewsFlashActivity", card("101", null)), "示例市新建三座城市公园本月开放");
        assertNotNull(shown(reopen("/news/NewsFlashActivity", card("1021", null)), "老城区十二条背街小巷完成改造"));
    }

    /** Handed another audio, as the manuscript screens route it, the player sets up that audio. */
    @Test
    public void audioPlayFollowsANewAudio() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("audioUrl", "https://media.example/audio/morning.mp3");
        extras.putString("audioName", "早市录音.mp3");
        extras.putString("coverImg", "");
        shown(open("/work/AudioPlayActivity", extras), "早市录音.mp3");
        extras.putString("audioUrl", "https://media.example/audio/night.mp3");
        extras.putString("audioName", "夜话录音.mp3");
        assertNotNull(shown(reopen("/work/AudioPlayActivity", extras), "夜话录音.mp3"));
    }

    /** A later page that comes back empty, while rows are shown, ends the news flash list: its footer reads that there is no more. */
    @Test
    public void newsFlashEndsAtAnEmptyLaterPage() throws Exception {
        NewsFlashActivity flash = (NewsFlashActivity) open("/news/NewsFlashActivity", card("105", null));
        StubServerSetup.settle();
        NewsItemBean row = new NewsItemBean("1001", 1);
        row.getArticleBean().setTitle("示例市新建三座城市公园本月开放");
        row.getArticleBean().setPublishTime("2024-06-01 10:00:00");
        NewsContentResult first = new NewsContentResult();
        first.setTotal(20); // the server counts more rows than its later pages hold
        first.setList(new ArrayList<>(List.of(row)));
        flash.handleNewsListResponse(first);
        shown(flash, "示例市新建三座城市公园本月开放");
        flash.handleNewsListResponse(new NewsContentResult());
        assertEquals(LoadingFooter.State.NoMore, ((LoadingFooter) ((LRecyclerView) flash.findViewById(R.id.recyclerview)).getmFootView()).getState());
    }

    /** The news flash card's page lists its channel's news below the card's header. */
    @Test
    public void newsFlashMoreListsTheCardsChannel() throws Exception {
        assertNotNull(shown(open("/news/NewsFlashMoreActivity", card("101", "本地快讯")), "示例市新建三座城市公园本月开放"));
    }

    /** Scrolled to its end, the news flash card's page adds the channel's next page below the rows shown. */
    @Test
    public void newsFlashMoreAddsTheNextPage() throws Exception {
        NewsFlashMoreActivity more = (NewsFlashMoreActivity) open("/news/NewsFlashMoreActivity", card("101", "本地快讯"));
        shown(more, "示例市新建三座城市公园本月开放");
        StubServerSetup.settle();
        RecyclerView.Adapter<?> rows = ((LRecyclerViewAdapter) ((LRecyclerView) more.findViewById(R.id.recyclerview)).getAdapter()).getInnerAdapter();
        more.pageSize = 2; // pages of two rows, so the channel's news take more than one page
        more.resetAndLoad();
        LogicServiceRun.waitFor(() -> rows.getItemCount() == 2 ? true : null);
        more.loadMore();
        LogicServiceRun.waitFor(() -> rows.getItemCount() > 2 ? true : null);
    }

    @Test
    public void newsFlashMoreFollowsANewCard() throws Exception {
        shown(open("/news/NewsFlashMoreActivity", card("101", "本地快讯")), "本地快讯");
        assertNotNull(shown(reopen("/news/NewsFlashMoreActivity", card("1021", "街巷新貌")), "街巷新貌"));
    }

    @Test
    public void topicPageFollowsANewTopic() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("contentId", "tp1");
        shown(open("/news/TopicDetailActivity", extras), "城市更新");
        extras.putString("contentId", "tp2");
        assertNotNull(shown(reopen("/news/TopicDetailActivity", extras), "防汛"));
    }

    /** Signing in while a vote is open opens it afresh: CLEAR_TOP closes this screen and starts a new one, where SINGLE_TOP would hand the relaunch back to this closing screen. */
    @Test
    public void voteOpensAfreshAfterSignIn() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("contentId", "v1");
        extras.putInt("contentType", 8);
        ((VoteDetailActivity) open("/news/voteDetail", extras)).onLoginSuccessEvent(new LoginSuccessEvent());
        Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("v1", again.getStringExtra("contentId"));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, again.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Test
    public void liveRoomShowsItsDetailAndPraiseCount() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("contentId", "4001");
        extras.putInt("liveState", 2);
        Activity room = open("/news/liveDetail", extras);
        assertNotNull(shown(room, "直播：城市公园开园仪式"));
        assertEquals(R.id.tv_heart, shown(room, "120").getId());
    }

    @Test
    public void liveRoomsGiftButtonShowsTheServedGiftsAndGivesOne() throws Exception {
        StubServerSetup.logInWithProfile("13800000001", "stub123456");
        Bundle extras = new Bundle();
        extras.putString("contentId", "4001");
        extras.putInt("liveState", 2);
        FragmentActivity room = (FragmentActivity) open("/news/liveDetail", extras);
        LogicServiceRun.waitFor(() -> room.findViewById(R.id.iv_gift).isShown() ? true : null);
        room.findViewById(R.id.iv_gift).performClick();
        DialogFragment panel = LogicServiceRun.waitFor(() -> (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("GiftListBottomSheet"));
        View gifts = panel.getDialog().getWindow().getDecorView();
        row(LogicServiceRun.waitFor(() -> find(gifts, "鲜花"))).performClick();
        shadowOf(room.getMainLooper()).idleFor(Duration.ofMillis(500));
        row(find(gifts, "鲜花")).findViewById(R.id.sendTv).performClick();
        shadowOf(room.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // the app keeps the gifts the server took (recordGiftSent)
        LogicServiceRun.waitFor(() -> AppDataBase.getInstance(room).getMediaFollowDao().query("u10000001", "p1"));
    }

    @Test
    @Config(qualifiers = "h1600dp") // questions other tests sent in this JVM come first (newest first): the list shows them all
    public void tappedPoliticsQuestionOpensItsDetail() throws Exception {
        row(shown(open("/politics/NewPoliticActivity", new Bundle()), "小区门口路灯损坏多日")).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.dravator.module_politics.activity.PoliticDetailActivity", detail.getComponent().getClassName());
        assertEquals("z1", detail.getStringExtra("contentId"));
    }
}
