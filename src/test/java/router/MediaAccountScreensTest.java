package router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.nio.file.Files;

import com.dravator.basic.main.fragment.MainFragment;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.activity.MediaDetailActivity;
import com.dravator.basic.subscribe.activity.MediaVideoDetailActivity;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.subscribe.fragment.MediaFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.dravator.basic.dao.presenter.LogicServiceRun;

import stubserver.StubServerSetup;

/** The media tab, an account's home with its question and letter tabs, and My PaiPai (with a PaiPai published through its form) show their rows and words where a reader sees them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MediaAccountScreensTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void leave() {
        RoutedScreensTest.opened.forEach(c -> c.destroy());
        RoutedScreensTest.opened.clear();
        StubServerSetup.logOut();
    }

    static Activity next() throws Exception {
        Intent started = LogicServiceRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        return RoutedScreensTest.opened.add(Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup())
                ? RoutedScreensTest.opened.get(RoutedScreensTest.opened.size() - 1).get() : null;
    }

    static void tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** An account's video opened as AppNavigator opens it; handed another video, the page shows that video. */
    @Test
    public void videoPageFollowsANewVideo() throws Exception {
        MediaVideoDetailActivity video = (MediaVideoDetailActivity) RoutedScreensTest.open("/subscribe/videoDetailActivity", video("3101"));
        LogicServiceRun.waitFor(() -> "竖屏看示例市：清晨的江边步道".contentEquals(video.tvTitle.getText()) ? true : null);
        RoutedScreensTest.reopen("/subscribe/videoDetailActivity", video("3102"));
        LogicServiceRun.waitFor(() -> "三十秒学做一道家常菜".contentEquals(video.tvTitle.getText()) ? true : null);
    }

    static Bundle video(String id) {
        MediaBean bean = new MediaBean();
        bean.setId(id);
        Bundle extras = new Bundle();
        extras.putParcelable("live_media_bean", bean);
        extras.putString("contentId", id);
        return extras;
    }

    /** The media tab shows each recommended account side by side, no loading box; its more list offers a follow. */
    @Test
    public void mediaTabShowsEveryRecommendedAccount() throws Exception {
        LogicServiceRun.hostRouter();
        LogicServiceRun.hostLogicService();
        MainFragment tab = new MainFragment();
        Bundle args = new Bundle();
        args.putInt(MainFragment.FOOT_INDEX, 3);
        tab.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        int[] at = new int[2];
        InteractionScreensTest.shown(host, "城市交通").getLocationInWindow(at);
        assertTrue("second account at x " + at[0], at[0] < host.getWindow().getDecorView().getWidth());
        assertFalse(((MediaFragment) tab.fragments.get(0)).emptyLayout.isShown());
        tap(InteractionScreensTest.shown(host, "更多订阅"));
        InteractionScreensTest.shown(next(), "关注");
    }

    /** An account's home names its question and letter buttons, and its 问答 tab lists an answered question with the reply. */
    @Test
    public void accountQuestionsTabShowsTheReply() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("mediaId", "m2");
        Activity home = RoutedScreensTest.open("/subscribe/MediaDetailActivity", extras);
        StubServerSetup.settle();
        InteractionScreensTest.onScreen(home, InteractionScreensTest.shown(home, "提问"));
        InteractionScreensTest.onScreen(home, InteractionScreensTest.shown(home, "写私信"));
        assertFalse(((MediaDetailActivity) home).mEmptyLayout.isShown());
        tap(InteractionScreensTest.shown(home, "问答"));
        InteractionScreensTest.onScreen(home, InteractionScreensTest.shown(home, "预计本月底开通初期运营，请关注后续发布。"));
    }

    /** An account without the letter service offers 提问 and no 写私信. */
    @Test
    public void accountWithoutLettersOffersOnlyTheQuestion() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("mediaId", "m1");
        Activity home = RoutedScreensTest.open("/subscribe/MediaDetailActivity", extras);
        StubServerSetup.settle();
        InteractionScreensTest.onScreen(home, InteractionScreensTest.shown(home, "提问"));
        assertFalse(((MediaDetailActivity) home).personalLetters.isShown());
    }

    /** A reader's letter, written from the account's home, is listed in the owner's 私信 tab. */
    @Test
    public void ownersLettersTabListsAReadersLetter() throws Exception {
        StubServerSetup.logInWithProfile("13800000002", "stub654321");
        Bundle extras = new Bundle();
        extras.putString("mediaId", "m2");
        Activity home = RoutedScreensTest.open("/subscribe/MediaDetailActivity", extras);
        StubServerSetup.settle();
        tap(InteractionScreensTest.shown(home, "写私信"));
        Activity write = next();
        ((TextView) write.findViewById(R.id.et_qa_content)).setText("周末地铁延长运营吗？");
        InteractionScreensTest.shown(write, "提交").performClick();
        LogicServiceRun.waitFor(() -> write.isFinishing() ? write : null);
        StubServerSetup.logInWithProfile("13800000001", "stub123456");
        Activity own = RoutedScreensTest.open("/subscribe/MediaDetailActivity", extras);
        tap(InteractionScreensTest.shown(own, "私信"));
        InteractionScreensTest.onScreen(own, InteractionScreensTest.shown(own, "周末地铁延长运营吗？"));
    }

    /** My PaiPai opens with the owner's videos listed; a tapped tile opens its player page, back and share at its top corners above the pager. */
    @Test
    public void myPaiPaiListsTheOwnersVideos() throws Exception {
        StubServerSetup.logInWithProfile("13800000002", "stub654321");
        Activity mine = RoutedScreensTest.open("/subscribe/MyMellaTecActivity", new Bundle());
        TextView tile = InteractionScreensTest.shown(mine, "竖屏看示例市：清晨的江边步道");
        InteractionScreensTest.onScreen(mine, tile);
        app.util.ClickUtils.lastClickTime = Long.MIN_VALUE / 2;
        tap(tile);
        Activity player = next();
        View back = player.findViewById(R.id.back), share = player.findViewById(R.id.share);
        InteractionScreensTest.onScreen(player, back);
        assertTrue(back.getRight() < share.getLeft() && back.getTop() == share.getTop());
        assertTrue(player.findViewById(R.id.refresh_layout).getTop() >= back.getBottom());
        assertEquals(android.graphics.Color.WHITE, ((TextView) player.findViewById(R.id.tv_title)).getCurrentTextColor()); // white on the black player
    }

    /** A reader whose accounts lack PaiPai taps the PaiPai button and agrees to its terms: registerMedia gives the reader an
     *  account with PaiPai, and the choice to shoot or pick a clip opens. */
    @Test
    public void readerWithoutPaiPaiAgreesAndMayShoot() throws Exception {
        StubServerSetup.logInWithProfile("13800000001", "stub123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_VIDEO);
        Activity mine = RoutedScreensTest.open("/subscribe/MyMellaTecActivity", new Bundle());
        app.util.ClickUtils.lastClickTime = Long.MIN_VALUE / 2;
        tap(mine.findViewById(R.id.iv_pai_entrance));
        View agree = LogicServiceRun.waitFor(() -> {
            PopupWindow terms = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return terms != null && terms.isShowing() ? terms.getContentView().findViewById(R.id.tv_ok) : null;
        });
        tap(agree);
        Dialog choose = LogicServiceRun.waitFor(() -> ShadowDialog.getLatestDialog());
        assertEquals("拍摄", ((TextView) choose.findViewById(R.id.btn_take_photo)).getText().toString());
    }

    /** The owner of m1 names a picked clip in the commit form and taps publish: the clip goes up to the bucket getUploadInfo
     *  names (the OSS client's put), the PaiPai is created and published, and My PaiPai draws it as a tile with its state. */
    @Test
    public void ownerPublishesAPaiPaiThroughTheCommitForm() throws Exception {
        StubServerSetup.logInWithProfile("13800000002", "stub654321");
        File clip = File.createTempFile("harbour_dawn", ".mp4");
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24});
        Bundle picked = new Bundle(); // as PaiFragment hands on the gallery's pick
        picked.putString("FILE_PATH", clip.getPath());
        picked.putInt("FILE_TYPE", 2);
        picked.putInt("FILE_SOURCE", 1);
        Bundle extras = new Bundle();
        extras.putBundle("bundle", picked);
        Activity form = RoutedScreensTest.open("/subscribe/shortVideoActivity", extras);
        ((TextView) form.findViewById(R.id.ed_file_name)).setText("港口的清晨");
        tap(form.findViewById(R.id.tv_submit));
        LogicServiceRun.waitFor(() -> form.isFinishing() ? form : null);

        Activity mine = RoutedScreensTest.open("/subscribe/MyMellaTecActivity", new Bundle());
        View tile = (View) InteractionScreensTest.shown(mine, "港口的清晨").getParent().getParent();
        InteractionScreensTest.onScreen(mine, tile.findViewById(R.id.iv_cover));
        assertEquals(mine.getString(R.string.string_state_reviewed), ((TextView) tile.findViewById(R.id.tv_status)).getText().toString());
        InteractionScreensTest.onScreen(mine, tile.findViewById(R.id.tv_status));
    }
}
