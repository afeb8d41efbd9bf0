/*
 * Shows the content list of one media account on the shared news-list screen, with its arguments
 * delivered through the router. initBundle reads the media id, name, content type, channel, owner
 * flag and adapter type. requestNewsList then calls loadMediaNews, which picks one of three
 * request shapes by adapter type and sends it through the presenter. Results come back through the
 * MediaNewsListWrapper.View callbacks: handleMediaNewsList hands the page to the base list, and
 * handleError ends the refresh. Taps open either the short-video pager or the item detail page,
 * and onDestroy tears the presenter down.
 */
package app.subscribe.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.NewsListParcel;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByCategoryParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByRelativeParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByTypeParams;
import com.dravator.basic.dao.model.params.subscribe.RequestPushUrlParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.subscribe.GetPushUrlResult;
import com.dravator.basic.dao.presenter.subscribe.MediaNewsListPresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaNewsListWrapper;
import com.dravator.basic.subscribe.activity.MediaShortVideoListActivity;
import com.dravator.luck.picture.lib.tools.ScreenUtils;

import router.RouterManager;

import ui.decoration.GridSpacingItemDecoration2;

import app.analytics.EventTracker;

import app.ui.adapter.NewsListAdapter;

import app.user2.UserManager;

import subscribe.ui.PaiAdapter;

//新闻内容
@Route(path = "/subscribe/fragment/MediaNewsListFragment")
public class MediaNewsListFragment extends BaseNewsListFragment implements MediaNewsListWrapper.View {
    /**
     * newInstanceWithChannel writes these argument keys and initBundle reads them back, so both
     * sides must use the same constants.
     */
    public static final String ARG_ADAPTER_TYPE = "MediaNewsListFragment_adapterType";
    public static final String ARG_ID = "MediaNewsListFragment_id";
    public static final String ARG_NAME = "MediaNewsListFragment_name";
    public static final String ARG_CONTENT_TYPE = "MediaNewsListFragment_contentType";
    public static final String ARG_CHANNEL_ID = "MediaNewsListFragment_channelId";

    public static final String ARG_IS_OWNER = "MediaNewsListFragment_isOwner";

    /**
     * Created lazily by initData or loadMediaNews unless setPresenter supplied one first, and set
     * back to null in onDestroy.
     */
    public MediaNewsListWrapper.Presenter presenter;
    public String channelId;
    public String mediaId;
    public String contentType;
    public int adapterType;
    public int isOwner;
    public String mediaName;

    public MediaNewsListFragment() {
    }


    /**
     * @param isOwner     是否作者
     * @param mediaId     id
     * @param contentType 内容类型,多个用逗号隔开
     * @param adapterType 模版类型
     * @param mediaName   媒体名称
     */
    public static MediaNewsListFragment newInstance(int isOwner, String mediaId,
                                                    String contentType, int adapterType, String mediaName) {
        // Delegates with an empty channel id. loadMediaNews reads channelId only for adapter type
        // 112.
        return newInstanceWithChannel(isOwner, mediaId, contentType, adapterType, mediaName, "");
    }

    /**
     * @param isOwner     是否作者
     * @param mediaId     id
     * @param contentType 内容类型,多个用逗号隔开
     * @param adapterType 模版类型
     * @param mediaName   媒体名称
     * @param channelId   分类id
     */
    public static MediaNewsListFragment newInstanceWithChannel(int isOwner, String mediaId, String contentType, int adapterType, String mediaName, String channelId) {
        // The cast relies on this route path matching the @Route annotation on this class. The
        // built fragment carries the same argument keys that initBundle reads.
        return (MediaNewsListFragment) RouterManager.getInstance().build("/subscribe/fragment/MediaNewsListFragment")
                .withString(ARG_ID, mediaId)
                .withString(ARG_NAME, mediaName)
                .withString(ARG_CONTENT_TYPE, contentType)
                .withString(ARG_CHANNEL_ID, channelId)
                .withInt(ARG_IS_OWNER, isOwner)
                .withInt(ARG_ADAPTER_TYPE, adapterType)
                .navigation();
    }

    public int pages = 0;

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof NewsListAdapter) {
            NewsListAdapter newsListAdapter = (NewsListAdapter) adapter;
            NewsItemBean bean = newsListAdapter.getItem(position);
            // An item of content type 13 opens the short-video pager with the whole loaded list
            // and the tapped position. The page passed is one below pageNum, for example 2 when
            // pageNum is 3.
            if (bean.getContentType() == 13) {//微短视频
                Bundle bundle = new Bundle();
                NewsListParcel.INSTANCE.setNewsList(newsListAdapter.getData());
                bundle.putInt("page_num", pageNum - 1);
                bundle.putInt("pages", pages);
                bundle.putInt("mPosition", position);
                bundle.putInt("type", 111);
                bundle.putString("mediaId", mediaId);
                bundle.putInt("isOwner", isOwner);
                MediaShortVideoListActivity.startAction(activity, bundle);
            } else {
                AudioBean audioBean = new AudioBean(5);
                audioBean.setMediaId(mediaId);
                // Every other type opens the detail page. A missing channel id or name falls back
                // to the media's own, and the bean is updated so the detail page and the tracked
                // event see the same values. For example, an item with an empty channel id under
                // media "m1" is opened and tracked as channel "m1".
                String channel_id = bean.getChannelId();
                String channel_name = bean.getChannelName();
                channel_id = TextUtils.isEmpty(channel_id) ? mediaId : channel_id;
                channel_name = TextUtils.isEmpty(channel_name) ? mediaName : channel_name;
                bean.setChannelId(channel_id);
                bean.setChannelName(channel_name);
                AppNavigator.openNewsItem(context, bean, audioBean);
                EventTracker.getInstance().trackNewsListClick(bean.getId(), bean.getTitle(), channel_id, channel_name);
            }
        }
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new PaiAdapter(context);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Uses an exact string compare, so only a single content type of 17 or 13 gets a
        // two-column grid. A comma-separated value such as "13,17" falls back to the base layout.
        // Expects initBundle to have set contentType.
        if (contentType.equals("17") || contentType.equals("13")) {
            return new GridLayoutManager(context, 2);
        }
        return super.getLayoutManager();
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Must stay in step with getLayoutManager, so that grid spacing is added only when the
        // grid is used.
        if (contentType.equals("17") || contentType.equals("13")) {
            return new GridSpacingItemDecoration2(ScreenUtils.dip2px(context, 1));
        }
        return super.getDividerItemDecoration();
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // getString yields null for a missing key. isOwner and adapterType default to 0, and 0
        // matches none of the adapter types that loadMediaNews handles.
        channelId = bundle.getString(ARG_CHANNEL_ID);
        mediaId = bundle.getString(ARG_ID);
        mediaName = bundle.getString(ARG_NAME);
        contentType = bundle.getString(ARG_CONTENT_TYPE);
        adapterType = bundle.getInt(ARG_ADAPTER_TYPE);
        isOwner = bundle.getInt(ARG_IS_OWNER, 0);
    }


    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Keeps a presenter injected through setPresenter instead of replacing it.
        if (presenter == null)
            presenter = new MediaNewsListPresenter(context, this);
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        refreshLayout.setEnableRefresh(true);//允许下拉刷新
        if (adapter instanceof PaiAdapter) {
            PaiAdapter paiAdapter = (PaiAdapter) adapter;
            // Puts the PaiAdapter into list mode 111 before any data arrives.
            paiAdapter.setListMode(111);
        }
    }

    /**
     * 加载媒体号文件
     */
    public final void loadMediaNews() {
        // Repeats the lazy creation so a load still works if it runs before initData.
        if (presenter == null)
            presenter = new MediaNewsListPresenter(context, this);
        // Adapter type 111 requests by content types, 112 by category and 113 by relation. Any
        // other adapter type sends no request, so the list stays as it is.
        if (adapterType == 111) {
            GetContentListByTypeParams params = new GetContentListByTypeParams();
            params.mediaId = mediaId;
            params.isOwner = isOwner;
            params.contentTypes = contentType;
            params.pageNum = pageNum;
            params.userId = UserManager.getInstance().getUserId();
            presenter.requestMediaNewsList(params);
        } else if (adapterType == 112) {
            GetContentListByCategoryParams params = new GetContentListByCategoryParams();
            // A content type of "0" sends an empty category id instead of the channel id.
            params.categoryId = TextUtils.equals("0", contentType) ? "" : channelId;
            params.mediaId = mediaId;
            params.userId = UserManager.getInstance().getUserId();
            params.pageNum = pageNum;
            presenter.requestMediaNewsList(params);
        } else if (adapterType == 113) {
            GetContentListByRelativeParams params = new GetContentListByRelativeParams();
            params.mediaId = mediaId;
            params.pageNum = pageNum;
            presenter.requestMediaNewsList(params);
        }
    }

    @Override
    public void requestNewsList() {
        // The base class's own step runs first, then the media-specific request.
        super.requestNewsList();
        loadMediaNews();
    }

    @Override
    public void setPresenter(MediaNewsListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    @Override
    public void handleMediaNewsList(NewsContentResult newsContentResult) {
        // Passes the no-more-data flag on before the items, so the base list already has it when
        // it handles them.
        noMoreData(newsContentResult.noMoreData());
        handleNewsList(newsContentResult.getList());
    }

    @Override
    public void handleLiveList(NewsContentResult newsContentResult) {

    }

    @Override
    public void handlePushUrl(RequestPushUrlParams requestPushUrlParams, GetPushUrlResult result) {

    }

    @Override
    public void handleError(boolean clearView, String method, int code, String error) {
        // Stops the refresh indicator on any error. The empty view appears only when nothing was
        // loaded before, so a failed later page keeps the items already on screen.
        finishRefreshLayout();
        if (adapter.getData().size() == 0) {
            showNoContent();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying and nulling the presenter means a later load builds a fresh one instead of
        // reusing a destroyed instance.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }
}
