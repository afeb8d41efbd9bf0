/*
 * Lets the user pick one activity from a tree of communities and returns it to the caller.
 * initViews reads the current selection from the launching intent, builds the tree adapter and
 * asks the presenter for the list; the presenter answers through handleList or handleError. Each
 * tap on a leaf node arrives through onNodeClick and overwrites activityId and activityName. The
 * complete button sends those two values back as the result. activityId is read before the list is
 * requested because handleList uses it to pre-check the matching leaf.
 */
package com.dravator.material.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.material.ActivityListParams;
import com.dravator.basic.dao.model.response.material.ActivityBean;
import com.dravator.basic.dao.model.response.material.ActivityListBean;
import com.dravator.basic.dao.model.response.material.ActivityListResponse;
import com.dravator.basic.dao.presenter.material.ActivityChoosePresenter;
import com.dravator.basic.dao.wrapper.material.ActivityChooseWrapper;
import com.dravator.material.R;

import app.material.FileNode;
import app.material.FolderNode;
import app.material.MaterialTreeAdapter;
import app.material.SecondNodeProvider;

import app.util.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseNode;

@Route(path = "/material/ActivityChooseActivity")
public class ActivityChooseActivity extends BaseActivity<ActivityChoosePresenter> implements SecondNodeProvider.NodeClickListener , ActivityChooseWrapper.View {

    @BindView(11054)
    public EmptyLayout mEmptyLayout;
    @BindView(12065)
    public RecyclerView mRecyclerView;
    @BindView(11580)
    public ImageView leftBtn;
    @BindView(12328)
    public TextView tvTitle;
    @BindView(11985)
    public TextView rightTv;
    /**
     * Created in initViews before the list request is sent, so it exists by the time handleList
     * fills it.
     */
    public MaterialTreeAdapter adapter;
    /**
     * Id of the chosen activity. It starts as the caller's selection, is replaced on each leaf
     * click and is returned as the ACTIVITY_ID extra.
     */
    public String activityId = "";
    public String activityName="";
    /**
     * Read from the FROM_PAI extra. When true, completion returns the current values even if no
     * activity id is set.
     */
    public boolean fromPai=false;
    @Override
    public void setPresenter(ActivityChooseWrapper.Presenter presenter) {
        this.presenter = (ActivityChoosePresenter) presenter;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_choose;
    }

    @Override
    public void handleList(ActivityListResponse activityListResponse) {
        if (activityListResponse == null) {
            mEmptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
            return;
        }
       // A null data list is treated the same as an empty one.
       List<ActivityListBean> data= activityListResponse.getData();
        if (data == null || data.isEmpty()) {
            mEmptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
            return;
        }
        List<BaseNode> items = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            List<BaseNode> list=new ArrayList<>();
            ActivityListBean bean = data.get(i);
            for (int j = 0; j < bean.getActivitys().size(); j++) {
                ActivityBean bean2=data.get(i).getActivitys().get(j);
                FileNode fileNode=new FileNode(bean2.getTitle(),bean2.getId());
                // The call is made on bean2's id, so a null activityId simply matches nothing,
                // because equals(null) is false.
                if (bean2.getId().equals(activityId)) {
                    fileNode.setChecked(true);
                    adapter.selectSecondNode(fileNode);
                }
                list.add(fileNode);
            }
            items.add(new FolderNode(list, bean.getCommunityName(),bean.getCommunityId()));
        }
        adapter.setList(items);
        mEmptyLayout.hide();
    }

    @Override
    public void handleError(boolean flag, String errorCode, int code, String msg) {
        mEmptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        ToastUtils2.show(msg);
    }

    @Override
    public void initViews() {
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setOnClickListener(this::onBackClick);
        tvTitle.setText(getResources().getString(R.string.connect_activity));
        rightTv.setText(getResources().getString(R.string.complete));
        rightTv.setTextColor(AppThemeInstance.getInstance().getThemeColor2());
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setOnClickListener(this::onCompleteClick);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The loading state stays until handleList or handleError replaces it.
        mEmptyLayout.setErrorType(EmptyLayout.STATE_LOADING);

        Bundle bundle = getIntent().getExtras();
        // getExtras() is used without a check, so this screen must be started with extras.
        fromPai = bundle.getBoolean("FROM_PAI");
        // A missing ACTIVITY_ID leaves activityId null, which the non-FROM_PAI completion path
        // treats as no selection.
        activityId = bundle.getString("ACTIVITY_ID");
        // The name is only carried back to the caller; it is never shown on this screen.
        activityName = getIntent().getStringExtra("ACTIVITY_NAME");

        adapter = new MaterialTreeAdapter(this);
        mRecyclerView.setAdapter(adapter);
        loadActivityList();
    }
    /**
     * Requests the activity list for the current lessee; the answer comes back through handleList
     * or handleError.
     */
    public final void loadActivityList() {
        ActivityListParams params=new ActivityListParams();
        params.setLesseeId(AppThemeInstance.getInstance().getLesseeId());
        presenter.requestActivityList(params);
    }
    private void onBackClick(View view) {
        finish();
    }
    /**
     * Both branches send back the same two extras and finish with RESULT_OK. Only the non-FROM_PAI
     * branch refuses to finish when no activity id is set, and shows a toast instead.
     */
    private void onCompleteClick(View view) {
        if (fromPai) {
            Intent intent = new Intent();
            intent.putExtra("ACTIVITY_ID", activityId);
            intent.putExtra("ACTIVITY_NAME", activityName);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            if (activityId == null || activityId.isEmpty()) {
                ToastUtils2.show("请选择活动");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("ACTIVITY_ID", activityId);
            intent.putExtra("ACTIVITY_NAME", activityName);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onNodeClick(String id, String name) {
        activityId = id;
        activityName = name;
    }
}
