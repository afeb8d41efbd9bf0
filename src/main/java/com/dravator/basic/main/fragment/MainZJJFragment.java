/*
 * Builds the title bar for a home-tab fragment: it applies the theme background, rebinds the
 * navigation, restyles the middle search box and adds a "more" image to the right-hand slot.
 * Tapping that image tilts it 45 degrees and shows a toolbar popup, which is created once and
 * cached in toolbarPop. Dismissing the popup rotates the image back to 0. createIndicator supplies
 * no pager indicator.
 */
package com.dravator.basic.main.fragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.main.NavBarImageHelper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CommonHomeToolbarPop;

import razerdp.basepopup.BasePopupWindow;

@Route(path = "/main/MainZJJFragment")
public class MainZJJFragment extends MainFragment {
    /**
     * Created on the first tap and reused after that, so the dismiss listener always refers to the
     * ImageView passed on that first call.
     */
    public CommonHomeToolbarPop toolbarPop;

    @Override
    public IPagerIndicator createIndicator() {
        return null;
    }

    @Override
    public void setupTitleBar() {

        // The background is picked from appTheme and the current footIndex.
        NavBarImageHelper.applyThemeBackground(customTitleBar.flCustomContainer, appTheme, footIndex);

        customTitleBar.rebindNav(appTheme, footIndex, this::onTitleBarClick);

        customTitleBar.llyNavTopMiddle.setBackgroundResource(R.drawable.shape_nav_top_search_bg_corner8);
        customTitleBar.searchNavTopMiddle.setText("搜索服务与内容");
        customTitleBar.searchNavTopMiddle.setTextColor(ContextCompat.getColor(context, R.color.black_30));

        ImageView ivMore = new ImageView(context);
        ivMore.setImageResource(R.drawable.ic_tool_more_zjj);
        ivMore.setOnClickListener(view -> {
            showToolbarPopup(ivMore, view);
        });
        // The image wraps its content and is centred vertically in the RelativeLayout slot. The
        // slot is made visible before the image is added.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        ivMore.setLayoutParams(layoutParams);
        customTitleBar.rlyNavTopRight2.setVisibility(View.VISIBLE);
        customTitleBar.rlyNavTopRight2.addView(ivMore);

    }

    private void showToolbarPopup(ImageView imageView, View anchorView) {
        // The image animates from its current angle to 45 degrees. The dismiss listener animates
        // it back to 0, so it stays tilted while the popup is open.
        imageView.animate().rotation(45f);
        if (toolbarPop == null) {
            toolbarPop = new CommonHomeToolbarPop(context, "zhangjiajiehomepageadd");
            toolbarPop.setBackPressEnable(true);
            toolbarPop.setBackgroundColor(ContextCompat.getColor(context, R.color.trans));
            toolbarPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    imageView.animate().rotation(0f);
                }
            });
        }
        toolbarPop.showPopupWindow(imageView);

    }

}
