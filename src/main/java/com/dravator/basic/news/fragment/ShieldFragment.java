/*
 * Dialog for blocking a news item and choosing labels to report for it. Labels come from
 * ShieldPresenter four per page, replace labelList on each response, and fill a two-column grid.
 * Tapping a label toggles it, and tv_shield toggles blocking of the item itself. After each change
 * updateConfirmState enables confirm while either the shield is selected or any label is checked.
 * Confirm notifies the listener and reports the item when the shield is selected, reports the
 * checked labels joined by commas, and then dismisses the dialog.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.label.LabelListAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.utils.PageInfoReporter;
import com.dravator.basic.dao.model.params.news.GetLabelListParams;
import com.dravator.basic.dao.model.response.main.LabelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.uar.GetLabelListResponse;
import com.dravator.basic.dao.presenter.uar.ShieldPresenter;
import com.dravator.basic.dao.wrapper.uar.ShieldWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.R2;

import app.util.DensityUtils;

import app.ui.adapter.BaseQuickMultiAdapter;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import router.RouterManager;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news/ShieldFragment")
public class ShieldFragment extends DialogFragment implements ShieldWrapper.View, BaseQuickMultiAdapter.OnItemClickListener2 {
    /**
     * Argument key for the news item parcelable read in onCreate.
     */
    public static final String NEWS_ITEM_KEY = "newsitembean";
    @BindView(R2.id.tv_shield)
    public TextView tvShield;
    @BindView(R2.id.recycler_view)
    public LRecyclerView recyclerView;
    @BindView(R2.id.tv_confirm)
    public TextView tvConfirm;
    public Unbinder unbinder;
    public OnShieldListener listener;
    public LabelListAdapter adapter;
    public NewsItemBean newsItem;
    public ShieldPresenter presenter;
    /**
     * Page requested next; it starts at 1 and is advanced after each response, so every refresh
     * asks for a later page.
     */
    public int pageNumber = 1;
    public List<LabelBean> labelList = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            newsItem = getArguments().getParcelable(NEWS_ITEM_KEY);
        }
        RouterManager.getInstance().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shield, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The label request starts before initViews creates the adapter that handleLabelListResult
        // refreshes.
        loadLabels();
        initViews();
        return view;
    }

    public final void loadLabels() {
        requestLabels();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void handleLabelListResult(GetLabelListResponse result) {
        // A null result leaves the list unchanged. A result with a null or empty list clears the
        // grid. Each label is copied into a new bean holding only its text and checked flag.
        if (result != null) {
            labelList.clear();
            if (result.getList() != null && !result.getList().isEmpty()) {
                for (LabelBean labelBean : result.getList()) {
                    final LabelBean labelVo = new LabelBean();
                    labelVo.setLabel(labelBean.getLabel());
                    // The checked state comes from getIsSub on labelBean, the bean returned by the
                    // server, so a label starts checked when the server reports it as such.
                    labelVo.setChecked(labelBean.getIsSub() == 1);
                    labelList.add(labelVo);
                }
            }
            adapter.refresh(true, labelList);
            updateConfirmState();
        }
        // Advanced even for a null result. Example: the first request asks for page 1, and after
        // its response a refresh asks for page 2.
        pageNumber++;
    }

    @Override
    public void itemClick(int position, Object obj, View view) {
        // Toggles the clicked bean, which is the same object held in labelList, so
        // updateConfirmState and the confirm report see the new state.
        final LabelBean labelBean = (LabelBean) obj;
        labelBean.setChecked(!labelBean.isChecked());
        adapter.notifyItemChanged(position);
        updateConfirmState();
    }

    @Override
    public void handleError(boolean isTokenError, String code, int resId, String message) {

    }

    @OnClick({R2.id.iv_close, R2.id.tv_shield, R2.id.tv_refresh, R2.id.tv_confirm})
    public void onViewClicked(View view) {
        final int id = view.getId();
        if (id == R.id.iv_close) {
            ShieldFragment.this.dismiss();
        } else if (id == R.id.tv_shield) {
            tvShield.setSelected(!tvShield.isSelected());
            // The text turns white when selected and color_33 when not, the same colours used for
            // the confirm button.
            tvShield.setTextColor(tvShield.isSelected() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_33));
            updateConfirmState();
        } else if (id == R.id.tv_refresh) {
            requestLabels();
        } else if (id == R.id.tv_confirm) {
            // The listener and the event report run only when the shield is selected. The report
            // uses newsItem's id.
            if (tvShield.isSelected()) {
                if (listener != null) {
                    listener.onShieldConfirmed(newsItem);
                }
                PageInfoReporter.reportEvent(newsItem.getId());
            }
            // Checked labels are joined with commas, e.g. "A" and "C" become "A,C"; nothing is
            // reported when none are checked.
            final StringBuilder disLabels = new StringBuilder();
            for (LabelBean labelBean : labelList) {
                if (labelBean != null && labelBean.isChecked()) {
                    if (!TextUtils.isEmpty(disLabels)) {
                        disLabels.append(",");
                    }
                    disLabels.append(labelBean.getLabel());
                }
            }
            if (!TextUtils.isEmpty(disLabels)) {
                PageInfoReporter.reportStatus(true, 3, disLabels.toString());
            }

            ShieldFragment.this.dismiss();
        }
    }

    public final void initViews() {
        RouterManager.getInstance().inject(this);
        tvShield.setSelected(false);
        // Two-column grid; the adapter is created only once and wrapped for LRecyclerView.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        if (adapter == null) {
            adapter = new LabelListAdapter(getContext());
        }
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
    }

    public final void requestLabels() {
        if (presenter == null) {
            presenter = new ShieldPresenter(getContext(), this);
        }
        // Each request asks for 4 labels on the current page together with the device id.
        GetLabelListParams params = new GetLabelListParams();
        params.setPlatformId("");
        params.setDevId(DensityUtils.getDeviceId(getContext()));
        params.setItemNumber(4);
        params.setPageNumber(pageNumber);
        presenter.requestLableList(params);
    }

    @Override
    public void setPresenter(ShieldWrapper.Presenter p) {
        // The cast requires the presenter to be a ShieldPresenter.
        presenter = (ShieldPresenter) p;
    }

    public interface OnShieldListener {
        void onShieldConfirmed(NewsItemBean newsItem);
    }

    public void setListener(OnShieldListener listener) {
        this.listener = listener;
    }

    public final void updateConfirmState() {
        // Confirm is enabled when the shield is selected or at least one label is checked; with an
        // empty list only the shield counts.
        boolean canConfirm = tvShield.isSelected();
        for (LabelBean labelBean : labelList) {
            if (labelBean.isChecked()) {
                canConfirm = true;
            }
        }
        tvConfirm.setEnabled(canConfirm);
        tvConfirm.setTextColor(canConfirm ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_33));
    }

}
