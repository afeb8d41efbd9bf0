/*
 * Renders one topic block: a title, a "more" link and a RecyclerView whose layout depends on the
 * topic's group type. Type 2 gets a two-column grid of short-video tiles that opens a short-video
 * list. Any other type gets a vertical news list whose items carry praise counts loaded in the
 * background. Praise taps go to a lazily created presenter. The presenter reports back through
 * NewsListViewImpl, which adjusts the count held by the list adapter. setTopicBean must be called
 * after construction, because it creates the adapter and wires every click handler.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.EventTracker;
import app.presenter.NewsListViewUpdater;
import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.adapter.NewsListAdapter;
import app.ui.adapter.ShortVideoImgAdapter;
import router.RouterManager;
import app.user2.UserManager;

import org.greenrobot.eventbus.EventBus;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.NewsPropertiesUtils;
import com.dravator.basic.core.utils.ListDividerUtils;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.events.ReadCountEvent;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsNRRPraiseData;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.model.response.topic.TopicChannelBean;
import com.dravator.basic.dao.presenter.main.BaseNewsListFragmentPresenter;
import com.dravator.basic.dao.wrapper.main.BaseNewsListFragmentWrapper;
import com.dravator.basic.news.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public class TopicView extends LinearLayout {
    /**
     * Assigned only in the list branch of setTopicBean. For a type 2 (grid) topic it stays null,
     * so updatePraiseState and the property merge in loadNewsProperties do nothing.
     */
    public NewsListAdapter adapter;
    public TextView titleView;
    public TextView moreTextView;
    public RecyclerView recyclerView;

    /**
     * Created on first use by getBaseNewsPresenter, not in the constructor.
     */
    public BaseNewsListFragmentWrapper.Presenter presenter;

    /**
     * Kept from initView and reused in setTopicBean to build layout managers, adapters and the
     * divider.
     */
    public Context context;

    public TopicView(Context context) {
        this(context, null);
    }

    public TopicView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with attachToRoot true adds the layout to this LinearLayout, so the child lookups
     * below search this view's own tree. The topic logo is hidden unconditionally for every topic.
     */
    public final void initView(Context context) {
        this.context = context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.topic_view, this, true);

        titleView = inflate.findViewById(R.id.tv_topic_more_title);
        moreTextView = inflate.findViewById(R.id.tv_topic_more);
        recyclerView = inflate.findViewById(R.id.rv_topic);
        inflate.findViewById(R.id.iv_topic_more_logo).setVisibility(View.GONE);

    }


    private void onPraiseClick(int position, NewsItemBean newsItem) {
        praiseItem(position, newsItem);
    }

    private void onCommentClick(NewsItemBean newsItem) {
        openNewsItem(newsItem);
    }

    /**
     * Toggles the praise on an item using the state the adapter currently holds for it. If the
     * item is already praised, the praise is cancelled; otherwise one is added. The server call
     * goes through the presenter, and the displayed count only changes later, when the presenter
     * calls back into NewsListViewImpl.
     */
    public final void praiseItem(int position, NewsItemBean newsItem) {
        NewsPropertiesBean newsProperties = adapter.getPropertiesOrDefault(newsItem);

        // The count, integral and tracking events fire only when a praise is being added.
        // Cancelling posts none of them.
        if (!newsProperties.isPraise()) {
            EventBus.getDefault().post(new AddCountEvent(newsItem.getId(), 0, AddCountEvent.OPT_PRAISE));
            EventBus.getDefault().post(new AddIntegralEvent(newsItem.getId(), 0, AddIntegralEvent.OPT_PRAISE));
            EventTracker.getInstance().trackPraise(newsItem.getId(), newsItem.getTitle(), newsItem.getUrl(), newsItem.getChannelId(), newsItem.getChannelName());
        }

        // Articles are praised by item id. Subscription items are praised by their media bean's
        // id, and only when that bean is present. For any other kind of item no server call is
        // made, although the events above may already have been posted.
        if (newsItem.isArticle()) {
            NewsAddPraiseParams newsAddPraiseParams = new NewsAddPraiseParams();
            newsAddPraiseParams.setId(newsItem.getId());
            if (newsProperties.isPraise()) {
                getBaseNewsPresenter().cancelPraise(newsAddPraiseParams);
            } else {
                getBaseNewsPresenter().addPraise(newsAddPraiseParams);
            }
        } else if (newsItem.isSubscribe() && (newsItem.getMediaBean() != null)) {
            // Subscription praise is keyed by the media content id plus the current user's id, not
            // by the news item id.
            AddPraiseParams addPraiseParams = new AddPraiseParams();
            addPraiseParams.setContentId(newsItem.getMediaBean().getId());
            addPraiseParams.setUserId(UserManager.getInstance().getUserId());
            if (newsProperties.isPraise()) {
                getBaseNewsPresenter().mediaDelPraise(addPraiseParams);
            } else {
                getBaseNewsPresenter().mediaAddPraise(addPraiseParams);
            }
        }

    }

    public void onReadCountEvent(ReadCountEvent event) {

        if (adapter instanceof NewsListAdapter) {

        }
    }

    public final void openNewsItem(NewsItemBean newsItem) {
        AppNavigator.openNewsItem(getContext(), newsItem);
    }

    /**
     * The presenter is built once, with a NewsListViewImpl as its view, so its results come back
     * into this TopicView's adapter.
     */
    public BaseNewsListFragmentWrapper.Presenter getBaseNewsPresenter() {
        if (presenter == null) {
            presenter = new BaseNewsListFragmentPresenter<BaseNewsListFragmentWrapper.View>(getContext(), new NewsListViewImpl());
        }

        return presenter;
    }

    /**
     * Static accessor for the adapter field, read from the anonymous callback in
     * loadNewsProperties.
     */
    private static NewsListAdapter getAdapter(TopicView topicView) {
        return topicView.adapter;
    }

    /**
     * Requests praise and other properties for the given items through NewsPropertiesUtils. When
     * the result arrives it is merged into the current adapter. If there is no adapter at that
     * moment, the result is dropped.
     */
    public void loadNewsProperties(List<NewsItemBean> newsItemList) {
        NewsPropertiesUtils.loadNewsProperties(newsItemList, new Function1<NewsPropertiesResult, Unit>() {
            @Override
            public Unit invoke(NewsPropertiesResult newsPropertiesResult) {
                if (getAdapter(TopicView.this) != null) {
                    getAdapter(TopicView.this).mergeProperties(newsPropertiesResult);

                }
                return null;
            }
        });
    }

    /**
     * Presenter callback target. Only the praise callbacks change anything here: add and cancel
     * adjust the local count, and add-by-user is passed to NewsListViewUpdater.
     */
    public class NewsListViewImpl implements BaseNewsListFragmentWrapper.View {
        @Override
        public void setPresenter(BaseNewsListFragmentWrapper.Presenter presenter) {

        }

        @Override
        public void handleError(boolean refresh, String errorMsg, int errorCode, String errorType) {
        }

        @Override
        public void handleAddPraise(NewsPraiseBean newsPraiseBean) {
            // Add confirmed for the id in the response: the count goes up by one.
            updatePraiseState(newsPraiseBean.getId(), 1);
        }

        @Override
        public void handleAddPraiseByUser(NewsNRRPraiseData newsNRRPraiseData, String id) {
            // Passes this view implementation, the response data and the id on to
            // NewsListViewUpdater to render.
            NewsListViewUpdater.renderPraise(this, newsNRRPraiseData, id);

        }

        @Override
        public void handleCancelPraise(NewsPraiseBean newsPraiseBean) {
            // Cancel confirmed: the count goes down by one, never below zero.
            updatePraiseState(newsPraiseBean.getId(), 0);
        }

        @Override
        public void handleAddCollect(NewsCollectBean newsCollectBean) {
        }

        @Override
        public void handleCancelCollect(NewsCollectBean newsPraiseBean) {
        }

        @Override
        public void handleAddSubscribe(CommonResponse response, FollowMediaParams params) {

        }

        @Override
        public void handleDelSubscribe(CommonResponse response, FollowMediaParams params) {

        }

    }

    /**
     * A praiseState of 1 adds one to the stored count; any other value subtracts one and clamps at
     * zero. For example, a count of 4 with state 1 becomes 5, while a count of 0 with state 0
     * would be -1 and is clamped to 0. The changed bean is then handed back to the adapter through
     * updateProperty.
     */
    public void updatePraiseState(String newsId, int praiseState) {
        if (adapter instanceof NewsListAdapter) {
            NewsListAdapter newsAdapter = adapter;
            NewsPropertiesBean propertiesBean = newsAdapter.getPropertiesById(newsId);
            int praiseCount = propertiesBean.getPraiseCount();
            if (praiseState == 1) {
                praiseCount += 1;
            } else {
                praiseCount -= 1;
                if (praiseCount < 0) {
                    praiseCount = 0;
                }
            }
            propertiesBean.setPraiseCount(praiseCount);
            newsAdapter.updateProperty(propertiesBean);

        }
    }

    /**
     * Fills the view from a topic: the title, the content list and the "more" link. Which adapter
     * is used, and whether the adapter field gets set, depends on getTopicGroupType.
     */
    public void setTopicBean(TopicChannelBean topicBean) {
        titleView.setText(topicBean.getName());
        // Group type 2 shows the content as a two-column grid of short-video tiles.
        if (topicBean.getTopicGroupType() == 2) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            recyclerView.setLayoutManager(gridLayoutManager);
            ShortVideoImgAdapter shortVideoImgAdapter = new ShortVideoImgAdapter(context);
            recyclerView.setAdapter(shortVideoImgAdapter);
            shortVideoImgAdapter.setItemClickListener((position, item, view) -> {
                // On a tile click, the whole item list and the clicked position are passed on, so
                // the short-video list opens at that tile. The topic id and name go with them.
                ArrayList<NewsItemBean> contentList = (ArrayList) shortVideoImgAdapter.getItems();
                AppNavigator.openShortVideoList(contentList, position, topicBean.getId(), topicBean.getName());
            });
            shortVideoImgAdapter.addAll2(topicBean.getContentList());
        } else {
            // Any other group type becomes a vertical news list with dividers. Nested scrolling is
            // turned off so that an enclosing scroller handles the scrolling.
            adapter = new NewsListAdapter(context);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(ListDividerUtils.createListDivider(context));
            // Child-view clicks are told apart by view id. Taps on the praise text or praise
            // layout toggle the praise. Taps on the comment text or comment layout open the item.
            adapter.setItemViewClickListener(new BaseQuickMultiAdapter.ItemViewClickListener() {
                @Override
                public void itemViewClick(BaseQuickMultiAdapter adapter, View view, int position) {
                    NewsItemBean newsBean = (NewsItemBean) adapter.getItemAt(position);
                    int viewId = view.getId();
                    if (viewId == com.dravator.basic.core.R.id.follow_btn) {

                    } else if (viewId == com.dravator.basic.core.R.id.tv_praise || viewId == com.dravator.basic.core.R.id.praiseLayout) {
                        onPraiseClick(position, newsBean);
                    } else if (viewId == com.dravator.basic.core.R.id.tv_comment || viewId == com.dravator.basic.core.R.id.commentLayout) {
                        onCommentClick(newsBean);

                    }
                }
            });
            // A tap on the whole row goes through onNewsItemClick, which fills in missing channel
            // data from the topic.
            adapter.setItemClickListener((position, item, view) -> onNewsItemClick(topicBean, position, item, view));
            adapter.addAll2(topicBean.getContentList());
            // Properties are requested after the items are added, so that merged results have rows
            // to apply to.
            loadNewsProperties(topicBean.getContentList());
        }


        moreTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "more" link builds a NewsTopicBean from the topic's fields and routes to the
                // topic channel list with it under the key "topicBean".
                NewsTopicBean topicBean1 = new NewsTopicBean();
                topicBean1.setTitle(topicBean.getName());
                topicBean1.setId(topicBean.getId());
                topicBean1.setGroupJsonUrl(topicBean.getGroupJsonUrl());
                topicBean1.setTopicGroupType(topicBean.getTopicGroupType());
                topicBean1.setVersion(topicBean.getVersion());
                // A version of 0 is replaced with the current time in milliseconds, so the bean
                // always carries a non-zero version.
                if(topicBean1.getVersion() == 0){
                    topicBean1.setVersion(System.currentTimeMillis());
                }
                RouterManager.getInstance().build("/news/topicChannelList").withParcelable("topicBean", topicBean1).navigation();
            }
        });
    }

    /**
     * Before opening the item, an empty channel id or channel name on it is replaced with the
     * topic's id or name. For example, an item with an empty channel id inside a topic whose id is
     * "t1" opens with channel id "t1". The item object itself is modified.
     */
    private void onNewsItemClick(TopicChannelBean topicBean, int position, Object item, View view) {
        NewsItemBean newsItemBean = (NewsItemBean) item;
        String channelId = newsItemBean.getChannelId();
        String channelName = newsItemBean.getChannelName();
        if (TextUtils.isEmpty(channelId)) {
            channelId = topicBean.getId();
        }
        if (TextUtils.isEmpty(channelName)) {
            channelName = topicBean.getName();
        }
        newsItemBean.setChannelId(channelId);
        newsItemBean.setChannelName(channelName);

        AppNavigator.openNewsItem(this.context, newsItemBean);

    }


}
