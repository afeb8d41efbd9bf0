/*
 * Shows a single, non-paged list of media services that can be selected, and reports selection and
 * load results to an optional DataObserver. The list is requested once in initRecyclerView. When
 * it arrives, codes passed in the "serviceAuthority" argument as a comma-separated string
 * pre-select matching entries. Each tap toggles an item's selsect flag and sends the observer
 * every selected code. Pull-to-refresh and load-more are disabled, and loadData, onRefresh and
 * loadMoreData do nothing.
 */
package com.dravator.certification.fragment;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.logic.subscribe.MediaServiceLogic;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.MediaServiceListResponse;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.presenter.subscribe.AuthPermissionPresenter;
import com.dravator.basic.dao.wrapper.subscribe.AuthPermissionWrapper;

import app.ui.adapter.BaseQuickMultiAdapter;

import router.RouterManager;

import certification.MediaServicePermissionAdapter;

@Route(path = "/mc/activity/AuthPermissionListFragment")
public class AuthPermissionListFragment extends BaseLRecyclerViewFragment implements AuthPermissionWrapper.View {

    /**
     * Holds the codes from the arguments until the list loads. getSelectedCodes overwrites it with
     * the current selection.
     */
    public String selectedCodes;
    public AuthPermissionPresenter presenter;

    /**
     * May be null. Every callback site checks before use.
     */
    public DataObserver dataObserver;

    @Override
    public void loadData() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void loadMoreData() {

    }

    @Override
    public void itemClick(int position, Object data, View v) {
        MediaServiceBean serviceBean = (MediaServiceBean) data;
        if (serviceBean.isSelsect()) {
            serviceBean.setSelsect(false);
        } else {
            serviceBean.setSelsect(true);
        }
        if (dataObserver != null) {
            // Sends the full current selection, not just the item that changed.
            dataObserver.serviceItemSelect(getSelectedCodes());
        }
    }

    /**
     * Builds the codes of all selected items, each followed by a comma, or "" if none are
     * selected. For example, items A (selected), B and C (selected) give "A,C,".
     */
    public final String getSelectedCodes() {
        selectedCodes = "";
        for (int i = 0; i < adapter.getItems().size(); i++) {
            MediaServiceBean bean = (MediaServiceBean) adapter.getItems().get(i);
            if (bean.isSelsect()) {
                selectedCodes = selectedCodes + bean.getCode() + ",";
            }
        }
        return selectedCodes;
    }

    @Override
    public void handleError(boolean operation, String requestTag, int errorCode, String errorDesc) {
        // Only failures of the media service request are shown and reported.
        if (TextUtils.equals(MediaServiceLogic.class.getName(), requestTag)) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
            if (dataObserver != null) {
                dataObserver.loadDataError();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public BaseQuickMultiAdapter createAdapter() {
        adapter = new MediaServicePermissionAdapter(activity);
        return adapter;
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // Injection runs before the arguments are read and the request is sent.
        RouterManager.getInstance().inject(this);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        // The presenter is created here. setPresenter can later replace it.
        presenter = new AuthPermissionPresenter(activity, this);
        if (getArguments() != null) {
            selectedCodes = getArguments().getString("serviceAuthority");
        }
        presenter.start();
        CommonParams params = new CommonParams();
        presenter.getMediaService(params);
    }

    @Override
    public void handleGetMediaService(MediaServiceListResponse res) {
        // A null or empty list counts as a failed load for the observer.
        if (res.getList() != null && !res.getList().isEmpty()) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
            if (dataObserver != null) {
                dataObserver.loadSuccess();
            }

            // Restore the selection passed in through the arguments
            if (!TextUtils.isEmpty(selectedCodes)) {
                // String.split drops trailing empty strings, so "A,C," yields ["A","C"]. Each code
                // marks every list item with an equal code.
                String[] values = selectedCodes.split(",");
                for (int i = 0; i < values.length; i++) {
                    for (int j = 0; j < res.getList().size(); j++) {
                        if (TextUtils.equals(values[i], res.getList().get(j).getCode())) {
                            res.getList().get(j).setSelsect(true);
                        }
                    }
                }
            }
            // Always passes true, because the whole list arrives in one response.
            adapter.refresh(true, res.getList());
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
            if (dataObserver != null) {
                dataObserver.loadDataError();
            }
        }
    }

    @Override
    public void setPresenter(AuthPermissionWrapper.Presenter presenter) {
        // The cast throws ClassCastException for any presenter that is not an
        // AuthPermissionPresenter.
        this.presenter = (AuthPermissionPresenter) presenter;
    }

    /**
     * The host implements this to hear about selection changes and about load success or failure.
     */
    public interface DataObserver {
        void serviceItemSelect(String code);

        void loadSuccess();

        void loadDataError();
    }

    public void setDataObserver(DataObserver dataObserver) {
        this.dataObserver = dataObserver;
    }
}
