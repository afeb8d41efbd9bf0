/*
 * Drives a topic's channel list screen. Each view action sends its params through the inherited
 * request method together with a logic class. Successful replies come back to handleSuccessReply,
 * which matches the reply's class name against those same logic classes and casts the result for
 * the matching view callback. Channel content takes one of two routes, depending on whether a
 * group JSON path is set. Follow and unfollow replies carry their FollowMediaParams back, so the
 * view knows which media changed, and errors pass to the view unchanged.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.topic.ClearTopicChannelJsonLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicChannelJsonLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicChildrenArticleListLogic;
import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.TopicChannelListWrapper;

public class TopicChannelListPresenter extends BasePresenter<TopicChannelListWrapper.View> implements TopicChannelListWrapper.Presenter {

    public TopicChannelListPresenter(Context context, TopicChannelListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestTopicChannel(TopicChildrenArticleParams params) {
        // An empty or null group JSON path sends the params as given to the children article list
        // logic; any other value switches to the JSON route.
        if(TextUtils.isEmpty(params.getGroupJsonPath())){
            request(params, RequestTopicChildrenArticleListLogic.class);
        } else {
            // The JSON logic takes TopicArticleParams, so the fields are copied across: the group
            // JSON path becomes the detail JSON path, and the group id becomes the topic id, while
            // paging and version carry over as they are.
            TopicArticleParams topicArticleParams = new TopicArticleParams();
            topicArticleParams.setDetailJsonPath(params.getGroupJsonPath());
            topicArticleParams.setPageNum(params.getPageNum());
            topicArticleParams.setPageSize(params.getPageSize());
            topicArticleParams.setVersion(params.getVersion());
            topicArticleParams.setTopicId(params.getGroupId());
            request(topicArticleParams, RequestTopicChannelJsonLogic.class);
        }
    }

    @Override
    public void addFollowSubscribe(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void cancelFollowSubscribe(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }

    @Override
    public void clearTopicChannelCache() {
        // This request takes no params, and no branch in handleSuccessReply matches its class, so
        // its success never reaches the view here.
        request(ClearTopicChannelJsonLogic.class);
    }

    @Override
    public void handleError(boolean isBusiness, String className, int code, String s) {
        mView.handleError(isBusiness, className, code, s);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String className, T t, P p) {
        // Each branch casts to the response type its logic class returns. A class name with no
        // branch is ignored, so any new logic class needs its own branch.
        if (FollowMediaLogic.class.getName().equals(className)) {
            mView.handleAddFollowSubscribe((CommonResponse) t, (FollowMediaParams) p);
        }else if (DelFollowMediaLogic.class.getName().equals(className)) {
            mView.handleCancelFollowSubscribe((CommonResponse) t, (FollowMediaParams) p);
        } else if (RequestTopicChildrenArticleListLogic.class.getName().equals(className)) {
            mView.handleTopicChannelList((NewsContentResult) t);
        } else if (RequestTopicChannelJsonLogic.class.getName().equals(className)) {
            mView.handleTopicDetailJson((TopicDetailJsonResponse) t);
        }
    }
}
