/*
 * Opens the media article screen against the stub server and checks two things. A rewardable
 * article must show its reward button once its web page reports finished, and a new intent must
 * make the same screen load another article's page. The site config is fetched and blocked on
 * before the first activity is built. Both tests locate the page through the BaseWebViewFragment
 * whose web view has a URL. pageUrl does the same lookup and returns null while no web view has
 * one.
 */
package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.BaseWebViewFragment;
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

import app.channel.AppConfig;
import stubserver.StubServerSetup;

/** Entry: once the start has fetched the site config (payAbility 1), a media article open to rewards (1101, isReward 1) shows its reward button when its page has loaded; handed another article, the screen loads that article's page. */
@RunWith(RobolectricTestRunner.class)
public class MediaNewsDetailActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void settle() throws InterruptedException {
        StubServerSetup.settle();
    }

    @Test
    public void rewardableArticleShowsTheRewardButton() throws ReflectiveOperationException, InterruptedException {
        LogicServiceRun.hostRouter();
        LogicServiceRun.hostLogicService();
        // blockingFirst waits for the first emission, so the fetched config is in place before the
        // activity is built.
        AppConfig.fetchSiteInfo(RuntimeEnvironment.getApplication(), RetrofitManager.getInstance().getPlainRetrofit()).blockingFirst();
        Intent open = new Intent().putExtra("newsItemBean", new NewsItemBean("1101", 11));
        MediaNewsDetailActivity article = Robolectric.buildActivity(MediaNewsDetailActivity.class, open).setup().get();

        // A web view fragment can be attached before it loads anything, so a fragment counts only
        // once its web view reports a URL; until then the lambda returns null and waitFor keeps
        // polling.
        BaseWebViewFragment page = LogicServiceRun.waitFor(() -> {
            for (Fragment f : article.getSupportFragmentManager().getFragments()) {
                if (f instanceof BaseWebViewFragment && ((BaseWebViewFragment) f).webView.getUrl() != null) return (BaseWebViewFragment) f;
            }
            return null;
        });
        // the web view reports the article's page loaded
        page.viewClient.onPageFinished(page.webView, page.webView.getUrl());
        // isShown is true only when the button and every ancestor are visible, so this checks it
        // is really on screen rather than just its own visibility flag.
        assertTrue(article.tv_reward.isShown());
        assertEquals("打赏", article.tv_reward.getText().toString());
    }

    @Test
    public void articleFollowsANewItem() throws ReflectiveOperationException, InterruptedException {
        LogicServiceRun.hostRouter();
        LogicServiceRun.hostLogicService();
        ActivityController<MediaNewsDetailActivity> screen = Robolectric.buildActivity(MediaNewsDetailActivity.class, new Intent().putExtra("newsItemBean", new NewsItemBean("1101", 11))).setup();
        // Waits until the first article's page has a URL, so the new intent replaces a page that
        // has already loaded.
        LogicServiceRun.waitFor(() -> pageUrl(screen.get()));
        screen.newIntent(new Intent().putExtra("newsItemBean", new NewsItemBean("1001", 11)));
        // String.valueOf turns a null URL into the text "null", so endsWith does not throw while
        // no page has a URL. The wait ends once the URL points at article 1001's HTML.
        LogicServiceRun.waitFor(() -> String.valueOf(pageUrl(screen.get())).endsWith("/html/content/1001.html") ? true : null);
    }

    /**
     * Returns the URL of the first BaseWebViewFragment whose web view has one, or null when none
     * does.
     */
    static String pageUrl(MediaNewsDetailActivity article) {
        for (Fragment f : article.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseWebViewFragment && ((BaseWebViewFragment) f).webView.getUrl() != null) return ((BaseWebViewFragment) f).webView.getUrl();
        }
        return null;
    }
}
