/*
 * Hosts the "personal" module as a single fragment in fl_body_search, choosing between two page
 * styles from AppConfig. initViews records the screen in ModuleRegistry and loads the fragment,
 * while onCreate makes the status bar transparent and pads the content above a navigation bar. A
 * NightModeEvent recreates the activity, and activity results are passed on to UMShareAPI.
 */
package com.dravator.basic.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.socialize.UMShareAPI;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.NightModeEvent;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;

import app.util.NightModeManager;
import com.dravator.basic.core.utils.StatusBarUtils;

import app.statistic.ModuleInfo;
import app.statistic.ModuleRegistry;

import app.channel.AppConfig;

import router.RouterManager;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/me/meActivity")
public class MeActivity extends BaseActivity {

    /**
     * The annotations use R2 ids because they need constant values, while click compares against
     * R.id at run time.
     */
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.left_btn)
    public ImageButton leftBtn;

    @Override
    public void initViews() {
        RouterManager.getInstance().inject(this);
        ModuleInfo moduleInfo = new ModuleInfo("personal");
        // The activity's hashCode is the module key, so this instance is both registered and
        // marked visible before the visible group is cleared.
        ModuleRegistry.getInstance().addModule(hashCode(), moduleInfo);
        ModuleRegistry.getInstance().setVisibleModuleId(hashCode());
        ModuleRegistry.getInstance().clearVisibleGroup();
        boolean isStyle2;
        Fragment fragment;
        // Either style-3 flag selects MeStyle3Fragment with isShowBack set; otherwise meFragment
        // gets FROM_ACTIVITY set.
        if (AppConfig.usesMeStyle3() || AppConfig.usesMeStyle3Variant()) {
            isStyle2 = false;
        } else {
            isStyle2 = true;
        }
        if (isStyle2) {
            fragment = (Fragment) RouterManager.getInstance().build("/me/meFragment").withBoolean("FROM_ACTIVITY", true).navigation();
        } else {
            fragment = (Fragment) RouterManager.getInstance().build("/me/MeStyle3Fragment").withBoolean("isShowBack", true).navigation();
        }
        showFragment(R.id.fl_body_search, fragment);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNightMode(NightModeEvent event) {
        // Any NightModeEvent rebuilds the whole activity on the main thread, so onCreate runs
        // again for the new mode.
        recreate();
    }

    @OnClick({R2.id.left_btn})
    public void click(View view) {
        if (view.getId() == R.id.left_btn) {
            finish();
        }
    }


    @Override
    public int getContentView() {
        return R.layout.activity_me;
    }

    @Override
    public boolean isEventBus() {
        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to UMShareAPI after the default handling, so flows started through it
        // can receive their result here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTransparentStatusBar(this);
        // Bottom padding equal to the navigation bar height keeps the content view clear of that
        // bar.
        if (StatusBarUtils.hasNavigationBar(this)) {
            getWindow().getDecorView().findViewById(android.R.id.content).setPadding(0,
                    0, 0, StatusBarUtils.getNavigationBarHeight(this));
        }
    }

    @Override
    public String getStatusBarColor() {
        if (NightModeManager.getInstance().isNightMode()){
            // toHexString of an opaque color gives eight digits with alpha first, e.g. 0xFF112233
            // becomes "#ff112233".
            return "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.color_1d1d1e));
        } else {
            String color =
                    AppThemeInstance.getInstance().getThemeColorHex();
            return color;
        }
    }
}
