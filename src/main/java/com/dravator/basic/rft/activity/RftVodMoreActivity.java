/*
 * Lists programs in a two-column grid with pull-to-refresh and load-more. Pages are fetched
 * through VodMoreListPresenter, and the results come back through the view callbacks. requestPage
 * chooses a request by whether a categoryId was passed. handleChoiceListResult or handleError then
 * ends the refresh animation and sets the empty layout to content, no-data or network-error.
 * pageIndex and pageSize are shared between the request side and the result side, and each result
 * overwrites pageIndex with the server's page number. Tapping a program opens the live or
 * on-demand detail screen and posts a read-count event.
 */
package com.dravator.basic.rft.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.AppConfig;
import app.rft.list.ChoiceChannelAdapter;
import app.util.ToastUtils2;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.params.rft.VodMoreListParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.presenter.rtf.VodMoreListPresenter;
import com.dravator.basic.dao.wrapper.rtf.VodMoreListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.R2;

import java.util.List;

import ui.decoration.GridHeaderItemDecoration;

import com.yhao.floatwindow.FloatWindow;

@Route(path = "/rft/RftVodMoreActivity")
public class RftVodMoreActivity extends BaseActivity<VodMoreListPresenter> implements VodMoreListWrapper.View {

    @BindView(R2.id.left_btn)
    public ImageButton left_btn;

    @BindView(R2.id.title_tv)
    public TextView title_tv;

    /**
     * Read from the RTFType extra, default 1. It is sent as the request type, passed on to the
     * detail screens and picks the event code on taps.
     */
    public int rftType;

    /**
     * When this is null or empty, requests go by channelId instead.
     */
    public String categoryId;

    public String title;

    @BindView(R2.id.recyclerview)
    public LRecyclerView recyclerView;

    @BindView(R2.id.empty_view)
    public EmptyLayout emptyLayout;

    public LRecyclerViewAdapter wrapperAdapter;

    public ChoiceChannelAdapter programAdapter;

    /**
     * Created lazily in requestPage unless setPresenter supplied one first.
     */
    public VodMoreListWrapper.Presenter presenter;

    public String channelId;

    @Override
    public int getContentView() {
        return R.layout.activity_vod_more;
    }


    @Override
    public void initViews() {
        // Closes a showing floating window before the first request is made.
        boolean netWorkEnable = FloatWindow.isShowing();
        if (netWorkEnable) {
            FloatWindow.destroy();
        }

        // The page size must be set before requestPage; it is sent with every request and also
        // passed to recyclerView.refreshComplete.
        pageSize = 20;

        // Extras are read before setupTitleBar, which uses title. setupRecyclerView creates
        // programAdapter before the first request, so results have an adapter to fill.
        rftType = getIntent().getIntExtra("RTFType", 1);
        categoryId = getIntent().getStringExtra("categoryId");
        title = getIntent().getStringExtra("title");
        channelId = getIntent().getStringExtra("channelId");
        setupTitleBar();
        setupRecyclerView();
        // The loading state shows until the first result or error replaces it.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        requestPage(1);
        // Tapping the empty layout reloads page 1 through onRetryClick.
        emptyLayout.setOnLayoutClickListener(this::onRetryClick);
    }

    private void onRetryClick(View view) {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        requestPage(1);
    }

    /**
     * With a category, a VodMoreListParams carrying categoryId goes to requestChoiceList.
     * Otherwise a ChoiceListParams carrying channelId goes to requestVodNoCategoryList. Both send
     * pageNum, pageSize and rftType. TextUtils.isEmpty treats both null and an empty string as no
     * category.
     */
    public final void requestPage(int pageNum) {
        if (presenter == null) {
            presenter = new VodMoreListPresenter(context, this);
        }
        if (!TextUtils.isEmpty(categoryId)) {
            VodMoreListParams params = new VodMoreListParams();
            params.setPageNum(pageNum);
            params.setPageSize(pageSize);
            params.setType(rftType);
            params.setCategoryId(categoryId);
            presenter.requestChoiceList(params);
        } else {
            ChoiceListParams choiceListParams = new ChoiceListParams();
            choiceListParams.setPageNum(pageNum);
            choiceListParams.setPageSize(pageSize);
            choiceListParams.setType(rftType);
            choiceListParams.setChannelId(channelId);
            presenter.requestVodNoCategoryList(choiceListParams);
        }

    }

    public final void setupRecyclerView() {
        // Two columns, scrolled vertically, with 5 dp and 12 dp spacings passed to the grid
        // decoration.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 2);
        ((GridLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridHeaderItemDecoration(SizeUtils.dp2px(5.0F), SizeUtils.dp2px(12.0F)));
        programAdapter = new ChoiceChannelAdapter(context);
        // The LRecyclerView gets the wrapping adapter, while the item data and item clicks stay on
        // programAdapter.
        wrapperAdapter = new LRecyclerViewAdapter(programAdapter);
        recyclerView.setAdapter(wrapperAdapter);
        programAdapter.setItemClickListener(this::onProgramClick);

        recyclerView.setOnRefreshListener(this::onRefresh);
        recyclerView.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onProgramClick(int position, Object object, View view) {
        // The cast assumes every item is a ProgramBean.
        ProgramBean programBean = (ProgramBean) object;
        // Live items open the live detail screen; all other items open the route returned by
        // AppConfig.resolveVodDetailRoute.
        if (1 == programBean.getIsLiving()) {
            // The live screen gets only the channel, type and chat-room fields. The on-demand
            // bundle in the other branch also carries the program id, cover, name and share URL.
            Bundle bundle = new Bundle();
            bundle.putString("channelId", programBean.getChannelId());
            bundle.putInt("RTFType", rftType);
            bundle.putString("roomId", programBean.getRoomId());
            bundle.putInt("chatRoomType", programBean.getChatRoomType());
            bundle.putInt("chatType", programBean.getChatType());
            AppNavigator.navigate("/rft/RftLiveDetailActivity", bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("channelId", programBean.getChannelId());
            bundle.putString("programId", programBean.getId());
            bundle.putString("programCover", programBean.getCover());
            bundle.putInt("RTFType", rftType);
            bundle.putString("programName", programBean.getProgramName());
            bundle.putString("share_url", programBean.getShareUrl());
            bundle.putString("roomId", programBean.getRoomId());
            bundle.putInt("chatRoomType", programBean.getChatRoomType());
            bundle.putInt("chatType", programBean.getChatType());
            AppNavigator.navigate(AppConfig.resolveVodDetailRoute(rftType), bundle);
        }
        // Every tap, live or not, posts a read-count event for the program id: code 26 when
        // rftType is 2, and 27 otherwise.
        if (2 == rftType) {
            EventBus.getDefault().post(new AddCountEvent(programBean.getId(), 26, AddCountEvent.OPT_READ));
        } else {
            EventBus.getDefault().post(new AddCountEvent(programBean.getId(), 27, AddCountEvent.OPT_READ));
        }
    }

    /**
     * pageIndex is not reset here. handleChoiceListResult sets it from the returned page number,
     * which is 1 for this request.
     */
    private void onRefresh() {
        requestPage(1);
    }

    private void onLoadMore() {
        // Asks for the page after the last one received: with pageIndex 2, page 3 is requested.
        pageIndex = pageIndex + 1;
        requestPage(pageIndex);
    }

    public final void setupTitleBar() {
        left_btn.setVisibility(View.VISIBLE);
        left_btn.setImageResource(R.drawable.ic_left_back_black);
        left_btn.setOnClickListener(this::onBackClick);
        // A missing or empty title extra falls back to the rft_choice_channel string.
        if (TextUtils.isEmpty(title)) {
            title_tv.setText(getText(R.string.rft_choice_channel));
        } else {
            title_tv.setText(title);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void handleChoiceListResult(ChoiceListResult result) {
        // Ends the refresh or load-more indicator before the list is updated.
        recyclerView.refreshComplete(pageSize);
        List<ProgramBean> beanList = result.getList();
        pageIndex = result.getPageNum();
        // pageIndex == 1 tells the adapter that the result is a first page. Any other page is
        // handed over with false.
        programAdapter.refresh(pageIndex == 1, beanList);
        // Load-more stops once the current page reaches the total: page 3 of 3 sets no-more, and
        // page 2 of 3 does not.
        recyclerView.setNoMore(pageIndex >= result.getPages());
        // The state follows the adapter's item count after the update, not the size of this page.
        if (programAdapter.getItemCount() > 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
    }


    @Override
    public void setPresenter(VodMoreListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleError(boolean isList, String type, int errorCode, String message) {
        // Any error ends the indicator, shows the message as a toast and switches the empty layout
        // to its network-error state. A tap on that layout retries page 1.
        recyclerView.refreshComplete(pageSize);
        ToastUtils2.show(message);
        emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
    }

}
