/*
 * Builds the politics home screen: a carousel banner, a top-three index panel, three tabbed list
 * fragments and a toggleable add menu. initWidget picks the add icon by theme, builds the tabs and
 * calls loadData, which asks the presenter for carousel data and the first three index entries.
 * Results return through handlePoliticCarouses and handleQaIndexList. Failures reach handleError,
 * which tells the two requests apart by the logic class name in the message. Pull-to-refresh
 * repeats loadData and refreshes the current tab's list fragment. Taps route to other screens;
 * creating an item and opening the user's own list first require a valid user id.
 */
package com.dravator.module_politics.fragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.NewsCarouselUtils;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.logic.politics.GetPoliticCarousesLogic;
import com.dravator.basic.dao.logic.politics.GetQaIndexListLogic;
import com.dravator.basic.dao.model.params.politics.GetQaIndexListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.politics.GetQaIndexListResponse;
import com.dravator.basic.dao.presenter.politics.NewPoliticPresenter;
import com.dravator.basic.dao.wrapper.politics.NewPoliticWrapper;
import com.dravator.carousel.OnItemClickListener;
import com.dravator.module_politics.R;
import com.dravator.module_politics.R2;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.user2.UserManager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.ui.adapter.TabFragmentAdapter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import app.util.DensityUtils;

import router.RouterManager;

@Route(path = "/politics/newPoliticFragment")
public class NewPoliticFragment extends BaseFragment implements NewPoliticWrapper.View, OnItemClickListener<NewsItemBean> {
    @BindView(R2.id.app_bar_layout)
    public AppBarLayout appBarLayout;

    @BindView(R2.id.banner)
    public CommonCarouselView<NewsItemBean> banner;

    @BindView(R2.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;


    @BindView(R2.id.tv_my_politic)
    public TextView tvMyPolitic;


    @BindView(R2.id.ll_politic_idx)
    public LinearLayout llPoliticIdx;
    @BindView(R2.id.iv_rank_first)
    public ImageView ivRankFirst;
    @BindView(R2.id.tv_name_1st)
    public TextView tvName1st;
    @BindView(R2.id.tv_index_1st)
    public TextView tvIndex1st;
    @BindView(R2.id.iv_rank_second)
    public ImageView ivRankSecond;
    @BindView(R2.id.tv_name_2nd)
    public TextView tvName2nd;
    @BindView(R2.id.tv_index_2nd)
    public TextView tvIndex2nd;
    @BindView(R2.id.iv_rank_third)
    public ImageView ivRankThird;
    @BindView(R2.id.tv_name_3nd)
    public TextView tvName3nd;
    @BindView(R2.id.tv_index_3rd)
    public TextView tvIndex3rd;

    @BindView(R2.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R2.id.view_pager)
    public ViewPager viewPager;

    @BindView(R2.id.iv_politic_add)
    public ImageView ivPoliticAdd;
    @BindView(R2.id.iv_politic_complain)
    public ImageView ivPoliticComplain;
    @BindView(R2.id.iv_politic_consult)
    public ImageView ivPoliticConsult;
    @BindView(R2.id.iv_politic_letter)
    public ImageView ivPoliticLetter;
    @BindView(R2.id.tv_check_all)
    public TextView tvCheckAll;
    @BindView(R2.id.iv_question)
    public ImageView ivQuestion;
    @BindView(R2.id.iv_letter)
    public ImageView ivLetter;

    public TabFragmentAdapter pagerAdapter;
    /**
     * Holds one list fragment per politic type 1 to 3, so tab position p shows type p+1. The
     * refresh listener reads it by the ViewPager's current index.
     */
    public ArrayList<Fragment> fragments;

    /**
     * updateBanner looks only at whether this list is empty; the banner's items come from
     * carouselResult.
     */
    public List<String> carouselTitles = new ArrayList<>();
    public List<String> carouselUrls = new ArrayList<>();
    /**
     * Holds the last carousel response, which may be null. It is read only when carouselTitles is
     * non-empty, and that requires a non-empty response list.
     */
    public NewsContentResult carouselResult;
    public NewPoliticPresenter presenter;
    /**
     * Starts false; each toggleAddMenu call flips it and shows or hides the three sub-icons to
     * match.
     */
    public boolean addMenuOpen = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_politic;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The index panel stays hidden until handleQaIndexList receives at least three entries.
        llPoliticIdx.setVisibility(View.GONE);
        // Theme index 0 picks the blue variants and any other index picks red; the same rule
        // recurs in the indicator, the tab titles and the banner.
        if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
            ivPoliticAdd.setImageResource(R.mipmap.ic_politic_add_blue);
        } else {
            ivPoliticAdd.setImageResource(R.mipmap.ic_politic_add_red);
        }
        // setupTabs fills fragments before the refresh listener below can read it.
        setupTabs();
        loadData();

        // 特殊处理，允许刷新拖动
        appBarLayout.post(() -> {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
            if (behavior != null) {
                behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return true;
                    }
                });
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
                // A null slot is skipped. Otherwise the cast requires every tab fragment to be a
                // NewPoliticListFragment.
                if (fragments.get(viewPager.getCurrentItem()) != null) {
                    NewPoliticListFragment fragment = (NewPoliticListFragment) fragments.get(viewPager.getCurrentItem());
                    fragment.onRefresh();
                }
            }

        });

    }

    public static NewPoliticFragment newInstance() {
        NewPoliticFragment fragment = new NewPoliticFragment();
        // The Bundle is empty, and nothing in this class reads arguments.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public final void loadData() {
        // Created once and reused by later refreshes unless setPresenter has already supplied one.
        if (presenter == null) {
            presenter = new NewPoliticPresenter(getContext(), this);
        }

        //获取轮播图数据
        presenter.getPoliticCarouses();
        //获取指数列表数据
        GetQaIndexListParams params = new GetQaIndexListParams();
        params.setPageNum(1);
        // A page size of 3 matches the three rank slots filled in handleQaIndexList.
        params.setPageSize(3);
        presenter.getQaIndexList(params);
    }

    @Override
    public void setPresenter(NewPoliticWrapper.Presenter presenter) {
        this.presenter = (NewPoliticPresenter) presenter;
    }


    @Override
    public void handlePoliticCarouses(NewsContentResult response) {
        carouselResult = response;
        carouselTitles.clear();
        carouselUrls.clear();
        // On a null or empty list both lists stay cleared, so updateBanner hides the banner.
        if (response != null && response.getList() != null && !response.getList().isEmpty()) {
            carouselTitles = NewsCarouselUtils.getCarouselImages(response);
            carouselUrls = NewsCarouselUtils.getTitles(response);
        }
        updateBanner();
    }

    @Override
    public void handleQaIndexList(GetQaIndexListResponse response) {
        // Stops the pull-to-refresh animation; handleError also does so when this request fails.
        refreshLayout.finishRefresh();
        // The panel is shown only for three or more entries, and two or fewer hide it. Inside this
        // branch each of the three slots below is filled unless its entry is null.
        if (response.getList() != null && response.getList().size() >2) {
            llPoliticIdx.setVisibility(View.VISIBLE);
            if (response.getList().size() > 0) {
                GetQaIndexListResponse.PoliticIndexBean indexBean = response.getList().get(0);
                if (indexBean != null){
                    tvIndex1st.setText(String.valueOf(indexBean.getQaIndex()));
                    tvName1st.setText(indexBean.getUnitName());
                }
            }
            if (response.getList().size() > 1) {
                GetQaIndexListResponse.PoliticIndexBean indexBean = response.getList().get(1);
                if (indexBean != null){
                    tvIndex2nd.setText(String.valueOf(indexBean.getQaIndex()));
                    tvName2nd.setText(indexBean.getUnitName());
                }
            }
            if (response.getList().size() > 2) {
                GetQaIndexListResponse.PoliticIndexBean indexBean = response.getList().get(2);
                if (indexBean != null){
                    tvIndex3rd.setText(String.valueOf(indexBean.getQaIndex()));
                    tvName3nd.setText(indexBean.getUnitName());
                }
            }
        } else {
            llPoliticIdx.setVisibility(View.GONE);
        }
    }


    @OnClick({R2.id.iv_question, R2.id.iv_letter, R2.id.tv_my_politic,
            R2.id.tv_check_all, R2.id.iv_politic_add, R2.id.iv_politic_complain,
            R2.id.iv_politic_consult, R2.id.iv_politic_letter})
    public void onViewClicked(View view) {
        // Uses an if chain over R.id values; the annotation lists the same ids through R2.
        int i = view.getId();
        if (i == R.id.iv_question) {
            // The question icon opens the common-questions screen with type 1, and the letter icon
            // opens it with type 2.
            openCommonQuestions(1);
        } else if (i == R.id.iv_letter) {
            openCommonQuestions(2);
        } else if (i == R.id.tv_my_politic) {
            openMyPolitics();
        } else if (i == R.id.tv_check_all) {
            openRankList();
        } else if (i == R.id.iv_politic_add) {
            toggleAddMenu();
        } else if (i == R.id.iv_politic_complain) {
            // Complaint sends type 2, consult type 1 and letter type 3, each with reply false. The
            // menu closes only after navigating; without a valid id it stays open and a login
            // prompt appears.
            if (UserManager.getInstance().isIdValid()) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putBoolean("reply", false);
                AppNavigator.navigate("/politics/PoliticAddQaActivity", bundle);
                toggleAddMenu();
            } else {
                AppNavigator.promptLogin(activity);
            }
        } else if (i == R.id.iv_politic_consult) {
            if (UserManager.getInstance().isIdValid()) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putBoolean("reply", false);
                AppNavigator.navigate("/politics/PoliticAddQaActivity", bundle);
                toggleAddMenu();
            } else {
                AppNavigator.promptLogin(activity);
            }
        } else if (i == R.id.iv_politic_letter) {
            if (UserManager.getInstance().isIdValid()) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                bundle.putBoolean("reply", false);
                AppNavigator.navigate("/politics/PoliticAddQaActivity", bundle);
                toggleAddMenu();
            } else {
                AppNavigator.promptLogin(activity);
            }
        }
    }

    public final void setupTabs() {
        fragments = new ArrayList<>();
        {
            // Types run from 1 to 3 inclusive, in tab order.
            for (int i = 1; i <=3; i++) {
                Fragment fragment = (Fragment) RouterManager.getInstance().build("/politics/NewPoliticListFragment").withInt("politicType", i).navigation(activity);
                fragments.add(fragment);
            }
        }
        // The adapter is created only once and keeps the fragments list it was built with.
        if (pagerAdapter == null) {
            pagerAdapter = new TabFragmentAdapter(getChildFragmentManager(), fragments);
        }
        viewPager.setAdapter(pagerAdapter);
        // The indicator's tab count comes from this string array, not from the size of fragments.
        String[] titles = getResources().getStringArray(R.array.politic_string_array_add);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setLeftPadding(0);
        commonNavigator.setRightPadding(0);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new CustomLinePageIndicator(context);
                linePagerIndicator.setMode(2);
                linePagerIndicator.setLineHeight(DensityUtils.dpToPx(context, 3.0d));
                linePagerIndicator.setLineWidth(DensityUtils.dpToPx(context, 32.0d));

                // The enabled feature takes precedence and gives a black line; otherwise the theme
                // index picks blue or red.
                if (AppThemeInstance.getInstance().hasFeatureEnabled()) {
                    linePagerIndicator.setColors(getResources().getColor(R.color.black));
                } else if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
                    linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.color_theme_blue));
                } else {
                    linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.color_theme_red));
                }

                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context) {
                    @Override
                    public void onEnter(int index, int totalCount, float leavingPercent, boolean leftToRight) {
                        super.onEnter(index, totalCount, leavingPercent, leftToRight);

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float enteringPercent, boolean leftToRight) {
                        super.onLeave(index, totalCount, enteringPercent, leftToRight);
                    }
                };
                colorTransitionPagerTitleView.setTextSize(16f);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(activity, R.color.news_related_title));
                if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
                    colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(activity, R.color.color_theme_blue));
                } else {
                    colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(activity, R.color.color_theme_red));
                }
                colorTransitionPagerTitleView.setText(titles[index]);
                // Tapping a title jumps straight to that page without a smooth scroll.
                colorTransitionPagerTitleView.setOnClickListener(view -> selectTab(index, view));
                return colorTransitionPagerTitleView;
            }

            private void selectTab(int index, View view) {
                viewPager.setCurrentItem(index, false);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator in step with swipes on the ViewPager.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    public final void updateBanner() {
        if (carouselTitles.isEmpty()) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            int color;
            if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
                color = getResources().getColor(R.color.color_theme_blue);
            } else {
                color = getResources().getColor(R.color.color_theme_red);
            }
            // The banner gets the full response list, the theme's carousel type and the accent
            // color chosen above.
            banner.setDataWithStyle(getContext(), carouselResult.getList(), AppThemeInstance.getInstance().getCarouselType(), color);
        }
    }

    public final void toggleAddMenu() {
        // All three sub-icons share one flag, so they always appear and disappear together.
        addMenuOpen = !addMenuOpen;
        ivPoliticComplain.setVisibility(addMenuOpen ? View.VISIBLE:View.GONE);
        ivPoliticConsult.setVisibility(addMenuOpen ? View.VISIBLE:View.GONE);
        ivPoliticLetter.setVisibility(addMenuOpen ? View.VISIBLE:View.GONE);
    }

    public final void openMyPolitics() {
        // Without a valid user id, a login prompt appears instead of the screen.
        if (UserManager.getInstance().isIdValid()) {
            RouterManager.getInstance().build("/politics/MyPoliticsActivity").navigation();
        } else {
            AppNavigator.promptLogin(activity);
        }
    }
    public final void openRankList() {
        RouterManager.getInstance().build("/politics/PoliticsRankListActivity").navigation();
    }

    public final void openCommonQuestions(int type) {
        RouterManager.getInstance().build("/politics/PoliticsCommonQuestionsActivity").withInt("type", type).navigation();
    }
    @Override
    public void onItemClick(NewsItemBean bean, int index) {
        // Opens the tapped carousel item through the shared navigator.
        AppNavigator.openNewsItem(getContext(), bean);
    }


    @Override
    public void handleError(boolean fromUser, String message, int code, String url) {
        // The presenter passes the failing logic class name as the message; only carousel and
        // index failures are handled, and an index failure also stops refresh.
        if (GetPoliticCarousesLogic.class.getName().equals(message)) {
            // These view checks guard against null fields, which the success handlers do not
            // check.
            if(banner != null ) {
                banner.setVisibility(View.GONE);
            }
        } else if (GetQaIndexListLogic.class.getName().equals(message)) {
            if(llPoliticIdx != null ) {
                llPoliticIdx.setVisibility(View.GONE);
            }
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
