/*
 * Runs the screen where a user manages followed streets and picks one. Setup sends two requests:
 * one for the user's followed streets, shown in the flow list at the top, and one for street
 * groups. When the groups arrive, each group gets a StreetsFragment page in the ViewPager, with a
 * tab navigator bound to it. The edit button switches a tap on a followed street between picking
 * it (post on EventBus, then close the activity) and unfollowing it, after which the child pages
 * reload. Streets followed from a child page come back through onFollowStreet and are appended to
 * the top list if they are new. The result handlers and onFollowStreet use myStreetAdapter, which
 * is created in onPresenterStarted.
 */
package com.dravator.basic.community.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.community.R;
import com.dravator.basic.community.R2;
import com.dravator.basic.community.widget.CommunityStreetPagerTitleView;
import com.dravator.basic.community.widget.MaxHeightRecyclerView;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.core.utils.PageInfoReporter;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.core.widget.flow.FlowDragLayoutManager;
import com.dravator.basic.core.widget.flow.FlowLayoutManager;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.community.CancelFollowCommunityParams;
import com.dravator.basic.dao.model.params.community.RequestMyStreetParams;
import com.dravator.basic.dao.model.response.community.StreetBean;
import com.dravator.basic.dao.model.response.community.StreetGroupBean;
import com.dravator.basic.dao.model.response.community.StreetGroupListResponse;
import com.dravator.basic.dao.model.response.community.StreetListResponse;
import com.dravator.basic.dao.presenter.community.StreetSelectionPresenter;
import com.dravator.basic.dao.wrapper.community.CommunityWrapper;
import com.dravator.basic.dao.wrapper.community.StreetSelectionWrapper;

import app.util.ClickUtils;

import app.ui.adapter.BaseQuickMultiAdapter;

import app.user2.UserManager;

import app.community.ResettableFragmentAdapter;
import app.community.StreetSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/community/fragment/StreetSelectionFragment")
public class StreetSelectionFragment extends BasePresenterFragment<StreetSelectionPresenter> implements StreetSelectionWrapper.View, BaseQuickMultiAdapter.OnItemClickListener2<StreetBean> {

    /**
     * Raw pixel values, not dp, that updateEditButton passes to GradientDrawable for the edit
     * button's corner radius and outline width.
     */
    public final int cornerRadius = 130;
    public final int lineWidth = 2;

    /**
     * Starts false and is flipped by each edit tap. It picks the edit button's label and which
     * branch itemClick takes.
     */
    public boolean editMode;

    @BindView(R2.id.iv_close)
    public ImageView ivClose;
    @BindView(R2.id.tv_edit)
    public TextView tvEdit;
    @BindView(R2.id.rv_my_street)
    public MaxHeightRecyclerView rvMyStreet;
    @BindView(R2.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R2.id.vp_street)
    public ViewPager vpStreet;

    public StreetSelectAdapter myStreetAdapter;

    public List<StreetBean> streetList;
    /**
     * Replaced as a whole by the group response. The tab adapter reads it on every getCount and
     * getTitleView call, so tab i lines up with fragments entry i.
     */
    public List<StreetGroupBean> groupList;

    public String userId;

    public ResettableFragmentAdapter pagerAdapter;
    /**
     * Holds one child page per group, in groupList order. It stays null until the first non-empty
     * group response, and handleCancelFollowStreet checks for that.
     */
    public List<Fragment> fragments;

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public void initViews() {
        // Sets the label before any request goes out, so the button reads as the non-edit label
        // while editMode is still false. The two requests are sent one after the other, and
        // nothing here orders their responses.
        updateEditButton();
        streetList = new ArrayList<>();
        groupList = new ArrayList<>();
        requestMyStreets();
        requestStreetGroups();
    }

    @Override
    public void onPresenterStarted() {
        super.onPresenterStarted();
        new FlowDragLayoutManager().setMaxLines(4);
        // Cached for cancel-follow params and for the child pages' arguments. requestMyStreets
        // reads UserManager again instead of using this field.
        userId = UserManager.getInstance().getUserId();
        rvMyStreet.setLayoutManager(new FlowLayoutManager());
        myStreetAdapter = new StreetSelectAdapter(getContext());
        myStreetAdapter.setItemClickListener(this);
        rvMyStreet.setAdapter(myStreetAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_street_selection;
    }

    @Override
    public void setPresenter(CommunityWrapper.Presenter presenter) {
        this.presenter = (StreetSelectionPresenter) presenter;
    }

    @Override
    public void handleError(boolean isShowDialog, String logicName, int errorCode, String errorMsg) {

    }

    @OnClick({R2.id.iv_close, R2.id.tv_edit})
    public void onClick(View view) {
        // Drops a tap that comes too soon after the last one, so a double tap cannot flip edit
        // mode twice or call finish twice.
        if (ClickUtils.isQuickClick()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.iv_close) {
            getActivity().finish();
        } else if (viewId == R.id.tv_edit) {
            this.editMode = !editMode;
            // The adapter is told the new mode before the label is redrawn, so the list and the
            // button change together.
            myStreetAdapter.setSelected(editMode);
            updateEditButton();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the presenter once and clears it. The null check means a second onDestroy does
        // not call destroy again.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowStreet(StreetBean bean) {
        // Append the street only if it is not already in the followed list
        boolean needReload = true;
        if (bean != null) {
            // Compares ids with equals, so a StreetBean in the list must have a non-null id.
            // Example: with items A and B, posting B changes nothing and posting C appends C at
            // index 2. A street posted by this fragment's own itemClick is already in the list, so
            // it is not added again.
            for (int i = 0; i < myStreetAdapter.getItems().size(); i++) {
                if (myStreetAdapter.getItems().get(i).getId().equals(bean.getId())) {
                    needReload = false;
                }
            }
        }
        if (needReload) {
            // Using the current size as the index appends at the end.
            myStreetAdapter.addAt(myStreetAdapter.getItems().size(), bean);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private void updateEditButton() {
        tvEdit.setText(editMode ? R.string.community_complete : R.string.community_edit);
        // Color.parseColor throws IllegalArgumentException if the theme string cannot be parsed.
        // The outline and the text share this theme colour, while the fill comes from a fixed
        // colour resource.
        int mainColor = Color.parseColor(AppThemeInstance.getInstance().getChannelSubscribe2().getEditBtn());
        // A new drawable is built on every call, so the outline always follows the current theme
        // colour.
        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setCornerRadius(cornerRadius);
        bgDrawable.setStroke(lineWidth, mainColor);
        tvEdit.setTextColor(mainColor);
        bgDrawable.setColor(ContextCompat.getColor(context, R.color.color_bg_ff_1d1d1e));
        tvEdit.setBackground(bgDrawable);
    }

    private void setupPager() {
        fragments = new ArrayList<>();
        for (StreetGroupBean groupBean : groupList) {
            // Each page comes from the router path with user_id and group_id arguments, which
            // StreetsFragment reads in initViews. The cast assumes the path resolves to a
            // Fragment.
            Fragment fragment = (Fragment) ARouter.getInstance().
                    build("/community/fragment/StreetsFragment").
                    withString("user_id", userId).
                    withString("group_id", groupBean.getId()).
                    navigation();
            fragments.add(fragment);
        }
        // Uses the child fragment manager, so this fragment owns the pages.
        pagerAdapter = new ResettableFragmentAdapter(getChildFragmentManager());
        pagerAdapter.setFragments(fragments);
        vpStreet.setAdapter(pagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return groupList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return new CustomLinePageIndicator(context);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommunityStreetPagerTitleView communityPagerTitleView = new CommunityStreetPagerTitleView(context);
                communityPagerTitleView.setNormalColor(getResources().getColor(R.color.color_tit_47_dd));
                // Theme index 0 uses a blue highlight for the selected tab, and any other index
                // uses red.
                if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
                    communityPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_theme_blue));
                } else {
                    communityPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_theme_red));
                }
                communityPagerTitleView.setText(groupList.get(index).getName());
                communityPagerTitleView.setTextSize(16);
                // A tab tap only moves the pager. ViewPagerHelper.bind below keeps the indicator
                // in step when the user swipes.
                communityPagerTitleView.setOnClickListener(v -> selectPage(index, v));

                return communityPagerTitleView;
            }

            private void selectPage(int index, View v) {
                vpStreet.setCurrentItem(index);
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, vpStreet);
    }

    private void requestStreetGroups() {
        presenter.requestStreetGroupList();
    }

    private void requestMyStreets() {
        RequestMyStreetParams params = new RequestMyStreetParams();
        params.setUserId(UserManager.getInstance().getUserId());
        presenter.requestFollowedStreets(params);
    }

    @Override
    public void handleMyStreetListResult(StreetListResponse response) {
        streetList = response.getList();
        // On a null or empty list the adapter keeps whatever it already shows. Only a non-empty
        // list is passed to refresh.
        if (streetList == null || streetList.isEmpty()) {
            return;
        }
        myStreetAdapter.refresh(true, streetList);
    }

    @Override
    public void handleCancelFollowStreet(CommonResponse result, CancelFollowCommunityParams params) {
        // Returns early if no groups have loaded yet, because there are no pages to update.
        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        for (Fragment fragment : fragments) {
            // Skips pages that are not attached. The cast holds because every entry was built from
            // the StreetsFragment route, so each attached page reloads its group and the
            // unfollowed street can show up there again.
            if (fragment == null || !fragment.isAdded() || fragment.isDetached()) {
                continue;
            }
            ((StreetsFragment) fragment).updateStreets(params);
        }
    }

    @Override
    public void handleStreetGroupListResult(StreetGroupListResponse response) {
        groupList = response.getList();
        // With a null or empty group list no pager is built. Any non-empty response builds a new
        // set of pages and tabs.
        if (groupList == null || groupList.isEmpty()) {
            return;
        }
        setupPager();
    }

    @Override
    public void itemClick(int position, StreetBean data, View v) {
        if (editMode) {
            CancelFollowCommunityParams params = new CancelFollowCommunityParams();
            params.setUserId(userId);
            params.setCommunityId(data.getId());
            // The street is removed from the list right away, without waiting for the cancel
            // result. The result later triggers handleCancelFollowStreet, which reloads the child
            // pages.
            presenter.cancelFollowStreet(params);
            PageInfoReporter.reportStatus(false, 2, data.getId());
            myStreetAdapter.removeAt(position);
        } else {
            // Sets from to false here, while StreetsFragment sets it to true on the street it
            // posts after a follow. The post also reaches this fragment's onFollowStreet, which
            // finds the id already listed.
            data.setFrom(false);
            EventBus.getDefault().post(data);
            getActivity().finish();
        }
    }
}
