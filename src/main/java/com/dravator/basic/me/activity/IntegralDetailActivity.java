/*
 * Shows the signed-in user's points screen: a header with the available points and grade, and a
 * two-tab pager whose tabs are a daily-task fragment and a points-history fragment, both obtained
 * by route path. initViews sets up the top bar, then the tab strip and pager. onResume checks on
 * every return whether the profile is complete: only then does it show the header and ask the
 * presenter for points, and otherwise it shows the bind-phone prompt. The presenter answers
 * through handlePersonalIntegral or handleError, and onDestroy releases it.
 */
package com.dravator.basic.me.activity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.widget.CustomColorTransitionPagerTitleView;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.logic.user.PersonalIntegralLogic;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.presenter.user.IntegralDetailActivityPresenter;
import com.dravator.basic.dao.wrapper.user.IntegralDetailActivityWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;

import app.util.ViewUtils2;
import app.user2.UserManager;
import app.ui.adapter.TabFragmentAdapter;

import router.RouterManager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * 我的积分
 *
 */
@Route(path = "/me/activity/IntegralDetailActivity")
public class IntegralDetailActivity extends BaseActivity<IntegralDetailActivityPresenter>
        implements IntegralDetailActivityWrapper.View {


    @BindView(R2.id.left_btn)
    public ImageButton left_btn;
    @BindView(R2.id.title_tv)
    public TextView title_tv;

    @BindView(R2.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R2.id.view_pager)
    public ViewPager viewPager;
    @BindView(R2.id.integral_rule)
    public TextView mTvRule;
    @BindView(R2.id.integral)
    public TextView mTvIntegral;
    @BindView(R2.id.tv_level)
    public TextView mTvLevel;

    /**
     * Bind-phone button; initViews3 recolours its shape background with the theme colour.
     */
    @BindView(R2.id.tv_bind_phone)
    public TextView mTvBindPhone;
    /**
     * Bind-phone container. onResume sets it and rlTop to opposite visibilities, so one of the two
     * is visible at a time.
     */
    @BindView(R2.id.rl_bind_phone)
    public RelativeLayout rlBindPhone;
    @BindView(R2.id.empty_view)
    public EmptyLayout emptyView;
    @BindView(R2.id.rl_top)
    public RelativeLayout rlTop;

    /**
     * Built only on the first intipage call; a later call reuses this adapter with its first
     * fragment list.
     */
    public TabFragmentAdapter pagerAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_integral_detail;
    }

    @Override
    public void initViews() {
        RouterManager.getInstance().inject(this);

        // Only sets up views; points are requested from onResume, not here.
        initViews3();
        intipage();
    }

    private void goBack(View v) {
        onBackPressed();
    }


    public final void intipage() {
        // Order must match the fragments added below: a tab's index is passed straight to
        // setCurrentItem, so index 0 opens the daily-task page and index 1 the history page.
        String[] tabNames = new String[]{
                "每日任务",
                "积分明细",
        };

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the names, so adding a tab needs both a name and a
                // matching fragment.
                return tabNames.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CustomColorTransitionPagerTitleView colorTransitionPagerTitleView = new CustomColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(IntegralDetailActivity.this.context, R.color.color_center_text_99_66));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(IntegralDetailActivity.this.context, R.color.color_text_00_ff));
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setText(tabNames[index]);
                // A click moves the pager to this tab's index; ViewPagerHelper.bind then moves the
                // indicator to match.
                colorTransitionPagerTitleView.setOnClickListener(v -> selectPage(index, v));
                // Each title gets 20 dp of horizontal padding on both sides.
                colorTransitionPagerTitleView.setPadding(ViewUtils2.dpToPx(20), 0, ViewUtils2.dpToPx(20), 0);
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new CustomLinePageIndicator(context);
                indicator.setColors(AppThemeInstance.getInstance().getThemeColor2());
                return indicator;

            }

            private void selectPage(int index, View v) {
                viewPager.setCurrentItem(index);
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Links the indicator to the pager so swipes and selection changes move the tab highlight.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        List<Fragment> fragments = new ArrayList<Fragment>();

        // The route result is cast to Fragment, so each path must resolve to a Fragment.
        fragments.add((Fragment) RouterManager.getInstance().build("/me/IntegralDaysTaskFragment").navigation());
        fragments.add((Fragment) RouterManager.getInstance().build("/me/activity/IntegralFragment").navigation());
        if (pagerAdapter == null) {
            pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments);
        }
        viewPager.setAdapter(pagerAdapter);

    }

    public final void initViews3() {
        left_btn.setVisibility(View.VISIBLE);
        left_btn.setImageResource(R.drawable.ic_left_back_black);
        left_btn.setOnClickListener(this::goBack);
        title_tv.setText(getText(R.string.string_mine_integral));
        mTvRule.setOnClickListener(v -> openRuleActivity(v));
        ((GradientDrawable) mTvBindPhone.getBackground()).setColor(AppThemeInstance.getInstance().getThemeColorValue());
        mTvBindPhone.setOnClickListener(IntegralDetailActivity::openBindPhone);
    }

    /**
     * The View argument only lets this serve as a click listener and is ignored.
     */
    public static void openRuleActivity(View view) {
        AppNavigator.navigate("/me/activity/IntegralRuleActivity");
    }

    public static void openBindPhone(View view) {
        RouterManager.getInstance().build("/me/bindPhone").navigation();
    }


    /**
     * Creates the presenter if there is none, e.g. after onDestroy, then asks for points. onResume
     * calls this on every resume with a complete profile, so the request repeats each time.
     */
    public final void loadPersonalIntegral() {
        if (presenter == null) {
            presenter = new IntegralDetailActivityPresenter(this, this);
        }
        presenter.getPersonalIntegral();
    }

    @Override
    public void setPresenter(IntegralDetailActivityWrapper.Presenter presenter) {
        // The cast requires the concrete IntegralDetailActivityPresenter.
        this.presenter = (IntegralDetailActivityPresenter) presenter;
    }

    @Override
    public void handleError(boolean isAdd, String errorCode, int statusCode, String msg) {
        // Only errors tagged with the PersonalIntegralLogic class name change the header: points
        // show "0" and the level line is hidden. Other errors are ignored here.
        if (TextUtils.equals(errorCode, PersonalIntegralLogic.class.getName())) {
            mTvIntegral.setText("0");
            mTvLevel.setVisibility(View.GONE);
        }
    }

    @Override
    public void handlePersonalIntegral(PersonalIntegralResponse data) {
        /**
         * 我的总积分
         */
        mTvIntegral.setText(String.valueOf(data.getAvailableIntegral()));
        /**
         * 等级
         */
        String level;
        // Example: grade 3 with grade name "X" gives the now_level text + "3" + the tier label +
        // "X". If the name is null or empty, the result is just the now_level text + "3".
        if (!TextUtils.isEmpty(data.getGradeName())) {
            level = getString(R.string.now_level) + data.getGrade() + "  段位：" + data.getGradeName();
        } else
            level = getString(R.string.now_level) + data.getGrade();
        mTvLevel.setText(level);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroyed and nulled so that any later loadPersonalIntegral builds a fresh presenter.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checked on every resume, so returning after completing the profile switches to the
        // points view and loads the data.
        if (UserManager.getInstance().isProfileComplete()) {
            rlBindPhone.setVisibility(View.GONE);
            rlTop.setVisibility(View.VISIBLE);
            loadPersonalIntegral();
        } else {
            // The empty view is updated only in the incomplete-profile branch.
            emptyView.showState(EmptyLayout.STATE_NO_DATA, getResources().getString(R.string.bind_phone_prompt));
            rlBindPhone.setVisibility(View.VISIBLE);
            rlTop.setVisibility(View.GONE);
        }
    }
}
