/*
 * Builds a title bar with a fixed colour for a white-themed home page. setupTitleBar keeps only
 * search and logo nav entries, appends a weather entry and binds the bar. It then adds an
 * elder-edition button to the second right slot and a scan button inside the search pill. The bar
 * background is theme colour 2, with an alpha that setTitleAlpha floors to 0 or 1, and
 * applyStatusBarState restyles only when that alpha has to change. The transparent style tints
 * ivElder and ivScan, so it can only run after setupTitleBar has created them.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.util.DensityUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.dravator.basic.core.utils.ScanUtils;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.R;

import app.channel.ThemeImageLoader;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

@Route(path = "/main/MainSanMenFragment")
public class MainSanMenFragment extends MainWhiteFragment {

    public LinearLayout llyNavTopMiddle;
    public ImageView ivSearchBox;
    public TextView searchNavTopMiddle;
    public ImageView ivAddChannel;

    public ImageView ivScan;
    public ImageView ivElder;

    public int themeColor;

    @Override
    public void setupTitleBar() {
        isFixedTheme = true;
        // Read once here, then reused by every setTitleAlpha call.
        themeColor = AppThemeInstance.getInstance().getThemeColor2();
        List<NavListBean> navList = appTheme.getFootList().get(footIndex).getTopNav().getNavList();
        if (navList != null) {
            Iterator<NavListBean> listIterator = navList.iterator();
            while (listIterator.hasNext()) {
                NavListBean navListBean = listIterator.next();
                // Non-null entries that are neither search nor logo are dropped; null entries
                // stay.
                if (navListBean != null &&
                        !Objects.equals(navListBean.getToolType(), AppTheme.ToolType.search.name()) &&
                        !Objects.equals(navListBean.getToolType(), AppTheme.ToolType.logo.name())) {
                    listIterator.remove();
                }
            }
        }
        NavListBean navListBeanWheather = new NavListBean(AppTheme.ToolType.weather.name());
        navListBeanWheather.setIcon("ignore");
        if (navList == null) {
            navList = new ArrayList<>();
        }
        // Appended at the end, after the kept search and logo entries.
        navList.add(navListBeanWheather);
        customTitleBar.rebindNav(appTheme, footIndex, this::onTitleBarClick);
        // The bar gets 11dp of left padding and none on the right; its top and bottom padding are
        // kept.
        int leftPadding = (int) DensityUtils.dpToPx(context, 11f);
        customTitleBar.constrainLayout.setPadding(leftPadding,
                customTitleBar.constrainLayout.getPaddingTop(),
                0,
                customTitleBar.constrainLayout.getPaddingBottom());
        // The elder button is 36dp high, centred vertically, with a 6dp left margin. It goes into
        // rlyNavTopRight2, whose own icon is hidden and whose padding is cleared.
        ivElder = new ImageView(context);
        ivElder.setOnClickListener(this::onElderClick);
        ivElder.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_home_elder_btn));
        RelativeLayout.LayoutParams layoutParamsElder = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(36.0F));
        layoutParamsElder.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        layoutParamsElder.setMargins(SizeUtils.dp2px(6.0F), 0, 0, 0);
        customTitleBar.rlyNavTopRight2.addView(ivElder, layoutParamsElder);
        customTitleBar.rlyNavTopRight2.setPadding(0, 0, 0, 0);
        customTitleBar.rlyNavTopRight2.setVisibility(View.VISIBLE);
        customTitleBar.ivNavTopRight2.setVisibility(View.GONE);

        llyNavTopMiddle = customTitleBar.llyNavTopMiddle;

        // The scan button gets 12dp horizontal and 8dp vertical padding and is added as the last
        // child of the search pill.
        ivScan = new ImageView(context);
        ivScan.setOnClickListener(this::onScanClick);
        ThemeImageLoader.setImageIcon(ivScan, "icon_home_scan.png");
        LinearLayout.LayoutParams layoutParamsScan = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ivScan.setPadding(SizeUtils.dp2px(12.0F), SizeUtils.dp2px(8.0F), SizeUtils.dp2px(12.0F), SizeUtils.dp2px(8.0F));
        llyNavTopMiddle.addView(ivScan, layoutParamsScan);

        ivSearchBox = customTitleBar.ivSearchBox;
        searchNavTopMiddle = customTitleBar.searchNavTopMiddle;
        ivAddChannel = customTitleBar.ivAddChannel;
        // Sets the initial transparent style, which needs ivElder, ivScan and the fields above.
        showTransparentTitle();
    }

    /**
     * The opaque style is forced in three cases: immersive mode is off, the status bar is light,
     * or isNoWhiteState is set. Every other case gets the transparent style. Each branch returns
     * early when titleAlpha already holds the value that style implies, 1 for opaque or 0 for
     * transparent.
     */
    @Override
    public void applyStatusBarState(boolean immersiveMode) {
        if (!immersiveMode || isLightStatusBar || isNoWhiteState) {
            if (titleAlpha == 1.0f) {
                return;
            }
            showOpaqueTitle();
            return;
        }
        if (titleAlpha == 0.0f) {
            return;
        }
        showTransparentTitle();
    }

    /**
     * Overridden with an empty body, so scroll alpha does not reach the channel titles through
     * this method.
     */
    @Override
    public void updateChannelTitleAlpha(float value) {

    }

    @Override
    public void setTitleAlpha(float alpha) {
        // Flooring turns any alpha below 1 into 0: 0.7 becomes 0, while 1.0 stays 1. The
        // background is therefore either fully transparent or fully theme-coloured, and titleAlpha
        // holds the floored value that applyStatusBarState compares.
        alpha = (float) Math.floor(alpha);
        this.titleAlpha = alpha;
        customTitleBar.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, alpha));
    }


    @Override
    public void showOpaqueTitle() {
        // Only the add-channel icon is kept white on top of the inherited opaque style.
        super.showOpaqueTitle();
        ivAddChannel.setColorFilter(Color.WHITE);
    }

    @Override
    public void showTransparentTitle() {
        super.showTransparentTitle();
        ivAddChannel.setColorFilter(Color.WHITE);
        ivElder.setColorFilter(Color.WHITE);
        ivScan.setColorFilter(Color.WHITE);
        // ivWeather is tinted only when the bar has one.
        if (customTitleBar.ivWeather != null) {
            customTitleBar.ivWeather.setColorFilter(Color.WHITE);
        }
        llyNavTopMiddle.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white10);
        searchNavTopMiddle.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
        ivSearchBox.setColorFilter(ContextCompat.getColor(context, R.color.white_p40));
        ivSearchBox.setImageResource(R.mipmap.ic_yiwu_search_white);
    }

    /**
     * Ignores lightMode and always calls clearDarkStatusBar.
     */
    @Override
    public void setStatusMode(boolean lightMode) {
        StatusBarUtils.clearDarkStatusBar(activity);
    }

    private void onScanClick(View view) {
        ScanUtils.Companion.scanAndHandleFragment(this);
    }

    /**
     * Opens the elder-edition activity through its ARouter path.
     */
    private void onElderClick(View view) {
        ARouter.getInstance().build("/main/ElderEditionMainActivity").navigation(context);
    }
}
