/*
 * Shows the detail screen for one channel. The channel is read from the launch extras, passed to a
 * fragment obtained from the router by path, and used to title a navigation bar colored with the
 * theme. initData and initWidget both read the channel field, so it holds a value there only if
 * handleIntentExtras has already run.
 */
package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

import router.RouterManager;

@Route(path = "/main/SubstationDetailActivity")
public class SubstationDetailActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    public ChannelBean channel;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public boolean handleIntentExtras(Bundle bundle) {
        if (bundle != null) {
            // A missing bundle or extra leaves channel null. The fragment then gets a null
            // channel, and the title bar keeps its default look because the block guarded by
            // channel != null below is skipped.
            channel = bundle.getParcelable("channel");
        }
        return super.handleIntentExtras(bundle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel", channel);
        // The route's result is cast to Fragment, so the path must name a fragment and not an
        // activity.
        Fragment fragment = (Fragment) RouterManager.getInstance().build("/main/SubstationDetailFragment").with(bundle).navigation();
        showFragment(R.id.view_content, fragment);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // One theme color tints both the status bar and the title bar, so the two match when a
        // channel is present.
        int color = AppThemeInstance.getInstance().getThemeColor2();
        StatusBarUtils.setStatusBarColor(this,color);
        StatusBarUtils.setDarkMode(this);
        if (channel != null) {
            binding.navTitleBar.setTitle(channel.getName());
            binding.navTitleBar.setBackgroundColor(color);
            binding.navTitleBar.setTitleColor(ContextCompat.getColor(this, com.dravator.basic.core.R.color.white));
            binding.navTitleBar.setLeftBtnOnlyImage(R.drawable.ic_back_white);
            binding.navTitleBar.setLeftBtnOnClickListen(this::onBackClick);
        }
    }

}
