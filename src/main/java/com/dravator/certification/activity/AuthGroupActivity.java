/*
 * Shows the groups a user can pick for an authorization request and returns the chosen ones to the
 * caller. startAction passes the current selection in the "auth_group_result" extra. initViews
 * requests the group list through the presenter, and handleGetGroup or handleError then switch the
 * EmptyLayout between its loading, hidden, no-data and network-error states. The save button hides
 * whenever there is nothing to pick. Save puts the adapter's selection back under the same extra
 * key with RESULT_OK.
 */
package com.dravator.certification.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.AuthGroupListBean;
import com.dravator.basic.dao.model.response.subscribe.MediaInfoGroupsBean;
import com.dravator.basic.dao.presenter.subscribe.AuthGroupPresenter;
import com.dravator.basic.dao.wrapper.subscribe.AuthGroupWrapper;
import com.dravator.modle_media_certification.R;
import com.dravator.modle_media_certification.R2;

import java.util.ArrayList;

import certification.AuthGroupExpandableAdapter;
import router.RouterManager;

@Route(path = "/mc/activity/AuthGroupActivity")
public class AuthGroupActivity extends BaseActivity<AuthGroupPresenter> implements AuthGroupWrapper.View {

    /**
     * The caller's current selection travels under "auth_group_result", the same key the result
     * uses, so one list round-trips.
     */
    public static void startAction(Activity activity, int requestCode, ArrayList<MediaInfoGroupsBean> data) {
        activity.startActivityForResult(new Intent(activity, AuthGroupActivity.class)
                .putParcelableArrayListExtra("auth_group_result", data), requestCode);
    }

    @BindView(R2.id.left_btn)
    public ImageButton left_btn;

    @BindView(R2.id.right_tv)
    public TextView right_tv;

    @BindView(R2.id.title_tv)
    public TextView title_tv;

    @BindView(R2.id.elv)
    public ExpandableListView elvGroup;

    @BindView(R2.id.empty_view)
    public EmptyLayout emptyView;

    @BindView(R2.id.v_line)
    public View vLine;

    /**
     * Null until the group list arrives, so save does nothing before data is loaded.
     */
    public AuthGroupExpandableAdapter groupAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_auth_group;
    }


    @Override
    public void setPresenter(AuthGroupWrapper.Presenter presenter) {
        this.presenter = (AuthGroupPresenter) presenter;
    }

    @Override
    public void initViews() {
        // The loading state shows until the presenter calls back with data or an error.
        emptyView.setErrorType(EmptyLayout.STATE_LOADING);
        RouterManager.getInstance().inject(this);
        left_btn.setVisibility(View.VISIBLE);

        right_tv.setVisibility(View.VISIBLE);
        title_tv.setText(getString(R.string.mc_choose_group));
        right_tv.setText(getString(R.string.mc_save));

        CommonParams commonParams=new CommonParams();
        // Requests the group list with default CommonParams; the result arrives in handleGetGroup
        // or handleError.
        presenter.getGroup(commonParams);
    }

    @Override
    public void handleError(boolean isPullRefresh, String TAG, int errCode, String err) {
        // On failure the save button and divider hide, so the user cannot save an empty selection.
        emptyView.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        right_tv.setVisibility(View.GONE);
        vLine.setVisibility(View.GONE);
    }

    @Override
    public void handleGetGroup(AuthGroupListBean response) {
        // A null response, a null list and an empty list all show the no-data state.
        if (response == null || response.getList() == null || response.getList().isEmpty()) {
            emptyView.setErrorType(EmptyLayout.STATE_NO_DATA);
            right_tv.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        } else {
            emptyView.setErrorType(EmptyLayout.STATE_HIDDEN);
            vLine.setVisibility(View.VISIBLE);
            right_tv.setVisibility(View.VISIBLE);
            groupAdapter = new AuthGroupExpandableAdapter(response);
            // Preselects what the caller passed in; this may be null if the activity was started
            // without the extra.
            ArrayList<MediaInfoGroupsBean> selectList = getIntent().getParcelableArrayListExtra("auth_group_result");
            groupAdapter.setSelectedGroups(selectList);
            elvGroup.setAdapter(groupAdapter);
            // Safe to expand group 0 because the branch only runs with a non-empty list.
            elvGroup.expandGroup(0);
        }
    }


    @OnClick({R2.id.left_btn, R2.id.right_tv})
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.left_btn == id) {
            finish();
        } else if (right_tv.getId() == id && groupAdapter != null) {
            Intent data = new Intent();
            data.putParcelableArrayListExtra("auth_group_result", groupAdapter.getSelectedGroups());
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }


}
