/*
 * Shows the towns or streets whose template matches the one passed in, so the user can pick one
 * and bind to it. handleIntentExtras reads the title and template, and initWidget builds an
 * adapter over the shared treeNodes and nodeMap collections. initData fetches the town list, and
 * handleModialrList fills those collections before refreshNodeMap redraws the list. A tap either
 * opens the cottage screen, when the picked entry has cottages, or asks for confirmation and calls
 * submitBind. A successful bind, or an OK result from the cottage screen, is returned to the
 * caller and closes this screen.
 */
package com.dravator.basic.me.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.dao.model.params.user.BindRankModilarParam;
import com.dravator.basic.dao.model.params.user.TownParam;
import com.dravator.basic.dao.model.response.user.RankModilarData;
import com.dravator.basic.dao.model.response.user.TownListResponse;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityBindingStreetBinding;
import com.dravator.basic.me.widget.tree.TreeNode;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.RemoteApi;
import app.channel.LifecycleBinder;
import app.dialog2.CommonDialog;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import tree.TreeNodeAdapter;

@Route(path = "/me/activity/BindingStreetActivity")
public class BindingStreetActivity extends BaseTitleActivity<ActivityBindingStreetBinding> {

    /**
     * The adapter holds this same list, so handleModialrList changes it in place and the adapter
     * sees the new rows after notifyDataSetChanged.
     */
    public final List<TreeNode> treeNodes = new ArrayList<>();
    /**
     * Node lookup by id for the adapter, filled by refreshNodeMap; entries are only added or
     * overwritten, never removed.
     */
    public final HashMap<Long, TreeNode> nodeMap = new HashMap<>();
    public TreeNodeAdapter adapter;
    public String title, template;
    public TreeNode selectedNode;
    /**
     * Raw response items kept beside treeNodes so that onItemClicked can find an entry's cottages
     * by node id; handleModialrList appends to it.
     */
    public List<RankModilarData> rankModilarList = new ArrayList<>();

    @Override
    public boolean handleIntentExtras(Bundle intentExtras) {
        // With no extras, title and template stay null, and the template filter then keeps only
        // items whose template is also null.
        if (intentExtras != null) {
            title = intentExtras.getString("KEY_TITLE");
            template = intentExtras.getString("KEY_TEMPLATE");
        }
        return super.handleIntentExtras(intentExtras);
    }

    private void onCancelClicked(View view) {
        finish();
    }

    /**
     * Needs selectedNode to be set, as onItemClicked does before any bind; the id goes back to the
     * caller as a string.
     */
    public void bindSuc() {
        Intent intent = new Intent();
        intent.putExtra("KEY_ID", String.valueOf(selectedNode.getId()));
        intent.putExtra("KEY_TEMPLATE", template);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Finds the response item with the tapped node's id; the loop doesn't break, so with duplicate
     * ids the last match wins, and with no match the tap does nothing.
     */
    private void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
        selectedNode = (TreeNode) adapter.getItem(position);
        RankModilarData rankModilarData = null;
        for (RankModilarData rankModilarData1 : rankModilarList) {
            if (rankModilarData1.getId() == selectedNode.getId()) {
                rankModilarData = rankModilarData1;
            }
        }
        if (rankModilarData != null) {
            List<RankModilarData.CottagesBean> modilarrankCottageVos = rankModilarData.getModilarrankCottageVos();
            // A non-empty cottage list sends the user on to pick a cottage with request code 0;
            // its OK result is passed on by onActivityResult rather than binding here.
            if (modilarrankCottageVos != null && modilarrankCottageVos.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_DATA", rankModilarData);
                AppNavigator.navigateForResult(this, "/me/activity/BindingCottageActivity",
                        bundle, 0);
                return;
            }

            // With no cottages, a dialog asks to confirm binding the named entry, and only the
            // confirm action does anything.
            new CommonDialog.Builder(this)
                    .setContentTextSize(14)
                    .setContentMargin(40, 100, 40, 80)
                    .setContent(getString(R.string.bind_town_street_confirm, selectedNode.getName()))
                    .setCancelTextColor2(R.color.tab_text_normal)
                    .setActionListener(new CommonDialog.DialogActionListener() {
                        @Override
                        public void onConfirmInput(String content) {

                        }

                        @Override
                        public void onConfirm() {
                            // The node id is narrowed to int for the bind request.
                            submitBind((int) selectedNode.getId());
                        }

                        @Override
                        public void onCancel2() {

                        }
                    })
                    .build().showDialog();
        }
    }

    /**
     * Keeps only items whose template equals this screen's template. Example: with template "A"
     * and items templated A, B, A, two nodes are built, with indices 0 and 2. A null or empty list
     * shows the empty view and leaves earlier nodes in place.
     */
    public void handleModialrList(List<RankModilarData> list) {
        if (list != null && list.size() > 0) {
            treeNodes.clear();
            RankModilarData data;
            for (int i = 0; i < list.size(); i++) {
                data = list.get(i);
                if (!TextUtils.equals(template, data.getTemplate())) {
                    continue;
                }
                rankModilarList.add(data);
                TreeNode treeNode = new TreeNode(data.getId(), false,
                        data.getDisplayName(), 0, false, true, i);
                treeNodes.add(treeNode);
            }
            if (treeNodes.size() > 0) {
                emptyLoadView.hide();
            } else {
                emptyLoadView.showEmpty();
            }
            // Uses the adapter, so initWidget must already have created it by the time the
            // response arrives.
            refreshNodeMap();

        } else {
            emptyLoadView.showEmpty();
        }
    }


    /**
     * The request runs on the io scheduler, its result is handled on the main thread, and the
     * subscription is tied to the activity's lifecycle. Only a non-null success response calls
     * bindSuc; a failed response or an error leaves the screen open and shows nothing.
     */
    public final void submitBind(int moId) {
        RetrofitManager.getInstance().createService(RemoteApi.class)
                .bindTown(new BindRankModilarParam(moId).getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindContext(activity))
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse != null && baseResponse.isSuccess()) {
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

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);


        // The template filters the request on the server too; a null response is ignored, and the
        // empty view is left as it was.
        RetrofitManager.getInstance().createService(RemoteApi.class)
                .getTownList(new TownParam(template).getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindContext(activity))
                .subscribe(new Observer<TownListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TownListResponse response) {
                        if (response != null) {
                            handleModialrList(response.getList());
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


    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setLightMode(this);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(title);
        titleBar.setLeftBtn(getString(R.string.cancel), 0, this::onCancelClicked);
        titleBar.setLeftBtnTextColor(ContextCompat.getColor(this, R.color.tab_text_normal));

        // The adapter gets the same list and map instances that handleModialrList and
        // refreshNodeMap fill later.
        adapter = new TreeNodeAdapter(this, treeNodes, nodeMap);
        adapter.setSelectMode(0);
        binding.listView.setAdapter(adapter);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refilters the list after every edit of the search text, including when the text
                // is cleared.
                adapter.setFilter(s.toString());
            }
        });
        binding.listView.setOnItemClickListener(this::onItemClicked);
    }

    public final void refreshNodeMap() {
        for (TreeNode treeNode : treeNodes) {
            nodeMap.put(treeNode.getId(), treeNode);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * An OK result with any request code is passed on with the child's data, so the caller
     * receives the cottage screen's answer; a cancelled result keeps this screen open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onPause() {
        // The keyboard is hidden while the search field is still attached, before the base class
        // pauses.
        DeviceUtils.hideSoftInput(this, binding.etSearch);
        super.onPause();
    }
}
