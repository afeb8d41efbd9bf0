/*
 * Static hooks that each receive a NewsFragmentWrapper.View plus the data for one result: follow
 * and unfollow outcomes, news content for first load, refresh, more and top, channel info and
 * list, leader card, live program, sign-in activity and a message string. Every body is empty, so
 * no call reads its arguments or touches the view, and call order does not matter.
 */
package app.news.view;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper;

public final class NewsFragmentUpdater {

    /**
     * The FollowMediaParams travel with the response so both could reach the view; the empty body
     * uses neither.
     */
    public static void onFollowMediaResult(NewsFragmentWrapper.View view, CommonResponse mResp, FollowMediaParams params) {

    }

    public static void showNewsContent(NewsFragmentWrapper.View view, NewsContentResult mResp) {

    }

    public static void onCancelFollowMediaResult(NewsFragmentWrapper.View view, CommonResponse mResp, FollowMediaParams params) {

    }

    public static void showChannelInfo(NewsFragmentWrapper.View view, ChannelInfoResponse mResp) {

    }

    public static void showChannelList(NewsFragmentWrapper.View view, ChannelListResult mResp) {


    }

    public static void showLeaderCard(NewsFragmentWrapper.View view, LeaderHomeCardBean mResp) {


    }

    public static void showNewsRefresh(NewsFragmentWrapper.View view, NewsContentResult mResp) {


    }

    public static void showNewsMore(NewsFragmentWrapper.View view, NewsContentResult mResp) {


    }

    public static void showLiveProgram(NewsFragmentWrapper.View view, NewsLiveProgramResponse mResp) {


    }

    /**
     * Takes an int status beside the sign-in response and rule bean; the body is empty, so none of
     * them is checked.
     */
    public static void showSignInActivity(NewsFragmentWrapper.View view, int status, SignInActivityResponse mResp, ActivitySignInRuleBean signInRuleBean) {

    }

    public static void showNewsTop(NewsFragmentWrapper.View view, NewsContentResult mResp) {

    }

    public static void showMessage(NewsFragmentWrapper.View view, String mResp) {

    }

}
