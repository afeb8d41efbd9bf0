/*
 * Drives the politics, forum, live and radio/TV screens the way their callers open them, and
 * checks what a reader sees and what each action sends. Screens are opened through
 * RoutedScreensTest.open or reopen, or through started() after a tap launches them. Each opened
 * controller is added to the shared RoutedScreensTest.opened list, and leave() destroys every one
 * of them after each test. Tests that need an account log in through StubServerSetup and are
 * logged out again afterwards. Work that finishes later is awaited either with
 * LogicServiceRun.waitFor, whose lambda returns null until the wanted state holds, or by idling
 * the main looper.
 */
package router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.utils.ChannelFragmentFactory;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.politics.QaBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.news.R;
import com.dravator.basic.rft.activity.RftWithOutLiveActivity;
import com.dravator.luck.picture.lib.config.PictureConfig;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.module_politics.activity.PoliticAddQaActivity;
import com.dravator.module_politics.activity.PoliticDetailActivity;
import com.dravator.module_politics.fragment.MyPoliticsFragment;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;
import topic.adapter.MediaFilesAdapter;

/** The politics, forum, live and radio/TV screens, opened as their callers open them, show their words where a reader finds them and run their actions: a live room is reported, a consult is sent, 我的问政 lists the reader's own questions, rating waits for a handled answer, a typed key is searched from the top box, an empty forum post asks for its title, the live header names its counts, the channel's programme tab takes its empty view. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PoliticsForumLiveScreensTest {

    /**
     * Runs once, before any test, so every screen opened in this class talks to the server that
     * StubServerSetup sets up.
     */
    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void leave() {
        // RoutedScreensTest.open also adds to this shared list, so destroying each controller here
        // closes the screens left over from the test that just ran.
        RoutedScreensTest.opened.forEach(ActivityController::destroy);
        // Emptying the list keeps the next test from destroying controllers a second time.
        RoutedScreensTest.opened.clear();
        // Several tests log in as reader 1 and others as reader 2, so logging out here stops one
        // test's account from leaking into the next.
        StubServerSetup.logOut();
    }

    /** The screen the last tap started, opened as Android opens it. */
    static Activity started() throws Exception {
        // getNextStartedActivity removes the intent it returns from the queue. If no tap started a
        // screen, next is null and the getComponent call throws.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The class is looked up from the intent's component name, and the intent itself is passed
        // in, so the screen receives the extras the tap put on it. setup() then carries the screen
        // through create, start and resume until it is visible.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        // Adding the controller here lets leave() destroy this screen as well.
        RoutedScreensTest.opened.add(screen);
        return screen.get();
    }

    /** The 圈子 forum as 服务 opens it, once its default board (社区广场) lists its first post. */
    static Activity openForum() throws Exception {
        Bundle extras = new Bundle();
        // These two extras are the ones the 服务 entry passes when it opens the 圈子 forum.
        extras.putString("dateType", "platform_intern_bbs");
        extras.putString("service_name", "圈子");
        Activity forum = RoutedScreensTest.open("/me/activity/LightHouseActivity", extras);
        // Looking up the first post of the default board means callers get the forum back only
        // after that board has listed its posts.
        InteractionScreensTest.shown(forum, "傍晚去公园散步，风景很好。");
        return forum;
    }

    /**
     * Returns the view's top edge in window coordinates: index 1 of the array is y. Tests compare
     * these values to check vertical order; a box at y 100 and a result at y 300 pass because 100
     * < 300.
     */
    static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void liveRoomReportIsSentWithItsReason() throws Exception {
        // The report is sent as reader 1, so the session is set up before the screen opens.
        StubServerSetup.logIn("13800000001", "stub123456");
        Bundle extras = new Bundle();
        extras.putString("title", "直播：城市公园开园仪式");
        extras.putString("contentId", "4001");
        extras.putInt("contentType", 7);
        Activity report = RoutedScreensTest.open("/main/LiveReportActivity", extras);
        // The 广告 reason has to be shown on screen before a reason row is tapped.
        InteractionScreensTest.onScreen(report, InteractionScreensTest.shown(report, "广告"));
        ((RecyclerView) report.findViewById(R.id.rl_reason)).getChildAt(1).performClick();
        ((TextView) report.findViewById(R.id.et_reason)).setText("直播中反复插播广告");
        // right_tv is the title bar's action; tapping it sends the picked reason together with the
        // typed text.
        report.findViewById(R.id.right_tv).performClick();
        // The lambda yields the activity only once it is finishing, so waitFor returns a non-null
        // value only after the screen has closed itself.
        assertNotNull(LogicServiceRun.waitFor(() -> report.isFinishing() ? report : null));
        // The toast is read after the finish, so it is the one the successful send raised.
        assertEquals(report.getString(R.string.report_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void consultWrittenFromThePoliticsHomeIsSent() throws Exception {
        StubServerSetup.logIn("13800000001", "stub123456");
        Activity home = RoutedScreensTest.open("/politics/NewPoliticActivity", new Bundle());
        InteractionScreensTest.onScreen(home, InteractionScreensTest.shown(home, "我的问政"));
        // Both entries must be within the visible screen, not merely present in the layout.
        InteractionScreensTest.onScreen(home, InteractionScreensTest.shown(home, "查看全部排行"));
        // the top three units show once the ranking answers
        TextView third = LogicServiceRun.waitFor(() -> home.findViewById(R.id.ll_politic_idx).getVisibility() == View.VISIBLE ? (TextView) home.findViewById(R.id.tv_name_3nd) : null);
        // The ranking fills the top-three slots in order, so the third slot holds 交通运输局.
        assertEquals("交通运输局", third.getText().toString());
        // Tapping the add button shows the options. Idling the main looper runs whatever that tap
        // posted before the consult option is tapped.
        home.findViewById(R.id.iv_politic_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.iv_politic_consult).performClick();
        // started() consumes the intent the consult tap launched and builds the form from it.
        PoliticAddQaActivity form = (PoliticAddQaActivity) started();
        // The unit picker needs entries, so the test waits until the form's units list has loaded.
        LogicServiceRun.waitFor(() -> form.units.isEmpty() ? null : form);
        form.findViewById(R.id.tv_unit_selected).performClick();
        // Confirming with 确定 sets a unit on the form; the fields filled after this are the title,
        // content, name and phone.
        InteractionScreensTest.shown(form, "确定").performClick();
        ((TextView) form.findViewById(R.id.et_title)).setText("公园开放时间咨询");
        ((TextView) form.findViewById(R.id.et_content)).setText("请问城市公园夏季每天几点开门，几点关门，节假日是否延长开放时间？");
        ((TextView) form.findViewById(R.id.et_name)).setText("张三");
        ((TextView) form.findViewById(R.id.et_phone)).setText("13800000001");
        // The submit sits in the title bar. The form finishing is taken as the sign that the
        // consult was sent.
        form.findViewById(R.id.right_tv).performClick();
        assertNotNull(LogicServiceRun.waitFor(() -> form.isFinishing() ? form : null));
    }

    /** 我的问政 (POL/getQaList) lists the reader's own questions only: reader 2's 咨询 and 投诉 pages hold its z4 and z2, none of reader 1's. */
    @Test
    public void myPoliticsListsOnlyTheReadersOwnQuestions() throws Exception {
        StubServerSetup.logIn("13800000002", "stub654321");
        FragmentActivity mine = (FragmentActivity) RoutedScreensTest.open("/politics/MyPoliticsActivity", new Bundle());
        // settle followed by a main-looper idle lets both tab pages receive and draw their lists
        // before they are read.
        StubServerSetup.settle();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        for (Fragment page : mine.getSupportFragmentManager().getFragments()) {
            // Each title is prefixed with its page's politicType. For example, type 2 and
            // 建议增加公交夜班线路 give 2建议增加公交夜班线路, so the same title on the 咨询 page and on the 投诉 page can
            // be told apart.
            if (page instanceof MyPoliticsFragment) for (QaBean q : ((MyPoliticsFragment) page).qaList) titles.add(((MyPoliticsFragment) page).politicType + q.getTitle());
        }
        // a question another test asked as reader 2 may be listed too; none of reader 1's (z1, z3) is
        assertTrue(titles.containsAll(List.of("2滨河公园段河道漂浮垃圾较多", "2建议增加公交夜班线路")));
        // Reader 1's titles are checked under the type 1 prefix.
        assertFalse(titles.contains("1小区门口路灯损坏多日") || titles.contains("1菜市场周边占道经营"));
    }

    @Test
    public void ratingIsOfferedOnlyOnceTheQuestionIsHandled() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("contentId", "z2");
        // z2 has not been handled yet, so neither the praise icon nor its text may be visible.
        PoliticDetailActivity detail = (PoliticDetailActivity) RoutedScreensTest.open("/politics/politicDetailActivity", extras);
        InteractionScreensTest.onScreen(detail, InteractionScreensTest.shown(detail, "城东片区晚上十点后没有公交，建议开通夜班线路。"));
        assertNotEquals(View.VISIBLE, detail.ivPraise.getVisibility());
        assertNotEquals(View.VISIBLE, detail.tv_praise_text.getVisibility());
        extras.putString("contentId", "z1");
        PoliticDetailActivity handled = (PoliticDetailActivity) RoutedScreensTest.open("/politics/politicDetailActivity", extras);
        // The layout's own 满意请点赞 text is only looked up here. Its real visibility is decided once
        // the detail arrives.
        InteractionScreensTest.shown(handled, "满意请点赞"); // the layout's own words, gone until the detail has loaded
        // Polls up to 300 times, each time advancing the main looper by 50 ms and sleeping 20 ms
        // of real time so that background replies can post back. That allows at most 15 s of
        // looper time, and the loop stops as soon as the praise text has been laid out with a
        // height.
        for (int i = 0; i < 300 && handled.tv_praise_text.getHeight() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
        InteractionScreensTest.onScreen(handled, handled.tv_praise_text);
        assertEquals(View.VISIBLE, handled.ivPraise.getVisibility());
    }

    /** Handed another question, the detail shows that question. */
    @Test
    public void politicDetailFollowsANewQuestion() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("contentId", "z2");
        // reopen sends new extras to the same route, so the page opened for z2 must switch to
        // showing z1's text.
        InteractionScreensTest.shown(RoutedScreensTest.open("/politics/politicDetailActivity", extras), "城东片区晚上十点后没有公交，建议开通夜班线路。");
        extras.putString("contentId", "z1");
        assertNotNull(InteractionScreensTest.shown(RoutedScreensTest.reopen("/politics/politicDetailActivity", extras), "幸福路12号小区门口的三盏路灯已损坏一周，夜间出行不便，请尽快维修。"));
    }

    @Test
    public void politicsSearchFindsTheKeyTypedInTheTopBox() throws Exception {
        Bundle type = new Bundle();
        type.putInt("type", 1);
        Activity search = RoutedScreensTest.open("/politics/PoliticsQuestionSearchActivity", type);
        TextView box = search.findViewById(R.id.searchkey);
        // onEditorAction with IME_ACTION_SEARCH searches the way the keyboard's search key does.
        box.setText("办理");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TextView found = InteractionScreensTest.shown(search, "问政平台办理规则");
        InteractionScreensTest.onScreen(search, found);
        // The result must sit below the top box, which is checked by comparing the window y of
        // each.
        assertTrue(top(box) < top(found));
    }

    /** The 更多 page's search bar opens the question search, whose typed key lists the reader's own questions holding it (PoliticSearchFragment: getQaList with the key and the page's type). */
    @Test
    public void morePageSearchListsTheReadersQuestionsWithTheKey() throws Exception {
        StubServerSetup.logIn("13800000001", "stub123456");
        Bundle extras = new Bundle();
        extras.putInt("CONTENT_TYPE", 1);
        extras.putInt("POLITIC_TYPE", 1);
        // CONTENT_TYPE and POLITIC_TYPE choose which of the reader's questions the 更多 page and its
        // search list.
        Activity more = RoutedScreensTest.open("/politics/PoliticMoreActivity", extras);
        // Idling lets the page finish its first layout before the search bar is checked and
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        View bar = more.findViewById(R.id.ll_search);
        InteractionScreensTest.onScreen(more, bar);
        bar.performClick();
        Activity search = started();
        TextView box = search.findViewById(R.id.searchkey);
        // 路灯 is a word in the title of reader 1's question 小区门口路灯损坏多日, which the search must list.
        box.setText("路灯");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        InteractionScreensTest.onScreen(search, InteractionScreensTest.shown(search, "小区门口路灯损坏多日"));
    }

    /** The question search's last page ends with the all-loaded footer (the footer was set back to load more after each page, so the list asked for pages past the last). */
    @Test
    public void questionSearchEndsWithTheAllLoadedFooter() throws Exception {
        StubServerSetup.logIn("13800000001", "stub123456");
        Bundle extras = new Bundle();
        extras.putInt("CONTENT_TYPE", 1);
        extras.putInt("POLITIC_TYPE", 1);
        Activity more = RoutedScreensTest.open("/politics/PoliticMoreActivity", extras);
        shadowOf(Looper.getMainLooper()).idle();
        more.findViewById(R.id.ll_search).performClick();
        Activity search = started();
        TextView box = search.findViewById(R.id.searchkey);
        box.setText("路灯");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        InteractionScreensTest.shown(search, "小区门口路灯损坏多日");
        // The all-loaded footer has to be visible on screen once the single matching page has been
        // loaded.
        InteractionScreensTest.onScreen(search, InteractionScreensTest.shown(search, "已经全部为你加载完毕"));
    }

    /** On the politics tabs (PoliticFragment), the 投诉 tab's question 更多 (tv_more_qa) opens 投诉问题, the reader's own 投诉 questions. */
    @Test
    public void complaintTabMoreListsTheReadersComplaints() throws Exception {
        StubServerSetup.logIn("13800000002", "stub654321");
        FragmentActivity tabs = (FragmentActivity) RoutedScreensTest.open("/me/activity/ServicePoliticActivity", new Bundle());
        // The type 2 argument picks out the 投诉 page among the fragments. Only a page with non-null
        // arguments and type 2 has its 更多 tapped.
        for (Fragment page : tabs.getSupportFragmentManager().getFragments()) {
            if (page.getArguments() != null && page.getArguments().getInt("type") == 2) page.getView().findViewById(R.id.tv_more_qa).performClick();
        }
        // The 更多 tap starts the list screen, whose title must read 投诉问题.
        Activity more = started();
        InteractionScreensTest.shown(more, "投诉问题");
        InteractionScreensTest.onScreen(more, InteractionScreensTest.shown(more, "【李女士】建议增加公交夜班线路"));
    }

    @Test
    public void emptyForumPostAsksForItsTitle() throws Exception {
        StubServerSetup.logIn("13800000001", "stub123456");
        Activity forum = openForum();
        // The forum's title bar must sit above its content area.
        assertTrue(top(forum.findViewById(R.id.title_tv)) < top(forum.findViewById(R.id.light_house_content)));
        View publish = forum.findViewById(R.id.iv_publish);
        InteractionScreensTest.onScreen(forum, publish);
        publish.performClick();
        Activity form = started();
        // Publishing with nothing typed must raise the 请输入标题 toast before anything else is
        // checked.
        InteractionScreensTest.shown(form, "发布").performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
    }

    /** The board picked in the forum's picker and confirmed with 确定 is the board the forum then lists. */
    @Test
    public void forumPickerSwitchesTheBoard() throws Exception {
        Activity forum = openForum();
        forum.findViewById(R.id.ll_select).performClick();
        // peekNextStartedActivity reads the intent without taking it off the queue, so started()
        // can still consume it. The peeked intent is kept for receiveResult below.
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity picker = started();
        // row climbs from the 校园 text to its clickable row, so the tap selects that board.
        RoutedScreensTest.row(InteractionScreensTest.shown(picker, "校园")).performClick();
        picker.findViewById(R.id.tv_sure).performClick();
        // Robolectric matches the peeked intent to the request the forum started and hands the
        // picker's result code and data back to the forum.
        shadowOf(forum).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        InteractionScreensTest.shown(forum, "本周六校园开放日，欢迎家长带孩子参观。");
        // The board name at the top must follow the choice as well as the listed posts.
        assertEquals("校园", ((TextView) forum.findViewById(R.id.tv_bbs_name)).getText().toString());
    }

    /** 选择话题 on the 社区广场 form opens the topic dialog, which lists its 生活 plate's topics; the one tapped shows on the form. */
    @Test
    public void forumPostPicksATopicOfItsPlate() throws Exception {
        StubServerSetup.logIn("13800000001", "stub123456");
        Activity forum = openForum();
        forum.findViewById(R.id.iv_publish).performClick();
        Activity form = started();
        TextView topic = form.findViewById(R.id.tv_topic);
        InteractionScreensTest.onScreen(form, topic);
        // The topic dialog loads its rows after the tap, so the lookup below has to poll for them.
        topic.performClick();
        TextView row = null;
        // Polls up to 300 times: each pass advances the main looper by 50 ms and checks the newest
        // dialog for the topic row. It sleeps 50 ms only while the row has not yet appeared.
        for (int i = 0; i < 300 && row == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            row = dialog == null ? null : RoutedScreensTest.find(dialog.getWindow().getDecorView(), "#晒晒家门口的新公园#");
            if (row == null) Thread.sleep(50);
        }
        assertNotNull(row);
        // Tapping the row must copy the topic's text onto the form's topic field.
        RoutedScreensTest.row(row).performClick();
        assertEquals("#晒晒家门口的新公园#", topic.getText().toString());
    }

    /** The reader's own post, opened by its id alone as 收到的评论 opens it, shows its audit state and no follow button once its detail has come. */
    @Test
    public void ownPostOpenedByItsIdShowsItsAuditState() throws Exception {
        StubServerSetup.logIn("13800000001", "stub123456");
        Bundle extras = new Bundle();
        // The post id is the only extra, as 收到的评论 passes it; the rest of the post comes from the
        // loaded detail.
        extras.putString("KEY_POST_ID", "b1");
        Activity post = RoutedScreensTest.open("/topics/ScPostDetailActivity", extras);
        // The post's text is looked up first, so the state and follow checks run against the
        // loaded detail.
        InteractionScreensTest.shown(post, "傍晚去公园散步，风景很好。");
        assertEquals("待审核", ((TextView) post.findViewById(R.id.sc_tv_state)).getText().toString());
        assertEquals(View.VISIBLE, post.findViewById(R.id.sc_tv_state).getVisibility());
        // The reader's own post offers no follow button.
        assertNotEquals(View.VISIBLE, post.findViewById(R.id.sc_tv_follow).getVisibility());
    }

    /** A photo taken on the 社区广场 form that already holds eight pictures becomes its ninth, in place of the add tile. */
    @Test
    public void photoTakenOnEightPicturesBecomesTheNinth() throws Exception {
        StubServerSetup.logIn("13800000001", "stub123456");
        Bundle extras = new Bundle();
        extras.putString("PLATE_CODE", "square");
        Activity form = RoutedScreensTest.open("/topics/ReleaseActivity", extras);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        List<String> expected = new ArrayList<>();
        // Runs i from 1 to 9: all nine paths go into expected, but only p1 to p8 go into the first
        // selection.
        for (int i = 1; i <= 9; i++) {
            expected.add("/sdcard/p" + i + ".png");
            if (i < 9) picked.add(new LocalMedia("/sdcard/p" + i + ".png", 0, PictureMimeType.ofImage(), "image/png"));
        }
        // The first result, under request code 188, hands the form the eight pictures.
        shadowOf(form).callOnActivityResult(188, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        ArrayList<LocalMedia> photo = new ArrayList<>(java.util.Collections.singletonList(new LocalMedia("/sdcard/p9.png", 0, PictureMimeType.ofImage(), "image/png")));
        // The second result, under request code 909, hands one more picture, p9. The grid must
        // then hold nine items in order, with p9 where the add tile stood.
        shadowOf(form).callOnActivityResult(909, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, photo));
        MediaFilesAdapter grid = (MediaFilesAdapter) ((RecyclerView) form.findViewById(R.id.recycler_view)).getAdapter();
        assertEquals(expected, grid.getPathList());
        assertEquals(9, grid.getData().size());
    }

    /** The form's media preview, opened as ReleaseActivity opens it, deletes the shown picture and returns its position. */
    @Test
    public void mediaPreviewDeleteReturnsThePosition() throws Exception {
        ArrayList<String> paths = new ArrayList<>(java.util.Arrays.asList("/sdcard/a.png", "/sdcard/b.png"));
        // SELECT_INDEX 0 opens on a.png, and SHOW_DEL_BTN makes the delete button appear.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), net.dravator.topics.activity.MediaPreviewActivity.class)
            .putStringArrayListExtra("MEDIA_LIST", paths).putExtra("MEDIA_TYPE", 1).putExtra("SELECT_INDEX", 0).putExtra("SHOW_DEL_BTN", true);
        ActivityController<net.dravator.topics.activity.MediaPreviewActivity> screen = Robolectric.buildActivity(net.dravator.topics.activity.MediaPreviewActivity.class, intent).setup();
        RoutedScreensTest.opened.add(screen);
        View del = screen.get().findViewById(R.id.iv_del);
        InteractionScreensTest.onScreen(screen.get(), del);
        del.performClick();
        // Idling lets the confirmation dialog the delete tap opens be shown before its 删除 is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        RoutedScreensTest.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
        // Going back returns the deleted positions; deleting a.png at index 0 gives the list [0].
        screen.get().onBackPressed();
        assertEquals(java.util.Collections.singletonList(0), shadowOf(screen.get()).getResultIntent().getIntegerArrayListExtra("DEL_MEDIA_FILE_POS"));
    }

    /** A preview of one picture (the form's single cell) shows no page number. */
    @Test
    public void mediaPreviewOfOneItemShowsNoPageNumber() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), net.dravator.topics.activity.MediaPreviewActivity.class)
            .putStringArrayListExtra("MEDIA_LIST", new ArrayList<>(java.util.Collections.singletonList("/sdcard/a.png"))).putExtra("MEDIA_TYPE", 1);
        ActivityController<net.dravator.topics.activity.MediaPreviewActivity> screen = Robolectric.buildActivity(net.dravator.topics.activity.MediaPreviewActivity.class, intent).setup();
        RoutedScreensTest.opened.add(screen);
        // Idling lets the page number be written before it is read; with one item it must stay
        // empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((TextView) screen.get().findViewById(R.id.tv_page_num)).getText().toString());
    }

    @Test
    public void liveChannelHeaderNamesItsCounts() throws Exception {
        // Both the logic service and the router are hosted before the channel fragment is built.
        LogicServiceRun.hostLogicService();
        LogicServiceRun.hostRouter();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChannelBean live = new Gson().fromJson("{\"id\":\"104\",\"pid\":\"100\",\"sourceType\":\"live\",\"name\":\"直播\",\"alias\":\"zhibo\"}", ChannelBean.class);
        // The channel parsed from the JSON has sourceType live, and from that ChannelBean the
        // factory builds the channel's fragment.
        Fragment tab = ChannelFragmentFactory.createFragment(host, live);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        InteractionScreensTest.onScreen(host, InteractionScreensTest.shown(host, "直播预告"));
        InteractionScreensTest.onScreen(host, InteractionScreensTest.shown(host, "正在直播"));
        // on air: 4001, and the live shop's 4004
        assertEquals("2", ((TextView) host.findViewById(R.id.tv_on_live_count)).getText().toString());
    }

    @Test
    public void channelProgrammeTabTakesItsEmptyViewSize() throws Exception {
        RTFLiveBean channel = new RTFLiveBean();
        channel.setId("r1");
        Bundle extras = new Bundle();
        extras.putString("channelId", "r1");
        extras.putInt("RTFType", 1);
        extras.putParcelable("rftBean", channel);
        RftWithOutLiveActivity page = (RftWithOutLiveActivity) RoutedScreensTest.open("/rft/RftWithOutLiveActivity", extras);
        InteractionScreensTest.onScreen(page, InteractionScreensTest.shown(page, "精彩节目"));
        // The empty view's height is 200 dp turned into pixels. At the xhdpi qualifier the density
        // is 2.0, so 200 × 2.0 rounds to 400 px.
        assertEquals(Math.round(200 * page.getResources().getDisplayMetrics().density), page.vodListFragment.emptyLayout.getLayoutParams().height);
    }

    /** A TV episode opened as the search list opens it shows the programme's episode strip and both clips of the episode above the comments bar. */
    @Test
    public void vodDetailShowsEpisodeStripAndBothClips() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("programId", "p1");
        // PID and snippetId both name episode v12, while programId names the programme whose
        // episode strip is shown.
        extras.putString("PID", "v12");
        extras.putString("snippetId", "v12");
        extras.putInt("type", 0);
        Activity page = RoutedScreensTest.open("/rft/RftVodDetailHaveCommentActivity", extras);
        InteractionScreensTest.onScreen(page, InteractionScreensTest.shown(page, "示例新闻联播 6月2日"));
        int[] bar = new int[2];
        page.findViewById(R.id.tv_comment).getLocationInWindow(bar);
        // Each clip's row must have a height and end no lower than the comment bar's top. For
        // example, a row at y 900 with height 120 ends at 1020, which passes when the bar starts
        // at 1100.
        for (String clip : new String[]{"片段：城市公园开园", "片段：夏季防汛部署"}) {
            View row = RoutedScreensTest.row(InteractionScreensTest.shown(page, clip));
            int[] at = new int[2];
            row.getLocationInWindow(at);
            assertTrue(clip + " ends at " + (at[1] + row.getHeight()) + ", bar at " + bar[1], row.getHeight() > 0 && at[1] + row.getHeight() <= bar[1]);
        }
    }
}
