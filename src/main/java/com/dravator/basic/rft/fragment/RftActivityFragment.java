/*
 * Shows a channel's activities as a paged list in a dialog pinned to the bottom of the screen. The
 * caller builds the dialog with newInstance, which stores channelId, type and imgId as arguments.
 * onActivityCreated sizes the window, reads those arguments, creates the presenter, wires the list
 * and asks for page 1. Every request goes out through requestData with the shared params object,
 * pageNum and requestTime. Results come back through handleActivityResult or handleError. Those
 * methods keep only activities that have not ended, resize the dialog, and replace or extend the
 * list. Tapping an item opens its detail route, posts a read-count event and dismisses the dialog.
 */
package com.dravator.basic.rft.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.presenter.rtf.RftActivityListPresenter;
import com.dravator.basic.dao.wrapper.rtf.RftActivityWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.R2;
import com.dravator.luck.picture.lib.tools.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

import app.util.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import app.rft.list.ActivityListAdapter;

import app.channel.DateUtil;

/**
 * The presenter receives this fragment as its view and reports results back through
 * handleActivityResult and handleError.
 */
public class RftActivityFragment extends DialogFragment implements RftActivityWrapper.View {
    @BindView(R2.id.tv_chart_cancel)
    public TextView mTvCancel;
    public WindowManager.LayoutParams layoutParams;

    public Window dialogWindow;
    /**
     * channelId and type are copied from the arguments in onActivityCreated and are written into
     * every request.
     */
    public String channelId;
    public int type;
    public int imageId;

    @BindView(R2.id.irc_activity)
    public LRecyclerView lRecyclerView;
    @BindView(R2.id.empty_view)
    public EmptyLayout emptyLayout;
    public Unbinder unbinder;
    /**
     * This is the 1-based number of the last page asked for. It is raised before a load-more
     * request and lowered again by handleError when it is above 1.
     */
    public int pageNum;
    public int pageSize = 20;

    public RftActivityListPresenter presenter;
    public ActivityListAdapter adapter;
    public RftActivityParams params;
    /**
     * This timestamp is sent with every page. It is reset on the first load, on pull-to-refresh
     * and on the empty-view retry, but not on load-more, so all pages of one listing carry the
     * same value.
     */
    public long requestTime;

    /**
     * The values go into the arguments bundle rather than into fields, so onActivityCreated can
     * read them back under the same keys after the fragment is recreated.
     */
    public static RftActivityFragment newInstance(String channelId, int type, int imgId) {
        RftActivityFragment fragment = new RftActivityFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        bundle.putInt("type", type);
        bundle.putInt("imgId", imgId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pop_activity_chart, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void loadNextPage() {
        // Pre-increments, so the page after the last loaded one is requested. pageNum is rolled
        // back in handleError if the request fails.
        requestData(++pageNum);
    }

    /**
     * A pull-to-refresh restarts from page 1 with a new timestamp. handleActivityResult then sees
     * pageNum 1 and replaces the list instead of appending to it.
     */
    private void refreshData() {
        requestTime = System.currentTimeMillis();
        pageNum = 1;
        requestData(pageNum);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // layoutParams and dialogWindow are kept as fields because handleActivityResult changes
        // the height later and applies the attributes again. The starting height is half the
        // screen, for example 960 px on a 1920 px screen.
        dialogWindow = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color
                .TRANSPARENT));
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.dimAmount = 0.5f; // 设置窗口对话框背景色
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ScreenUtils.getScreenHeight(getContext()) / 2;
        dialogWindow.setAttributes(layoutParams);
        if (getArguments() != null) {
            channelId = getArguments().getString("channelId");
            type = getArguments().getInt("type");
            imageId = getArguments().getInt("imgId");
        }
        // A presenter already handed in through setPresenter is kept and not replaced.
        if (presenter == null) {
            presenter = new RftActivityListPresenter(getContext(), this);
        }
        initRecyclerView();
        requestTime = System.currentTimeMillis();
        // The loading state stays up until the first response or error changes it.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        // This loads page 1 and sets pageNum to match, so a later load-more asks for page 2.
        pageNum = 1;
        requestData(pageNum);
    }

    /**
     * One params object is reused, and every field is overwritten on each call. The argument
     * shadows the pageNum field, so this method does not change the field. Callers that want the
     * response treated as that page must set the field themselves, as refreshData and
     * onActivityCreated do.
     */
    public final void requestData(int pageNum) {
        if (params == null) {
            params = new RftActivityParams();
        }
        params.setType(type);
        params.setChannelId(channelId);
        params.setPageNum(pageNum);
        params.setCurrentTimeMillis(requestTime);
        params.setPageSize(pageSize);
        presenter.requestActivityResult(params);
    }

    /**
     * Only RftActivityListResult items react to a tap. Activity types 1, 2 and 3 post an
     * AddCountEvent with 8, 9 and 10 as the second argument. Any other type still navigates but
     * posts no count event.
     */
    private void onItemClick(int position, Object itemBean, View itemView) {
        if (itemBean instanceof RftActivityListResult) {
            RftActivityListResult result = (RftActivityListResult) itemBean;
            ARouter.getInstance().build("/news/voteDetail").withString("contentId", result.getActivityId()).withInt("contentType", result.getActivityType()).navigation();
            if (1 == result.getActivityType()) {
                EventBus.getDefault().post(new AddCountEvent(result.getActivityId(), 8, AddCountEvent.OPT_READ));
            } else if (2 == result.getActivityType()) {
                EventBus.getDefault().post(new AddCountEvent(result.getActivityId(), 9, AddCountEvent.OPT_READ));
            } else if (3 == result.getActivityType()) {
                EventBus.getDefault().post(new AddCountEvent(result.getActivityId(), 10, AddCountEvent.OPT_READ));
            }
            dismiss();
        }

    }

    /**
     * The adapter is created only once and then reused if the view is built again. Each call wraps
     * it in a new LRecyclerViewAdapter and attaches the load-more, refresh and item-click
     * listeners.
     */
    public final void initRecyclerView() {
        lRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (adapter == null) {
            adapter = new ActivityListAdapter(getContext());
        }
        lRecyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        lRecyclerView.setRefreshProgressStyle(23);
        lRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        lRecyclerView.setLoadingMoreProgressStyle(23);

        // The three strings are the footer texts for loading, for the end of the list, and for a
        // network error.
        lRecyclerView.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));


        lRecyclerView.setOnLoadMoreListener(() -> loadNextPage());
        lRecyclerView.setOnRefreshListener(() -> refreshData());
        adapter.setItemClickListener((position, itemBean, itemView) -> onItemClick(position, itemBean, itemView));
    }

    /**
     * The failed page is rolled back, so the next load-more asks for it again; for example, a
     * failed page 3 leaves pageNum at 2. Items already shown stay visible, and the no-data state
     * appears only when the list is empty.
     */
    @Override
    public void handleError(boolean refreshing, String type, int code, String message) {
        ToastUtils2.show(message);
        lRecyclerView.refreshComplete(pageSize);
        if (pageNum > 1) {
            pageNum--;
        }
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
    }

    /**
     * Example: a page of 5 items where 2 have already ended leaves 3, so the dialog shrinks to a
     * third of the screen. If all 5 have ended, the dialog stays at half height and shows no data.
     */
    @Override
    public void handleActivityResult(RftBaseActivityResult result) {
        if (result != null) {
            List<RftActivityListResult> allowList = new ArrayList<>();
            if (!result.getList().isEmpty()) {
                for (int i = 0; i < result.getList().size(); i++) {
                    RftActivityListResult listResult = result.getList().get(i);
                    // An item is kept only when the current time is before its parsed end time.
                    if (System.currentTimeMillis() < DateUtil.parseDateTimeMillis(listResult.getActivityEndTime())) {
                        allowList.add(listResult);
                    }
                }
            }
            if (allowList.size() <= 3 && allowList.size() != 0) {
                //设置页面布局
                layoutParams.height = ScreenUtils.getScreenHeight(getContext()) / 3;
            } else {
                //设置页面布局
                layoutParams.height = ScreenUtils.getScreenHeight(getContext()) / 2;
            }
            dialogWindow.setAttributes(layoutParams);
            // A full replace happens only when pageNum is 1, which includes the first load.
            adapter.refresh(pageNum == 1, allowList);
            lRecyclerView.refreshComplete(pageSize);
            // Paging follows the server's page count, not the filtered size. With pageNum 2 and 2
            // pages, no more loads; with pageNum 1 of 3, load-more stays on.
            lRecyclerView.setNoMore(!(pageNum < result.getPages()));
            if (adapter.getItemCount() == 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
            } else {
                emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
            }
        } else {
            // A null result shows the no-data state and leaves the list untouched.
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is destroyed and its reference is dropped when the fragment itself goes
        // away, not just its view.
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null, so nothing may touch lRecyclerView or
        // emptyLayout until the view is created again.
        unbinder.unbind();
    }

    /**
     * Tapping the empty layout retries from page 1 with a fresh timestamp. Tapping cancel closes
     * the dialog.
     */
    @OnClick({R2.id.tv_chart_cancel, R2.id.empty_view})
    public void onViewClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_chart_cancel) {
            dismiss();

        } else if (viewId == R.id.empty_view) {

            requestTime = System.currentTimeMillis();
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
            requestData(1);
        }

    }

    @Override
    public void setPresenter(RftActivityWrapper.Presenter presenter) {
        // The cast throws ClassCastException unless the presenter is an RftActivityListPresenter.
        this.presenter = (RftActivityListPresenter) presenter;
    }
}
