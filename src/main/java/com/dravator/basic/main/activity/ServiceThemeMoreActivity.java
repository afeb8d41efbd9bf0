/*
 * Shows service groups as a category list next to the services of the selected group, with that
 * group's name and header image on top. The groups and the starting index are read only in
 * restoreState, from "serviceGroupBeanList" and "selectIdx". initWidget builds both adapters and
 * fills them for that index. Tapping a category changes the selected position and reloads the
 * title, image, empty state and service list from serviceGroups. Tapping a service opens it
 * through AppNavigator. Every lookup goes through categoryAdapter.getSelectedPosition(), so that
 * index must be valid for serviceGroups.
 */
package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.ActivityServiceThemeMoreBinding;

import app.home.adapter.ServiceAdapter;
import app.home.adapter.ServiceGroupAdapter;

import app.util.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/activity/ServiceThemeMoreActivity")
public class ServiceThemeMoreActivity extends BaseTitleActivity<ActivityServiceThemeMoreBinding> {


    /**
     * Holds the selected position that every other lookup in this class reads back.
     */
    public ServiceGroupAdapter categoryAdapter;
    public ServiceAdapter programAdapter;
    /**
     * Services of the selected group shown by programAdapter; initWidget replaces it with the
     * group's own list.
     */
    public List<ServiceBean> services = new ArrayList<>();
    public List<ServiceGroupBean> serviceGroups = new ArrayList<>();
    /**
     * Comes from the "selectIdx" bundle entry; stays 0 when nothing was restored, and getInt also
     * gives 0 for a missing key.
     */
    public int selectedIndex = 0;

    @Override
    public boolean restoreState(Bundle bundle) {
        if (bundle != null) {
            serviceGroups = bundle.getParcelableArrayList("serviceGroupBeanList");
            selectedIndex = bundle.getInt("selectIdx");
        }
        return super.restoreState(bundle);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Adapters are built only once, so a repeated initWidget keeps the current selection and
        // data.
        if (categoryAdapter == null) {
            categoryAdapter = new ServiceGroupAdapter();
            categoryAdapter.setSelectedPosition(selectedIndex);
            categoryAdapter.setList(serviceGroups);
        }
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setLightMode(this);
        titleBar.setVisibility(View.GONE);
        if (serviceGroups != null) {

            // Requires serviceGroups to hold an entry at the selected position.
            services = serviceGroups.get(categoryAdapter.getSelectedPosition()).getServiceList();
        }
        if (programAdapter == null) {
            programAdapter = new ServiceAdapter();
        }
        // An empty group shows the no-data state; otherwise the empty view keeps its current state
        // here, whereas onCategoryClicked hides it explicitly.
        if (services.isEmpty()) {
            viewBinding.emptyView.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
        programAdapter.setList(services);
        viewBinding.recyclerView.setAdapter(categoryAdapter);
        viewBinding.recyclerViewProgram.setAdapter(programAdapter);
        if (serviceGroups != null) {
            viewBinding.tvTitle.setText(serviceGroups.get(categoryAdapter.getSelectedPosition()).getGroupname());
        }
        viewBinding.ivBack.setOnClickListener(this::onBackClicked);
        if (serviceGroups != null) {
            // Loads the selected group's top background image into ivTitleBg.
            GlideImageLoader.displayWithSize(1, this, viewBinding.ivTitleBg, serviceGroups.get(categoryAdapter.getSelectedPosition()).getTopBackUrl(), R.drawable.ic_service_recommend_bg, R.drawable.ic_service_recommend_bg);
        }

        categoryAdapter.setOnItemClickListener((a, v, idx) -> onCategoryClicked(a, v, idx));
        programAdapter.setOnItemClickListener((a, v, idx) -> onProgramClicked(a, v, idx));
    }

    /**
     * 返回键
     */
    private void onBackClicked(View view) {
        finish();
    }


    /**
     * 分类
     */
    private void onCategoryClicked(BaseQuickAdapter a, View v, int position) {
        // The new position is stored first, because every line below reads the group back through
        // getSelectedPosition().
        categoryAdapter.setSelectedPosition(position);
        // The empty view is shown for a group without services and hidden otherwise.
        if (serviceGroups.get(categoryAdapter.getSelectedPosition()).getServiceList().isEmpty()) {
            viewBinding.emptyView.setErrorType(EmptyLayout.STATE_NO_DATA);
        } else {
            viewBinding.emptyView.setErrorType(EmptyLayout.STATE_HIDDEN);
        }
        GlideImageLoader.displayWithSize(1, this, viewBinding.ivTitleBg, serviceGroups.get(categoryAdapter.getSelectedPosition()).getTopBackUrl(), R.drawable.ic_service_recommend_bg, R.drawable.ic_service_recommend_bg);
        programAdapter.setList(serviceGroups.get(categoryAdapter.getSelectedPosition()).getServiceList());
        viewBinding.tvTitle.setText(serviceGroups.get(categoryAdapter.getSelectedPosition()).getGroupname());
    }

    /**
     * 服务
     */
    private void onProgramClicked(BaseQuickAdapter a, View v, int position) {
        // position indexes the selected group's service list, the same list programAdapter was
        // given in initWidget or onCategoryClicked.
        ServiceBean serviceBean = serviceGroups.get(categoryAdapter.getSelectedPosition()).getServiceList().get(position);
        AppNavigator.handleService(this, serviceBean);


    }

}
