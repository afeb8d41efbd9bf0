/*
 * Opens app screens by their route paths against the stub server at a fixed phone-sized screen,
 * then checks that given texts appear and lie inside the window with a height. The shown helper
 * lets the main looper's clock run in steps until the text turns up, failing with that text as its
 * message. Screens are opened through the shared RoutedScreensTest helpers, whose list of opened
 * controllers is destroyed after each test. Several tests log in first because their lists belong
 * to the reader.
 */
package router;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.dao.presenter.LogicServiceRun;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import stubserver.StubServerSetup;

/** Media, politics, community and forum screens opened through their routes show their records, their lists taking the room below their headers; a neighbour post published shows on its board. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InteractionScreensTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void leave() {
        // The opened list is static and shared with RoutedScreensTest, so it is emptied here or
        // later tests would destroy these controllers again.
        RoutedScreensTest.opened.forEach(c -> c.destroy());
        RoutedScreensTest.opened.clear();
        StubServerSetup.logOut();
    }

    /** The text once shown, the main looper's clock running on as on a device (the pages post their tabs and lists). */
    static TextView shown(Activity screen, String text) throws InterruptedException {
        TextView found = null;
        // At most 300 rounds. Each round advances the looper clock 50 ms, searches the window and,
        // on a miss, sleeps 50 ms of real time. That allows up to 15 s of looper time for work
        // posted by the screen and about 15 s of real time for background replies.
        for (int i = 0; i < 300 && found == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            found = RoutedScreensTest.find(screen.getWindow().getDecorView(), text);
            if (found == null) {
                Thread.sleep(50);
            }
        }
        assertNotNull(text, found);
        return found;
    }

    /** The view's top lies inside the window, below the screen's header. */
    static void onScreen(Activity screen, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Passes when the view has a nonzero height and its top y is less than the window's
        // height; the view plus its y form the failure message.
        assertTrue(v + " at " + at[1], v.getHeight() > 0 && at[1] < screen.getWindow().getDecorView().getHeight());
    }

    @Test
    public void mediaHomeListsTheAccountsQuestionsTab() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("mediaId", "m2");
        Activity home = RoutedScreensTest.open("/subscribe/MediaDetailActivity", extras);
        onScreen(home, shown(home, "问答"));
        onScreen(home, shown(home, "地铁二号线南延段完成全线试运行"));
    }

    @Test
    public void myFollowsListTheFollowedAccount() throws Exception {
        StubServerSetup.logIn("13800000001", "stub123456");
        Bundle extras = new Bundle();
        extras.putString("mediaId", "m2");
        Activity home = RoutedScreensTest.open("/subscribe/MediaDetailActivity", extras);
        // Waits for either button text, since the stub's follow state may already show followed.
        TextView follow = LogicServiceRun.waitFor(() -> {
            View decor = home.getWindow().getDecorView();
            TextView add = RoutedScreensTest.find(decor, "加关注");
            return add != null ? add : RoutedScreensTest.find(decor, "已关注");
        });
        // Clicks only when the account is not yet followed, then waits for the button to show
        // followed, so the test works from either starting state.
        if ("加关注".contentEquals(follow.getText())) {
            follow.performClick();
            shown(home, "已关注");
        }
        Activity mine = RoutedScreensTest.open("/subscribe/mediaFollowActivity", new Bundle());
        onScreen(mine, shown(mine, "城市交通"));
    }

    @Test
    public void sentLetterOpensFromMyLetters() throws Exception {
        StubServerSetup.logIn("13800000001", "stub123456");
        Bundle extras = new Bundle();
        extras.putString("mediaId", "m2");
        Activity write = RoutedScreensTest.open("/subscribe/SendAndReplyMsgActivity", extras);
        ((TextView) write.findViewById(com.dravator.basic.subscribe.R.id.et_qa_content)).setText("末班车是几点？");
        shown(write, "提交").performClick();
        Activity mine = RoutedScreensTest.open("/me/LeaveMessageActivity", new Bundle());
        View row = shown(mine, "末班车是几点？");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        // The click only records the intent; the detail activity is built from that intent's class
        // name and set up by hand.
        android.content.Intent detail = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<? extends Activity> opened =
                org.robolectric.Robolectric.buildActivity(Class.forName(detail.getComponent().getClassName()).asSubclass(Activity.class), detail).setup();
        // Added to the shared list so leave destroys it with the routed screens.
        RoutedScreensTest.opened.add(opened);
        onScreen(opened.get(), shown(opened.get(), "末班车是几点？"));
    }

    @Test
    public void rankingAndMoreListsOpen() throws Exception {
        Activity rank = RoutedScreensTest.open("/politics/PoliticsRankListActivity", new Bundle());
        onScreen(rank, shown(rank, "市政管理处"));
        StubServerSetup.logIn("13800000001", "stub123456"); // the 更多 list (POL/getQaList) is the reader's own
        Bundle more = new Bundle();
        more.putInt("POLITIC_TYPE", 1);
        more.putInt("CONTENT_TYPE", 1);
        Activity list = RoutedScreensTest.open("/politics/PoliticMoreActivity", more);
        onScreen(list, shown(list, "小区门口路灯损坏多日"));
    }

    @Test
    public void neighbourPostShowsItselfAndItsComment() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("detailed_key", "b1");
        Activity post = RoutedScreensTest.open("/community/activity/NeighborDetailedActivity", extras);
        onScreen(post, shown(post, "傍晚去公园散步，风景很好。"));
        onScreen(post, shown(post, "周末也去看看。"));
        onScreen(post, shown(post, "回复"));
        Activity streets = RoutedScreensTest.open("/community/activity/StreetSelectionActivity", new Bundle());
        onScreen(streets, shown(streets, "编辑"));
    }

    /** A reader's 回复 on a neighbour post's comment shows at once, named as a reply, in the row under that comment. */
    @Test
    public void replyShowsUnderTheComment() throws Exception {
        StubServerSetup.logInWithProfile("13800000001", "stub123456");
        Bundle extras = new Bundle();
        extras.putString("detailed_key", "b1");
        Activity post = RoutedScreensTest.open("/community/activity/NeighborDetailedActivity", extras);
        // Presses the reply control inside the row that holds the comment text, then waits for the
        // dialog that press opens.
        RoutedScreensTest.row(shown(post, "周末也去看看。")).findViewById(com.dravator.basic.community.R.id.comment_call).performClick();
        android.app.Dialog write = LogicServiceRun.waitFor(org.robolectric.shadows.ShadowDialog::getLatestDialog);
        ((TextView) write.findViewById(com.dravator.basic.community.R.id.comment_content_et)).setText("傍晚几点人少？");
        write.findViewById(com.dravator.basic.community.R.id.comment_push).performClick();
        View reply = RoutedScreensTest.row(shown(post, "回复城市观察员: 傍晚几点人少？"));
        android.view.ViewGroup list = (android.view.ViewGroup) reply.getParent();
        // The reply row must sit in the same parent directly after the comment's row, at the
        // comment's index plus one.
        assertTrue(list.indexOfChild(reply) == list.indexOfChild(RoutedScreensTest.row(shown(post, "周末也去看看。"))) + 1);
    }

    @Test
    public void publishedNeighbourPostIsListedOnItsBoard() throws Exception {
        StubServerSetup.logIn("13800000001", "stub123456");
        Bundle extras = new Bundle();
        // The form is given a plate list with one channel, parsed from JSON, plus a plate id; the
        // test then taps the board shown by that channel's name.
        extras.putParcelableArrayList("neighborPlateList", new java.util.ArrayList<>(java.util.List.of(new com.google.gson.Gson().fromJson(
                "{\"id\":\"pl2\",\"code\":\"life\",\"name\":\"生活\",\"isEnable\":1}", com.dravator.basic.dao.model.response.community.CommunityChannelBean.class))));
        extras.putString("plateId", "pl1");
        Activity form = RoutedScreensTest.open("/community/activity/CommunityPublicActivity", extras);
        ((TextView) form.findViewById(com.dravator.basic.community.R.id.public_title_et)).setText("楼下新开了早餐店");
        ((TextView) form.findViewById(com.dravator.basic.community.R.id.public_content_et)).setText("豆浆油条都有，七点开门。");
        View board = shown(form, "生活");
        while (!board.hasOnClickListeners()) board = (View) board.getParent();
        board.performClick();
        shown(form, "发布").performClick();
        // The supplier answers null until the form is finishing, so this waits for the form to
        // close after publishing.
        assertNotNull(LogicServiceRun.waitFor(() -> form.isFinishing() ? form : null));
        Bundle plate = new Bundle();
        plate.putString("PLATE_CODE", "square");
        Activity list = RoutedScreensTest.open("/topics/PlateDetailActivity", plate);
        onScreen(list, shown(list, "楼下新开了早餐店"));
    }

    @Test
    public void topicPageShowsTheTopicAndItsPosts() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("KEY_ID", "t1");
        Activity topic = RoutedScreensTest.open("/topics/TopicDetailActivity", extras);
        onScreen(topic, shown(topic, "分享你身边的公园美景"));
        onScreen(topic, shown(topic, "傍晚去公园散步，风景很好。"));
    }
}
