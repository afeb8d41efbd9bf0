/*
 * Adapts the inherited title bar in three ways. Personal entries in the top-nav list become
 * outlink entries, and the theme background is applied before binding. After binding, the left
 * slot is widened to open the integral page behind an animated GIF icon, and the right slot opens
 * a toolbar popup built on first use. The GIF is first downloaded through Glide as a file, and
 * only then loaded from that file as a GIF into the left icon view.
 */
package com.dravator.basic.main.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.util.ResUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.NavBarImageHelper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CommonHomeToolbarPop;

import java.io.File;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

@Route(path = "/main/MainNTHFragment")
public class MainNTHFragment extends MainFragment {

    public CommonHomeToolbarPop moreMenuPopup;

    @Override
    public void setupTitleBar() {
        //个人中心按钮改为外链
        List<NavListBean> navList = appTheme.getFootList().get(footIndex).getTopNav().getNavList();
        if (navList != null) {
            // Only the tool type changes; entries are neither removed nor reordered, and null
            // entries are skipped.
            for (NavListBean navListBean : navList) {
                if (navListBean != null && TextUtils.equals(navListBean.getToolType(), AppTheme.ToolType.personal.name())) {
                    navListBean.setToolType(AppTheme.ToolType.outlink.name());
                }
            }
        }
        NavBarImageHelper.applyThemeBackground(customTitleBar.flCustomContainer, appTheme, footIndex);
        customTitleBar.rebindNav(appTheme, footIndex, this::onTitleBarClick);
        // The 45dp width and the click listener are set after rebindNav, so they replace what the
        // bind gave the left slot.
        ViewGroup.LayoutParams paramsLeft = customTitleBar.rlyNavTopLeft1.getLayoutParams();
        paramsLeft.width = SizeUtils.dp2px(45.0F);
        customTitleBar.rlyNavTopLeft1.setLayoutParams(paramsLeft);
        customTitleBar.rlyNavTopLeft1.setOnClickListener(this::onLeftClick);

        //载入gif图片配置
        Glide.with(context).downloadOnly()
                .load(ResUtils.getDrawableId(context, "icon_hz_lfl"))
                .listener(new RequestListener<File>() {
                    // When the download finishes, the file is loaded a second time as a GIF into
                    // the left icon. Returning false lets Glide go on with its normal handling.
                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        Glide.with(context)
                                .asGif()
                                .load(resource)
                                .into(customTitleBar.ivNavTopLeft1);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        // On a failed download nothing is loaded, so the left icon keeps what
                        // rebindNav gave it.
                        return false;
                    }
                }).preload();


        // The right slot is fixed at 38dp and opens the more popup.
        ViewGroup.LayoutParams layoutParams = customTitleBar.rlyNavTopRight1.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(38.0F);
        customTitleBar.rlyNavTopRight1.setLayoutParams(layoutParams);
        customTitleBar.rlyNavTopRight1.setOnClickListener(this::onRightClick);
        // The card background is used whatever the theme mode, since this class has no festive
        // branch.
        customTitleBar.llyNavTopMiddle.setBackgroundResource(R.drawable.shape_nav_top_search_bg_card);
        customTitleBar.searchNavTopMiddle.setText("输入你想找的资讯试试");
    }

    /**
     * Opens the integral page through AppNavigator.
     */
    private void onLeftClick(View view) {
      AppNavigator.openIntegral(context);
    }

    /**
     * The icon rotates to 45 degrees while the popup is open and back to 0 on dismiss. The popup
     * is built once, with its own key, back-press dismissal and a transparent background.
     */
    private void onRightClick(View view) {
        customTitleBar.ivNavTopRight1.animate().rotation(45);
        if (moreMenuPopup == null) {
            moreMenuPopup = new CommonHomeToolbarPop(context, "huzhouhomepageadd");
            moreMenuPopup.setBackPressEnable(true);
            moreMenuPopup.setBackgroundColor(ContextCompat.getColor(context, R.color.trans));
            moreMenuPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    customTitleBar.ivNavTopRight1.animate().rotation(0);
                }
            });
        }
        moreMenuPopup.showPopupWindow(customTitleBar.ivNavTopRight1);
    }
}
