/*
 * Lists community channels so the user can pick one, holding the pick for whoever reads the
 * getters. initViews reads the arguments, then either shows the passed plate list or asks the
 * presenter for the root channel list. Tapping a row updates bbsCode, bbsName and pageStyle and
 * highlights that row. A failed request shows the network error state.
 */
package com.dravator.basic.community.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.community.R;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.logic.community.RequestGroupStreetListLogic;
import com.dravator.basic.dao.model.params.community.CommunityChannelParams;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;
import com.dravator.basic.dao.model.response.community.StreetBean;
import com.dravator.basic.dao.presenter.community.CommunityPresenter;
import com.dravator.basic.dao.wrapper.community.CommunityWrapper;

import java.util.ArrayList;
import java.util.List;

import app.community.CommunityChannelAdapter;


@Route(path = "/community/fragment/ChangeBbs")
public class ChangeBbsFragment extends BasePresenterFragment<CommunityPresenter> implements CommunityWrapper.View {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.empty_view)
    public EmptyLayout emptyLayout;

    public CommunityChannelAdapter adapter;
    /**
     * Optional list from the arguments; when it is null or empty, the channels are fetched
     * instead.
     */
    public ArrayList<CommunityChannelBean> plateList;

    /**
     * These return the current selection: first the values from the arguments, then whatever row
     * was tapped last.
     */
    public String getBbsCode() {
        return bbsCode;
    }

    public String getBbsName() {
        return bbsName;
    }

    public int getPageStyle() {
        return pageStyle;
    }

    public String bbsCode;

    public String bbsName;

    public int pageStyle;

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void handleError(boolean idLoadDataError, String requestCode, int errorType, String errorMsg) {
        // Matches the failing request by the logic class name, and shows the error only when no
        // channels are listed, so a list already on screen stays visible.
        if (requestCode.equals(RequestGroupStreetListLogic.class.getName()) && adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_streets;
    }

    @Override
    public void initViews() {
        // Assumes arguments were set; with none, getArguments() returns null and this call throws.
        bbsCode = getArguments().getString("BBS_CODE");
        bbsName = getArguments().getString("BBS_NAME");
        pageStyle = getArguments().getInt("PAGE_STYLE");
        plateList = getArguments().getParcelableArrayList("BBS_PLATE_LIST");
        adapter = new CommunityChannelAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener((position, item, view) -> {
            CommunityChannelBean bean = adapter.getItemAt(position);
            bbsCode = bean.getCode();
            bbsName = bean.getName();
            pageStyle = bean.getPageStyle();
            adapter.setSelectedCode(bbsCode);
        });
        // A non-empty passed list is shown directly, and no request is made.
        if (plateList != null && !plateList.isEmpty()) {
            setCommunityChannelList(plateList);
        } else {
            CommunityChannelParams params = new CommunityChannelParams();
            // The "root" plate id is what this screen sends to request its top-level channel list.
            params.setPlateId("root");
            presenter.requestCommunityListResult(params);
        }
    }

    @Override
    public void setPresenter(CommunityWrapper.Presenter presenter) {
        this.presenter = (CommunityPresenter) presenter;
    }

    @Override
    public void handleOptimalStreet(StreetBean streetBean) {
        // Keeps the interface's default behaviour; this screen adds nothing for these callbacks.
        CommunityWrapper.View.super.handleOptimalStreet(streetBean);
    }

    @Override
    public void setBbsChannelList(List bbsChannelLists) {
        CommunityWrapper.View.super.setBbsChannelList(bbsChannelLists);
    }


    @Override
    public void setCommunityChannelList(List<CommunityChannelBean> lists) {
        // Replaces the adapter contents, then marks the row whose code matches the current
        // bbsCode, so the starting selection is highlighted.
        adapter.refresh(true, lists);
        adapter.setSelectedCode(bbsCode);
    }

    @Override
    public void setCommunityChannelErrpr() {
        // Shown whatever the adapter holds, unlike handleError, which checks for an empty list.
        emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
    }
}
