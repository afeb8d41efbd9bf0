/*
 * Lets the user pick one cottage from the list carried by a RankModilarData extra, then binds it
 * to that record on the server. handleIntentExtras stores the extra, initWidget creates the
 * filterable adapter over the shared nodes list and nodeMap, and initData fills both from the
 * data. refreshNodeMap uses the adapter, so initWidget must run before initData. A tap stores
 * selectedNode and asks for confirmation, confirm sends the bindTown request, and a successful
 * response makes bindSuc return the chosen id to the caller with RESULT_OK.
 */
package com.dravator.basic.me.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.dao.model.params.user.BindRankModilarParam;
import com.dravator.basic.dao.model.response.user.RankModilarData;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityBindingStreetBinding;
import com.dravator.basic.me.widget.tree.TreeNode;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import app.api.RemoteApi;
import app.channel.LifecycleBinder;
import app.dialog2.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observer;

import tree.TreeNodeAdapter;

@Route(path = "/me/activity/BindingCottageActivity")
public class BindingCottageActivity extends BaseTitleActivity<ActivityBindingStreetBinding> {

    private TreeNodeAdapter treeAdapter;
    /**
     * Both collections are shared with the adapter, which reads them directly; they are filled in
     * place rather than replaced, so the adapter keeps seeing the same objects.
     */
    private final List<TreeNode> nodes = new ArrayList<>();
    /**
     * Maps node id to node; refreshNodeMap adds entries without clearing, so a repeated id keeps
     * only the last node.
     */
    private final HashMap<Long, TreeNode> nodeMap = new HashMap<>();
    RankModilarData rankData;
    /**
     * Set on each item tap, then read again when the dialog is confirmed and in bindSuc.
     */
    TreeNode selectedNode;

    @Override
    public boolean handleIntentExtras(Bundle extras) {
        if (null != extras) {
            // A missing extra leaves rankData null, and initData then shows nothing, not even the
            // empty view.
            rankData = extras.getParcelable("KEY_DATA");
        }
        return super.handleIntentExtras(extras);
    }

    public void bindSuc() {
        Intent data = new Intent();
        // The result carries the selected cottage id as a decimal string plus a fixed template
        // code.
        data.putExtra("KEY_ID", String.valueOf(selectedNode.getId()));
        data.putExtra("KEY_TEMPLATE", "TCOM018");
        setResult(RESULT_OK,data);
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (null != rankData) {
            List<RankModilarData.CottagesBean> modilarrankCottageVos = rankData.getModilarrankCottageVos();
            // A null or empty cottage list shows the empty view instead.
            if (null != modilarrankCottageVos && modilarrankCottageVos.size() > 0) {
                nodes.clear();
                for (int i = 0; i < modilarrankCottageVos.size(); i++) {
                    RankModilarData.CottagesBean bean = modilarrankCottageVos.get(i);
                    // Each cottage becomes one node built from its id and title, with its list
                    // position i as the last argument.
                    TreeNode treeNode = new TreeNode(bean.getId(), false, bean.getTitle(), 0L, false, true, i);
                    nodes.add(treeNode);
                }
                if (nodes.size() > 0) {
                    emptyLoadView.hide();
                } else {
                    emptyLoadView.showEmpty();
                }
                refreshNodeMap();
            }else {
                emptyLoadView.showEmpty();
            }
        }
    }

    private void onCancelClicked(View v) {
        finish();
    }

    private void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
        // The node comes from the adapter at the tapped position, so it follows the current filter
        // rather than the full nodes list.
        selectedNode = (TreeNode) treeAdapter.getItem(position);
        new CommonDialog.Builder(this)
                .setContentTextSize(14)
                .setContentMargin(40, 100, 40, 80)
                .setContent(getString(R.string.bind_cottage_confirm,rankData.getDisplayName(),selectedNode.getName()))
                .setCancelTextColor2(R.color.tab_text_normal)
                .setActionListener(new CommonDialog.DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        // Both long ids are cast to int before the request; ids outside int range
                        // would not keep their value through the cast.
                        requestBind((int) rankData.getId(), (int) selectedNode.getId());
                    }

                    @Override
                    public void onCancel2() {

                    }

                    @Override
                    public void onConfirmInput(String input) {

                    }
                })
                .build().showDialog();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setLightMode(this);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(getString(R.string.select_cottage));
        // The left title button carries the cancel string and just finishes, without setting any
        // result.
        titleBar.setLeftBtn(getString(R.string.cancel), 0, this::onCancelClicked);
        titleBar.setLeftBtnTextColor(ContextCompat.getColor(this, R.color.tab_text_normal));

        treeAdapter = new TreeNodeAdapter(this, nodes, nodeMap);
        treeAdapter.setSelectMode(0);

        binding.listView.setAdapter(treeAdapter);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit passes the full current search text to the adapter's filter.
                treeAdapter.setFilter(s.toString());
            }
        });
        binding.listView.setOnItemClickListener(this::onItemClicked);//点击事件
    }


    @Override
    public void onPause() {
        // Hides the keyboard from the search field before the screen pauses.
        DeviceUtils.hideSoftInput(this, binding.etSearch);
        super.onPause();
    }

    private void refreshNodeMap() {
        for (TreeNode n : nodes) {
            nodeMap.put(n.getId(), n);
        }
        // Redraws the list after the nodes and the map have been filled.
        treeAdapter.notifyDataSetChanged();
    }

    private void requestBind(int town_join_id, int cottage_join_id) {
        // The request runs on an IO thread, delivers its result on the main thread, and is tied to
        // the activity lifecycle through LifecycleBinder.
        RetrofitManager.getInstance().createService(RemoteApi.class).bindTown(new BindRankModilarParam(town_join_id,cottage_join_id).getMap())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindContext(activity))
                .subscribe(new Observer<BaseResponse>(){
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }
                    @Override
                    public void onNext(BaseResponse response) {
                        // Only a non-null successful response closes the screen with a result; a
                        // failed response or an error leaves it open with no message.
                        if (null != response && response.isSuccess()){
                            bindSuc();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {

                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }


}
