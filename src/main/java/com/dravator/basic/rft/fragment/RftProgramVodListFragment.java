/*
 * Lists the programs of one channel inside a recycler fragment base class that supplies paging,
 * the list views and the empty layout. loadData reads the channel and selection from the
 * arguments. It then either shows a list passed in under RFTDATA or asks the presenter for pages.
 * handleVodProgramList fills the adapter and marks a selected program, and on the first load it
 * announces the choice with ChangeVodProgramEvent. EventBus events change the state from outside:
 * a date filter reloads page 1 for a period, and a bean event moves the selection. firstLoad,
 * selectedId and periodFiltered together decide whether a response selects and announces a
 * program, or only marks it again.
 */
package com.dravator.basic.rft.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent;
import com.dravator.basic.dao.model.events.FilterProgramByDateEvent;
import com.dravator.basic.dao.model.events.VodProgramBeanEvent;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.rtf.RftProgramVodListPresenter;
import com.dravator.basic.dao.wrapper.rtf.RftProgramVodListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.R2;

import app.util.ViewUtils2;

import java.util.ArrayList;
import java.util.List;

import app.rft.list.VodProgramListAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.adapter.BaseQuickMultiAdapter;

/**
 * The route path is what newInstance uses to get an instance, with channelId, id and RTFType as
 * arguments.
 */
@Route(path = "/rft/RftProgramVodListFragment")
public class RftProgramVodListFragment extends BaseLRecyclerViewFragment implements RftProgramVodListWrapper.View {

    public RftProgramVodListWrapper.Presenter presenter;

    public String channelId;
    public String period;
    public String selectedId;
    public int rtfType;
    /**
     * adapter5 is the instance createAdapter returns, typed so that setItemType, setCheckable and
     * addAll2 can be called on it.
     */
    public VodProgramListAdapter adapter5;
    public List<VodProgramBean> rftData;
    /**
     * firstLoad stays true until a list response has been shown. While it is true,
     * handleVodProgramList picks a program, selects it and posts ChangeVodProgramEvent.
     */
    public boolean firstLoad = true;
    /**
     * When fromNewRft is true, a list passed in under RFTDATA is ignored and always fetched
     * instead, and the items become checkable. It has to be set through setFromNewRft before
     * loadData runs.
     */
    public boolean fromNewRft;
    /**
     * Once periodFiltered is true, loadData stops reading the arguments again, so a channel set by
     * reFresh or a date filter survives a reload.
     */
    public boolean periodFiltered;

    @BindView(R2.id.nestedScrollView)
    public NestedScrollView scrollView;


    public static RftProgramVodListFragment newInstance(String channelId, String id, int rtfType) {
        return (RftProgramVodListFragment) ARouter.getInstance().build("/rft/RftProgramVodListFragment").withString("channelId", channelId).withString("id", id).withInt("RTFType", rtfType).navigation();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_program_vod_list;
    }

    @Override
    public BaseQuickMultiAdapter createAdapter() {
        adapter5 = new VodProgramListAdapter(context2);
        return adapter5;
    }

    @Override
    public void loadData() {
        // The check lets loadData run more than once, since EventBus throws when the same
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (presenter == null) {
            presenter = new RftProgramVodListPresenter(context2, this);
        }
        if (!periodFiltered) {
            channelId = getArguments().getString("channelId");
            // The defaults are type 1 and page 1 when the arguments leave them out.
            rtfType = getArguments().getInt("RTFType", 1);
            pageNum = getArguments().getInt("page_num", 1);
            selectedId = getArguments().getString("id");
        }
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        adapter5.setItemType(rtfType);
        adapter5.setCheckable(fromNewRft);
        // The old divider is removed before a new one is added, so repeated loads do not stack
        // dividers.
        recyclerView.removeItemDecoration(itemDecoration);
        itemDecoration = new DividerDecoration.Builder(activity).setHeight(R.dimen.lrecyclerview_divider_height).setColorResource(R.color.theme_small_bg_color).setPadding(R.dimen.dimen12).build();
        recyclerView.addItemDecoration(itemDecoration);
        rftData = getArguments().getParcelableArrayList("RFTDATA");
        // A non-empty list passed in is shown as is, with no request. firstLoad is cleared so no
        // automatic selection or event follows.
        if (!fromNewRft && rftData != null && !rftData.isEmpty()) {
            adapter5.addAll2(rftData);
            firstLoad = false;
        } else {
            requestProgramList();
        }
    }

    /**
     * Every item whose id matches gets the status. Other items keep their current selection.
     */
    public void setVideoListStatus(String id, boolean status) {
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (TextUtils.equals(((VodProgramBean) adapter.getItems().get(i)).getId(), id)) {
                    ((VodProgramBean) adapter.getItems().get(i)).setSelect(status);
                    adapter.notifyItemChanged(i);
                }
            }

        }
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        recyclerView.setNoMore(false);
        requestProgramList();
        // firstLoad is set after the request is sent; it affects that response only if it arrives
        // after this method returns.
        firstLoad = true;
    }

    @Override
    public void loadMoreData() {
        pageNum++;
        requestProgramList();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void handleError(boolean refreshing, String type, int code, String message) {
        // The failed page is undone, so the next load-more asks for the same page again.
        if (pageNum > 1) {
            pageNum--;
        }
        recyclerView.refreshComplete(pageSize);
        emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void handleVodProgramList(VodProgramListResult result) {
        recyclerView.refreshComplete(pageSize);
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        scrollView.setVisibility(View.GONE);
        adapter.refresh(pageNum == 1, result.getList());
        // Example with 20 per page and a total of 45: after page 3 the adapter holds 45 items, so
        // no more loads are offered.
        recyclerView.setNoMore((adapter.getItemCount() >= result.getTotal()));
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
            scrollView.setVisibility(View.VISIBLE);
            // A null program is posted so listeners learn that nothing is selected.
            EventBus.getDefault().post(new ChangeVodProgramEvent(null));
        } else {
            List<VodProgramBean> data = adapter.getItems();
            if (firstLoad) {
                // With no remembered id, the first item is selected. Otherwise every item with the
                // matching id is selected and announced. If none matches, nothing is selected and
                // no event is posted.
                if (TextUtils.isEmpty(selectedId)) {
                    selectedId = data.get(0).getId();
                    data.get(0).setSelect(true);
                    EventBus.getDefault().post(new ChangeVodProgramEvent(data.get(0)));
                    adapter.notifyItemChanged(0);
                } else {
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        VodProgramBean bean = data.get(i);
                        if (TextUtils.equals(bean.getId(), selectedId)) {
                            data.get(i).setSelect(true);
                            EventBus.getDefault().post(new ChangeVodProgramEvent(bean));
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
                firstLoad = false;
            } else {
                // After a date filter or reFresh, the remembered program is only marked again, at
                // its first match, and no change event is posted.
                if (periodFiltered) {
                    if (!TextUtils.isEmpty(selectedId)) {
                        for (int i = 0; i < adapter.getItemCount(); i++) {
                            VodProgramBean bean = data.get(i);
                            if (TextUtils.equals(bean.getId(), selectedId)) {
                                bean.setSelect(true);
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                }
            }
        }

    }



    @Override
    public void handleVodSnippetData(VodProgramBean vodProgramBean) {
        // These calls pass through to the interface's default methods.
        RftProgramVodListWrapper.View.super.handleVodSnippetData(vodProgramBean);
    }

    /**
     * Comment and snippet results are not used by this list.
     */
    @Override
    public void handleAddProgramComment(BaseResponse baseResponse) {

    }

    @Override
    public void handleVodProgramCommentList(RftProgramCommentResult result) {

    }

    @Override
    public void handleVodProgramSnippetList(VodProgramListResult result) {

    }

    @Override
    public void handleDelVodProgramComment(int commentId) {
        RftProgramVodListWrapper.View.super.handleDelVodProgramComment(commentId);
    }

    public boolean isFromNewRft() {
        return fromNewRft;
    }

    public void setFromNewRft(boolean fromNewRft) {
        this.fromNewRft = fromNewRft;
    }

    /**
     * Every item is cleared, then the event's own bean object is marked. It shows as selected only
     * if that object is one of the list's items.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setListState(VodProgramBeanEvent beanEvent) {
        if (beanEvent != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                ((VodProgramBean) adapter.getItems().get(i)).setSelect(false);
            }
            beanEvent.getVodProgramBean().setSelect(true);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * A date filter reloads from page 1 with the new period. Setting periodFiltered stops later
     * loadData calls from rereading the arguments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FilterProgramByDateEvent event) {
        if (event != null) {
            period = event.getPeriod();
            periodFiltered = true;
            pageNum = 1;
            recyclerView.setNoMore(false);
            requestProgramList();
        }
    }

    /**
     * When the list came in through RFTDATA, a tap returns the whole list and the tapped position
     * to the hosting activity, then finishes it. Otherwise the tapped item's selection is toggled
     * and every other item is cleared.
     */
    @Override
    public void itemClick(int position, Object itemBean, View itemView) {
        if (rftData != null) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("RFTDATA", (ArrayList<? extends Parcelable>) adapter5.getItems());
            intent.putExtra("position", position);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (position == i) {
                VodProgramBean bean = (VodProgramBean) adapter.getItems().get(i);
                selectedId = bean.getId();
                // A read is counted only when an item becomes selected: 26 for type 2 and 27 for
                // any other type. The change event is posted in both cases, with the bean's
                // updated select flag.
                if (bean.isSelect()) {
                    ((VodProgramBean) adapter.getItems().get(i)).setSelect(false);
                } else {
                    ((VodProgramBean) adapter.getItems().get(i)).setSelect(true);
                    if (2 == rtfType) {
                        EventBus.getDefault().post(new AddCountEvent(bean.getId(), 26, AddCountEvent.OPT_READ));
                    } else {
                        EventBus.getDefault().post(new AddCountEvent(bean.getId(), 27, AddCountEvent.OPT_READ));
                    }
                }
                EventBus.getDefault().post(new ChangeVodProgramEvent(bean));
            } else {
                ((VodProgramBean) adapter.getItems().get(i)).setSelect(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The unregister call matches the registration in loadData.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void setPresenter(RftProgramVodListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A new params object is built for each request. period stays null until a date filter event
     * sets it.
     */
    public final void requestProgramList() {
        VodProgramListParams params = new VodProgramListParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setProgramId(channelId);
        params.setPeriod(period);
        presenter.requestVodProgramList(params);
    }

    public void setEmptyViewState(boolean isCommentList) {
        // The cast requires emptyLayout to sit inside a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) emptyLayout.getLayoutParams();
        ViewGroup.LayoutParams imgParams = emptyLayout.getImg().getLayoutParams();
        if (isCommentList) {
            // The comment-list mode uses fixed sizes: a 150 dp image, a 200 dp layout and a 30 dp
            // top margin. The other mode fills the parent with a wrap-content image.
            imgParams.height = ViewUtils2.dp2px(150.0f);
            layoutParams.height = ViewUtils2.dp2px(200.0f);
            layoutParams.topMargin = ViewUtils2.dp2px(30.0f);
        } else {
            imgParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.topMargin = 0;
        }
        emptyLayout.getImg().setLayoutParams(imgParams);
        emptyLayout.setLayoutParams(layoutParams);
    }

    /**
     * Switches the list to another channel and item type. selectedId is cleared and firstLoad is
     * set, so the first item of the response gets selected and announced. Any earlier period stays
     * in effect.
     */
    public void reFresh(String channelId, int isVideo) {
        if (presenter == null) {
            presenter = new RftProgramVodListPresenter(context2, this);
        }
        this.channelId = channelId;
        adapter5.setItemType(isVideo);
        pageNum = 1;
        firstLoad = true;
        selectedId = null;
        requestProgramList();
        // periodFiltered keeps a later loadData from putting the argument channel back over this
        // one.
        periodFiltered = true;
    }
}
