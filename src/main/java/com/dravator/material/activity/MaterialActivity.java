/*
 * Shows the current user's uploaded materials as a paged, pull-to-refresh list and starts new
 * uploads. initViews sets up the list and requests the first page. loadMaterialList sends the
 * shared pageIndex and pageSize to the presenter, and handleList or handleError receive the
 * answer. onRefresh resets pageIndex to 1, and handleList advances it after each non-empty page,
 * so load-more asks for the following page. The add button and the empty layout open one shared
 * pick dialog. The picked media go to the upload screen, and a successful upload refreshes the
 * list.
 */
package com.dravator.material.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.material.MaterialListParams;
import com.dravator.basic.dao.model.response.material.MaterialBean;
import com.dravator.basic.dao.model.response.material.MaterialListBean;
import com.dravator.basic.dao.model.response.material.MaterialListResponse;
import com.dravator.basic.dao.presenter.material.MaterialPresenter;
import com.dravator.basic.dao.wrapper.material.MaterialWrapper;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.material.R;

import app.material.DividerSpacingProvider;
import app.material.MaterialAdapter;

import app.util.ToastUtils2;

import app.user2.UserManager;

import picker.MaterialPickDialog;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/material/MaterialActivity")
public class MaterialActivity extends BaseActivity<MaterialPresenter> implements MaterialWrapper.View {

    @BindView(11962)
    public LRecyclerView recyclerView;
    @BindView(11054)
    public EmptyLayout mEmptyLayout;
    @BindView(12328)
    public TextView title;
    @BindView(11580)
    public ImageView leftBtn;
    @BindView(11147)
    public FrameLayout flAdd;

    public MaterialAdapter materialAdapter;
    public DividerSpacingProvider wrapperAdapter;

    /**
     * Request code for the upload screen. It must stay a final constant because onActivityResult
     * uses it as a case label, and it must differ from the picture selector's code in that switch.
     */
    public final int uploadRequestCode = 1000;

    /**
     * Created on first use and shared by both add entry points; onDestroy releases it.
     */
    public MaterialPickDialog bottomDialog;

    @Override
    public void setPresenter(MaterialWrapper.Presenter presenter) {
        this.presenter = (MaterialPresenter) presenter;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_material;
    }

    @Override
    public void handleList(MaterialListResponse materialListResponse) {
        recyclerView.refreshComplete(pageSize);
        MaterialListBean records = materialListResponse.getData();
        // With no data block, the empty view is shown only if the adapter holds nothing yet; items
        // already on screen stay.
        if (records == null) {
            showEmptyState(materialAdapter.getItemCount() <= 0 ? View.VISIBLE : View.GONE, 22, getResources().getString(R.string.not_upload));
            return;
        }
        List<MaterialBean> list = records.getRecords();
        // The flag is true only for page 1, so after a refresh the adapter is told the answer is
        // the first page; later pages pass false.
        materialAdapter.refresh(pageIndex == 1, list);
        // pageIndex advances only on a non-empty page, so an empty answer makes the next load-more
        // ask for the same page number again.
        if (list != null && list.size() > 0) {
            pageIndex++;
        }
        showEmptyState(materialAdapter.getItemCount() <= 0 ? View.VISIBLE : View.GONE, 22, getResources().getString(R.string.not_upload));
        // Load-more stays enabled while fewer items are shown than the server total. For example,
        // 20 of 25 keeps it on, and 25 of 25 turns it off.
        recyclerView.setLoadMoreEnabled(materialAdapter.getItems().size() < records.getTotal());
    }

    /**
     * Static so it can be passed as a method reference. The item must be a MaterialBean; it is
     * handed to the detail screen under the key material_bean.
     */
    public static void onItemClick(int position, Object item, View view) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("material_bean", (MaterialBean) item);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/material/MaterialDetailActivity").with(bundle).navigation();
    }

    @Override
    public void handleError(boolean flag, String errorCode, int code, String msg) {
        recyclerView.refreshComplete(pageSize);
        mEmptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        ToastUtils2.show(msg);
    }

    @Override
    public void initViews() {
        title.setText(getString(R.string.activity_material));
        leftBtn.setVisibility(View.VISIBLE);

        //重要：动态设置圆形按钮背景颜色
        GradientDrawable drawable = (GradientDrawable) flAdd.getBackground();
        drawable.setColor(AppThemeInstance.getInstance().getThemeColor2());
        flAdd.setBackground(drawable);

        materialAdapter = new MaterialAdapter(this);
        materialAdapter.setItemClickListener(MaterialActivity::onItemClick);
        // The wrapper is the adapter the list displays, and it also decides the size of each
        // divider.
        wrapperAdapter = new DividerSpacingProvider(materialAdapter);

        RecyclerView.ItemDecoration divider = new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.dimen0_5).sizeProvider(wrapperAdapter)
                .colorResId(R.color.theme_small_bg_color)
                .marginResId(R.dimen.dimen12)
                .build();
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(com.dravator.basic.core.R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(com.dravator.basic.core.R.string.list_footer_loading),
                getString(com.dravator.basic.core.R.string.list_footer_end),
                getString(com.dravator.basic.core.R.string.list_footer_network_error));
        recyclerView.setOnLoadMoreListener(this::onLoadMore);
        recyclerView.setOnRefreshListener(this::onRefresh);

        mEmptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        // Tapping the empty layout opens the same add dialog as the add button.
        mEmptyLayout.setOnLayoutClickListener(this::onAddClick);
        loadMaterialList();
    }

    public final void loadMaterialList() {
        MaterialListParams params = new MaterialListParams();
        // Sends whatever page index is current, so callers must set pageIndex before calling or
        // rely on the value handleList left.
        params.setPageNum(pageIndex);
        params.setPageSize(pageSize);
        params.setSource(getString(R.string.app_name));
        params.setUploaderId(UserManager.getInstance().getUserId());
        params.setUploaderName(UserManager.getInstance().getUserInfo().getUsername());
        presenter.requestMaterialList(params);
    }

    public final void onLoadMore() {
        loadMaterialList();
    }

    public final void onRefresh() {
        // Resetting to 1 before loading makes handleList treat the answer as the first page.
        pageIndex = 1;
        loadMaterialList();
    }

    /**
     * viewGone is passed straight to setVisibility, so callers pass View.VISIBLE or View.GONE. The
     * state is set before the visibility changes.
     */
    public final void showEmptyState(int viewGone, int type, String msg) {
        mEmptyLayout.showState(type, msg);
        mEmptyLayout.setVisibility(viewGone);
    }

    @OnClick({11580, 11147})
    public void myClick(View view) {
        if (view.getId() == R.id.left_btn) {
            finish();
        } else if (view.getId() == R.id.fl_add) {
            // These two checks keep a single dialog instance and stop a repeated tap from showing
            // it twice.
            if (bottomDialog == null) {
                bottomDialog = new MaterialPickDialog();
            }
            if (!bottomDialog.isShowing()) {
                bottomDialog.showDialog(getSupportFragmentManager());
            }
        }
    }

    private void onAddClick(View view) {
        if (bottomDialog == null) {
            bottomDialog = new MaterialPickDialog();
        }
        if (!bottomDialog.isShowing()) {
            bottomDialog.showDialog(getSupportFragmentManager());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // result of the picture selector
            case 188:
                ArrayList<LocalMedia> selectList = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                // An empty selection opens no upload screen.
                if (selectList == null || selectList.isEmpty()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("material_data", selectList);
                // The upload screen is started for a result with uploadRequestCode, so a
                // successful upload lands in the next case.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/material/MaterialUploadActivity").with(bundle).navigation(this, uploadRequestCode);
                break;
            case uploadRequestCode:
                // Refreshes the list so the new upload can appear.
                recyclerView.refresh();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing and drops the reference, so it is not kept
        // after the activity is gone.
        if (bottomDialog != null) {
            if (bottomDialog.isShowing()) {
                bottomDialog.dismiss();
            }
            bottomDialog = null;
        }
    }
}
