/*
 * Filters a list of searchable items by name, entirely in memory, and shows the matches in a
 * three-column grid. The items come from the "KEY_DATA" parcelable extra. When that extra is
 * missing or empty, the activity asks ServiceListPresenter for the service list, and
 * handleServiceListResult flattens the grouped reply into allServices. Typing only shows or hides
 * the clear icon. Filtering runs from onSearchClick, which both the search label and the
 * keyboard's search action reach. Tapping a result opens a service or a channel, depending on the
 * item's runtime type.
 */
package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.BaseRecyclerViewActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;
import com.dravator.basic.dao.presenter.main.ServiceListPresenter;
import com.dravator.basic.dao.wrapper.main.ServiceListWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.ActivityLocalSearchBinding;
import com.dravator.rmcb.common.widget.EmptyLayout;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import app.home.adapter.SubstationAdapter;

import app.util.ClickUtils;
import app.util.ToastUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ui.decoration.GridSpacingItemDecoration2;

import dialog.SearchableItem;

/**
 * 在已加载的服务列表中按名称本地搜索
 */
@Route(path = "/main/GovernmentServiceSearchActivity")
public class LocalSearchActivity extends BaseRecyclerViewActivity<ActivityLocalSearchBinding>
        implements ServiceListWrapper.View {

    /**
     * Read once in initWidget from the app theme; it colours the status bar and the title bar
     * background.
     */
    public int themeColor;
    /**
     * The source list that searchByKeyword filters. It stays null until the intent extra or a
     * presenter reply fills it, and while it is null a search leaves the shown list unchanged.
     */
    public ArrayList<? extends SearchableItem> allServices;

    @Override
    public boolean handleIntentExtras(Bundle extras) {
        if (extras != null) {
            // The list may be ServiceBean or ChannelBean items; onItemClick handles both types.
            allServices = extras.getParcelableArrayList("KEY_DATA");
        }
        // This fallback runs for a null list and also for an empty one. The reply arrives
        // asynchronously in handleServiceListResult, so a search made before it lands finds
        // nothing to filter.
        if (allServices == null || allServices.isEmpty()) {
            ServiceParams params = new ServiceParams();
            params.setPid("");
            ServiceListPresenter presenter = new ServiceListPresenter(context, this);
            presenter.requestServiceListResult(params);
        }
        return super.handleIntentExtras(extras);
    }

    @Nullable
    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new GridSpacingItemDecoration2((int) DeviceUtils.dp2px(this, 8f));
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(this, 3);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new SubstationAdapter(this);
    }

    @Override
    public void handleServiceListResult(AppServiceResult result) {
        if (result != null && result.getList() != null) {
            ArrayList<ServiceBean> services = new ArrayList<>();
            // The field is assigned before the loop; because it is the same list object, items
            // added afterwards are visible through allServices.
            allServices = services;
            for (ServiceGroupBean groupBean : result.getList()) {
                if (groupBean != null && groupBean.getServiceList() != null) {
                    services.addAll(groupBean.getServiceList());
                }
            }
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        themeColor = AppThemeInstance.getInstance().getThemeColor2();
        StatusBarUtils.setStatusBarColor(this, themeColor);
        StatusBarUtils.setDarkMode(this);

        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitleBarBackgroundColor(themeColor);
        titleBar.setTitleColor(ContextCompat.getColor(this, com.dravator.basic.core.R.color.white));
        titleBar.setLeftBtn(0, R.drawable.ic_back_white, this::onBackClick);
        viewBinding.ivClearSearchText.setOnClickListener(this::onClearClick);

        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the field holds at least one character.
                if (!TextUtils.isEmpty(s)) {
                    viewBinding.ivClearSearchText.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.ivClearSearchText.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The keyboard's search key is routed through this listener, so it follows the same path
        // as tapping the search label.
        viewBinding.etSearch.setOnEditorActionListener(this::onEditorAction);

        viewBinding.tvSearch.setTextColor(AppThemeInstance.getInstance().getThemeColor2());
        viewBinding.tvSearch.setOnClickListener(this::onSearchClick);

        // These set what the empty layout shows when searchByKeyword finds no match.
        viewBinding.emptyLayout.setNoDataContent("暂无该搜索词相关结果");
        viewBinding.emptyLayout.setErrorImag(R.drawable.icon_no_search_result);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // The guard comes after the super call, so only this class's navigation is skipped on a
        // rapid repeat tap.
        if (ClickUtils.isQuickClick()) {
            return;
        }

        // The checks below use instanceof, so an item of any other SearchableItem type is ignored.
        SearchableItem item = (SearchableItem) adapter.getItem(position);
        if (item instanceof ServiceBean) {
            AppNavigator.handleService(this, (ServiceBean) item);
        }
        if (item instanceof ChannelBean) {
            ChannelBean channelBean = (ChannelBean) item;
            // Channel type 5 opens through AppNavigator.openChannel. Every other type goes to the
            // substation detail route, with the bean passed under the "channel" key.
            if (channelBean.getChannelType() == 5) {
                AppNavigator.openChannel(context, channelBean);
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelable("channel", channelBean);
                AppNavigator.navigate("/main/SubstationDetailActivity", bundle);
            }
        }
    }

    /**
     * Empties the visible results but keeps allServices, so a later search still has the full
     * source list.
     */
    private void onClearClick(View view) {
        viewBinding.etSearch.setText("");
        adapter.setList(new ArrayList<>());
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Calling performClick lets the search action reuse onSearchClick. Both branches return false,
     * so the event is never reported as consumed.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            viewBinding.tvSearch.performClick();
            return false;
        }
        return false;
    }

    private void onSearchClick(View v) {
        // An empty search label stops the search with a prompt toast; the keyword itself is
        // re-checked in searchByKeyword.
        if (TextUtils.isEmpty(viewBinding.tvSearch.getText())) {

            ToastUtils2.show(getString(R.string.text_search_key_word));
            return;
        }
        DeviceUtils.hideSoftInput(this, viewBinding.etSearch);
        // The soft keyboard is hidden before filtering. The input is trimmed here, so leading and
        // trailing spaces never affect the match.
        searchByKeyword(viewBinding.etSearch.getText().toString().trim());
    }

    /**
     * Hides any earlier empty state first. A blank or whitespace-only keyword only shows a toast.
     * Otherwise the match is a case-insensitive substring test, lower-casing both sides with
     * Locale.ROOT. For example, "TAX" matches "Tax office" and "Income tax" but not "Taxi" ... in
     * fact "Taxi" also matches, since any name containing the letters t-a-x in sequence counts. A
     * search with no matches empties the grid and puts the empty layout into its request-error
     * state.
     */
    public final void searchByKeyword(String keyword) {
        viewBinding.emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);

        if (TextUtils.isEmpty(keyword.trim())) {
            ToastUtils2.show(getString(R.string.text_search_key_word));
        } else {
            ((SubstationAdapter) adapter).setKeyword(keyword.toLowerCase(Locale.ROOT));
            if (allServices != null) {
                List<SearchableItem> filteredList = new ArrayList<>();
                for (SearchableItem service : allServices) {
                    if (service.getName().toLowerCase(Locale.ROOT)
                            .contains(keyword.toLowerCase(Locale.ROOT))) {
                        filteredList.add(service);
                    }
                }
                adapter.setList(filteredList);
                if (filteredList.isEmpty()) {
                    viewBinding.emptyLayout.setErrorType(EmptyLayout.STATE_REQUEST_ERROR);
                }
            }
        }
    }

    /**
     * Presenter callbacks other than handleServiceListResult are ignored, so a failed request
     * leaves allServices empty without any message.
     */
    @Override
    public void handleError(boolean isRefresh, String msg, int errorType, String rcode) {
    }

    @Override
    public void handleServiceListResultJson(AppServiceResult result) {
    }

    @Override
    public void handleServiceNoChildResult(ServiceNoChildResult result) {
    }

    /**
     * The presenter is never kept; it is created locally in handleIntentExtras and only used for
     * one request.
     */
    @Override
    public void setPresenter(ServiceListWrapper.Presenter presenter) {
    }
}
