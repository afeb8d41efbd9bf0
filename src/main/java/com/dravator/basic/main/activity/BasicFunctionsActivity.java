/*
 * Runs a basic-function screen that shows one news channel under a close bar. initViews marks the
 * mode as entered, wires both close controls to a confirm dialog, picks a channel alias from up to
 * three fallback sources, builds a ChannelBean whose JSON paths all derive from that alias, and
 * shows the routed channel fragment. Confirming the dialog clears the mode flag and routes back to
 * the splash screen. onResume pushes the theme color into the refresh header statics.
 */
package com.dravator.basic.main.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.view.CustomRefreshHeader;
import com.dravator.basic.common.widget.SmartRefreshHeaderView;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.ChannelFragmentFactory;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.main.ChannelDefaultData;
import com.dravator.basic.dao.model.response.main.TopNewsInfo;
import com.dravator.basic.main.R;
import com.dravator.basic.main.utils.ColorUtils2;

import java.util.List;

import app.channel.AppConfigHelper;
import app.dialog2.CommonDialog;
import app.route.ElderNavCallback;
import router.RouterManager;

@Route(path = "/main/BasicFunctionsActivity")
public class BasicFunctionsActivity extends BaseActivity {


    @Override
    public String getStatusBarColor() {
        return ColorUtils2.toHexString(AppThemeInstance.getInstance().getThemeColor2());
    }

    @Override
    public void initViews() {
        // Sets the flag to true on entering; confirming showExitDialog sets it back to false.
        AppConfigHelper.setFirstBasicFunction(this, true);
        ImageView iv_exit = findViewById(R.id.iv_exit);
        iv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });
        /*退出文本*/
        View view = findViewById(R.id.tv_exit);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });
        // The icon and text are white so they stand out on the theme-colored close bar.
        iv_exit.setImageResource(R.drawable.ic_close_white);
        ((TextView) findViewById(R.id.tv_exit)).setTextColor(Color.WHITE);
        /*关闭栏背景色*/
        findViewById(R.id.ll_exit).setBackgroundColor(AppThemeInstance.getInstance().getThemeColor2());

        ChannelBean channelBean = new ChannelBean();
        // Alias sources in order: the configured blank value, then the default channel code from
        // the top news info, then the alias of the first channel in the first footer entry. Each
        // source is tried only while the alias is still empty; if all of them fail, the alias
        // stays empty or null and is used as is.
        String alias = AppConfigHelper.getBlankValue();
        if (TextUtils.isEmpty(alias)) {
            TopNewsInfo info = AppThemeInstance.getInstance().getTopNewsInfo();
            if (info != null && info.getDefaultChannel() != null) {
                ChannelDefaultData channelDefaultData = info.getDefaultChannel();
                if (channelDefaultData != null) {
                    alias = channelDefaultData.getDefaultCode();
                }
            }
        }
        if (TextUtils.isEmpty(alias)) {
            // Assumes getAppTheme() returns a theme at this point.
            List<FootListBean> footListBeans = AppThemeInstance.getInstance().getAppTheme().getFootList();
            if (footListBeans != null && !footListBeans.isEmpty()) {
                List<ChannelBean> channelBeans = AppThemeInstance.getInstance().getAppTheme().getFootList().get(0).getChannelList();
                if (channelBeans != null && !channelBeans.isEmpty()) {
                    alias = channelBeans.get(0).getAlias();
                }
            }
        }
        // Marks the channel as type 1 with source "inner". The list, carousel, style card and
        // version paths below all embed the same alias, so all four refer to one channel.
        channelBean.setChannelType(1);
        channelBean.setSourceType("inner");
        channelBean.setAlias(alias);
        channelBean.setJsonPath(String.format("https://media.example/json/channel/%s/list.json", alias));
        channelBean.setCarouselJsonPath(String.format("https://media.example/json/carousel/%s.carouseljson", alias));
        channelBean.setStyleCardJsonPath(String.format("https://media.example/json/styleCard/%s.styleCardjson", alias));
        channelBean.setVersionPath(String.format("https://media.example/json/channel/%s/channelversion.channeljson", alias));


        Bundle bundle = new Bundle();
        // The bean reaches the fragment both through the postcard factory and as the "channel"
        // parcelable in this bundle.
        bundle.putParcelable("channel", channelBean);

        Fragment channelFg = (Fragment) ChannelFragmentFactory.newsPostcard(channelBean)
                .with(bundle).navigation();
        showFragment(R.id.frame_layout, channelFg);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_basic_functions;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The chained assignment gives both refresh header statics the current theme color on
        // every resume, so headers created afterwards use it.
        SmartRefreshHeaderView.defaultProgressColor = CustomRefreshHeader.themeColor = AppThemeInstance.getInstance().getThemeColor2();
    }

    /** 展示退出对话框 */
    public final void showExitDialog() {
        // Confirm clears the flag and routes to the splash screen with a fade-out animation and an
        // ElderNavCallback. Cancel and text input do nothing, so the screen stays open.
        CommonDialog build = new CommonDialog.Builder(activity).setTitle(getString(R.string.app_tip)).setContent(getString(R.string.close_basic_functions_tips)).setConfirmText(getString(R.string.confirm)).setCancelText(getString(R.string.cancel)).setActionListener(new CommonDialog.DialogActionListener() {
            @Override
            public void onConfirm() {
                AppConfigHelper.setFirstBasicFunction(BasicFunctionsActivity.this, false);
                RouterManager.getInstance().build("/main/SplashActivity").withTransition(0, R.anim.fade_out).navigation(BasicFunctionsActivity.this, new ElderNavCallback(BasicFunctionsActivity.this));
            }

            @Override
            public void onCancel2() {
            }

            @Override
            public void onConfirmInput(String s) {
            }

        }).build();
        build.showDialog();
    }
}
