/*
 * Base screen for the app's activities. onCreate styles the status bar, hides the action bar and
 * inflates a shared shell layout. initContentView then drops the subclass layout from
 * getContentView into its rl_content container, binds ButterKnife and calls initView2. The
 * activity also turns runtime permission requests into onGranted/onDenied callbacks. It offers
 * title-bar setters that look up the shell's toolbar views on every call, and two ways to swap
 * fragments that share the currentFragment field.
 */
package com.dravator.rmcb.core.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.rmcb.R;
import com.dravator.rmcb.common.widget.EmptyLayout;

import app.util.AppContextHolder;
import imageutil.LogUtils;
import app.util.ClickUtils;
import app.util.ResUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import dialog.BackHandlerUtil;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Root view inflated from the shell layout in onCreate; the subclass layout is added inside
     * its rl_content container.
     */
    public View baseView;
    public Context context;
    public Activity activity;
    public Unbinder unbinder;
    public Fragment currentFragment;
    public int pageIndex = 1;
    public int pageSize = 15;
    public RelativeLayout rlContent;
    public EmptyLayout emptyView;
    public Toolbar toolbar;
    public TextView titleTv;
    public TextView rightTv2;
    public TextView rightTv;
    public TextView leftTv;
    public ImageButton rightBtn;
    public ImageButton leftBtn;
    public View vLine;


    /**
     * Evaluated per instance, so it holds the concrete subclass's simple name, not BaseActivity.
     */
    public final String activityName = getClass().getSimpleName();

    /**
     * Layout resource inflated into rl_content by initContentView, once per onCreate.
     */
    public abstract int getContentView();

    /**
     * Runs after the subclass layout is attached and ButterKnife has bound, so bound fields can be
     * used here.
     */
    public abstract void initView2();

    /**
     * Return false to swallow a back press that BackHandlerUtil did not handle.
     */
    public boolean isBackPressed() {
        return true;
    }

    /**
     * When true the status bar is made transparent and the theme color below is not applied.
     */
    public boolean isImmersive() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The saved fragment state is removed before super.onCreate reads the bundle, so the
        // fragment manager restores no old fragments and the subclass must create them again.
        if (null != savedInstanceState) {//阻止生成新的Fragment
            savedInstanceState.remove("android:support:fragments");
        }
        context = this;
        super.onCreate(savedInstanceState);
        activity = this;
        BaseApplication.instance().addActivity(this);
        if (isImmersive()) {
            StatusBarUtils.setTransparentStatusBar(this);
        } else {
            int colorPrimary = getResources().getColor(R.color.rmcb_theme_color);
            StatusBarUtils.setStatusBarColor(this, colorPrimary);
            // Light or dark status-bar mode is picked from the brightness of the theme color so
            // the bar's content contrasts with it.
            boolean isLightColor = ResUtils.isLightColor(colorPrimary);
            if (isLightColor) {
                StatusBarUtils.setLightMode(this);
            } else {
                StatusBarUtils.setDarkMode(this);
            }
        }
        StatusBarUtils.applyStatusBarStyle(this);

        // The shell layout carries its own toolbar, so the platform action bar is hidden.
        if (null != getSupportActionBar()) {
            getSupportActionBar().hide();
        }
        baseView = LayoutInflater.from(context).inflate(R.layout.rmcb_activity_base2, null);
        setContentView(baseView);
        // Must come after setContentView, because initContentView finds rl_content and empty_view
        // in the shell.
        initContentView();
    }

    private void emptyHook() {
    }

    /**
     * Returns false on the first permission that is denied. A null or empty argument returns true.
     */
    public boolean hasPermission(String... perms) {
        if (perms != null && perms.length > 0) {
            for (String perm : perms) {
                // 获取是否有权限
                boolean hasPermission = ContextCompat.checkSelfPermission(AppContextHolder.getContext(), perm) != PackageManager.PERMISSION_DENIED;
                // 没有权限
                if (!hasPermission) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 申请权限,如果需要申请多个权限,请单独调用此方法,请优先重写{@link #onGranted()} 和 {@link #onDenied(List)}
     *
     * @param permissions 权限列表
     */
    public void checkPermission(String... permissions) {
        // A null varargs array throws here before the list version's null check is reached.
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            permissionList.add(permission);
        }
        checkPermission(permissionList);
    }

    /**
     * 申请权限
     * 如果需要申请多个权限,请单独调用此方法,请优先重写{@link #onGranted()} 和 {@link #onDenied(List)}
     *
     * @param permissions 权限列表
     */
    public void checkPermission(List<String> permissions) {
        // Null or empty input returns without calling either callback.
        if (permissions == null || permissions.isEmpty()) {
            return;
        }
        // 版本判断。
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onGranted();
            return;
        }
        // 检查该权限是否已经获取
        List<String> requestPermissions = new ArrayList<>();
        // Only still-denied permissions are requested. For example, asking for A and B with A
        // already granted requests only B.
        for (String permission : permissions) {
            // 返回值：
            // * {@link PackageManager#PERMISSION_GRANTED}
            // * {@link PackageManager#PERMISSION_DENIED}
            int i = ContextCompat.checkSelfPermission(this, permission);
            // 权限是否已经 授权 GRANTED---授权  DENIED---拒绝
            if (i == PackageManager.PERMISSION_DENIED) {
                requestPermissions.add(permission);
            }
        }
        if (requestPermissions.size() > 0) {
            // 发起请求
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The answer arrives later in onRequestPermissionsResult.
                BaseActivity.this.requestPermissions(requestPermissions.toArray(new String[requestPermissions.size()]), 1001);
            }
        } else {
            // Everything was already granted, so onGranted runs synchronously and no dialog is
            // shown.
            onGranted();
        }
    }

    public void onGranted() {
    }

    public void onDenied(List<String> notGrantedPermissions) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, which the platform sends when the request is interrupted,
        // triggers neither callback.
        if (grantResults.length > 0) {
            // 建议：用一个容器来存放是否已经打开了权限
            List<String> refusePermissions = new ArrayList<>();
            // 循环判断权限。
            for (int i = 0; i < grantResults.length; i++) {
                int grantResult = grantResults[i];
                String permission = permissions[i];
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                } else {
                    // 记录没有授权的权限。
                    refusePermissions.add(permission);
                }
            }
            // onGranted only if every returned permission was granted; otherwise onDenied receives
            // just the refused ones.
            if (refusePermissions.isEmpty()) {
                onGranted();
            } else {
                onDenied(refusePermissions);
            }
        }
    }

    /**
     * Opening with no focused view uses toggleSoftInput because showSoftInput needs a target view.
     * Closing does nothing when no view has focus.
     */
    public void toggleKeyboard(boolean open) {
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (open) {
            if (getCurrentFocus() == null) {
                im.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                im.showSoftInput(getCurrentFocus(), 0);
            }
        } else {
            if (getCurrentFocus() != null) {
                im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

        }
    }

    /**
     * 设置MIUI状态栏字体颜色
     *
     * @param window  窗口
     * @param isLight 是否深色
     * @return true：成功；false：失败
     */
    public static boolean setMiuiDarkStatusBar(Window window, boolean isLight) {
        // Returns false for a null window or for any failure in the reflective lookup or call.
        // True means setExtraFlags was invoked.
        if (window != null) {
            Class clazz = window.getClass();
            try {
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the argument passed to getInt is ignored.
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // The flag is passed as the second argument both times; the first argument is the
                // flag to set it, or 0 to clear it.
                if (isLight) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏字体变暗
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除暗色模式
                }
                return true;
            } catch (Exception e) {
            }
        }
        return false;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // BackHandlerUtil gets the first chance. The default back action runs only if it declines
        // and isBackPressed returns true.
        if (!BackHandlerUtil.handleBackPress(this)) {
            if (this.isBackPressed()) {
                super.onBackPressed();
            }
        }
    }


    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The unbinder is still null if onCreate failed before initContentView bound the views.
        if (null != unbinder) unbinder.unbind();
        ClickUtils.resetLastClickTime();
        // Undoes the registration made in onCreate.
        BaseApplication.instance().removeActivity(this);
    }

    /**
     * Final, so subclasses cannot change the order: find the containers, attach the subclass
     * layout, bind, then initView2. Binding after addView lets ButterKnife find views in the
     * subclass layout.
     */
    public final void initContentView() {
        rlContent = findViewById(R.id.rl_content);
        emptyView = findViewById(R.id.empty_view);
        View contentView = LayoutInflater.from(context).inflate(getContentView(), null);
        // The layout was inflated without a parent, so its root layout attributes are dropped.
        // Explicit MATCH_PARENT params make it fill rl_content.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rlContent.addView(contentView, layoutParams);
        unbinder = ButterKnife.bind(this);
        initView2();
    }

    /**
     * Re-run by each title setter, so those setters work any time after setContentView.
     */
    public void bindTitleViews() {
        leftTv = (TextView) findViewById(R.id.left_tv);
        leftBtn = (ImageButton) findViewById(R.id.left_btn);
        titleTv = (TextView) findViewById(R.id.title_tv);
        rightTv = findViewById(R.id.right_tv);
        rightTv2 = findViewById(R.id.right_tv2);
        rightBtn = (ImageButton) findViewById(R.id.right_btn);
        toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        vLine = this.findViewById(R.id.v_line);

    }

    public void setTitleBarRes(int leftResIdId, int titleTextResId, int rightResId) {
        setTitleBar(leftResIdId, getString(titleTextResId), rightResId);
    }

    /**
     * Touches only the right side. A zero id or empty text leaves that view as it was.
     */
    public void setRightTitleBar(int rightResId, String rightText) {
        bindTitleViews();
        // rightResId sets the icon on the right button.
        if (rightResId != 0) {
            rightBtn.setImageResource(rightResId);
            rightBtn.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(rightText)) {
            rightTv.setText(rightText);
            rightTv.setVisibility(View.VISIBLE);
        }
        toolbar.setVisibility(View.VISIBLE);
        vLine.setVisibility(View.VISIBLE);
    }

    /**
     * Each part is shown only when supplied. Nothing is hidden, so a later call with 0 or empty
     * text leaves earlier content visible.
     */
    public void setTitleBar(int leftResId, String titleText, int rightResId) {
        bindTitleViews();
        if (0 != leftResId) {
            leftBtn.setImageResource(leftResId);
            leftBtn.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(titleText)) {
            titleTv.setText(titleText);
            titleTv.setVisibility(View.VISIBLE);
        }
        if (0 != rightResId) {
            rightBtn.setImageResource(rightResId);
            rightBtn.setVisibility(View.VISIBLE);
        }
        toolbar.setVisibility(View.VISIBLE);
        vLine.setVisibility(View.VISIBLE);
    }

    public void setTitleBarWithRightText(int leftResId, String titleText, String rightText) {
        bindTitleViews();
        if (0 != leftResId) {
            leftBtn.setImageResource(leftResId);
            leftBtn.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(titleText)) {
            titleTv.setText(titleText);
            titleTv.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(rightText)) {
            rightTv.setText(rightText);
            rightTv.setVisibility(View.VISIBLE);
        }
        toolbar.setVisibility(View.VISIBLE);
        vLine.setVisibility(View.VISIBLE);
    }

    public void setLeftAndRightText(String leftText, String rightText) {
        bindTitleViews();
        if (!TextUtils.isEmpty(leftText)) {
            leftTv.setText(leftText);
            leftTv.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(rightText)) {
            rightTv.setText(rightText);
            rightTv.setVisibility(View.VISIBLE);
        }
        toolbar.setVisibility(View.VISIBLE);
        vLine.setVisibility(View.VISIBLE);
    }

    public void setTitleBarWithRightTextRes(int leftResId, int titleTextResId, int rightTextResId) {
        // getString throws for an id that is not a string resource, so both ids must be valid.
        setTitleBarWithRightText(leftResId, getString(titleTextResId), getString(rightTextResId));
    }

    /**
     * replace removes whatever fragments sit in the container and records the target as current.
     * commitAllowingStateLoss avoids the exception a commit after state saving would throw.
     * Failures are only logged.
     */
    public void replaceFragment(int containerViewId, Fragment targetFragment) {
        try {
            if (targetFragment == null || isFinishing()) return;
            this.currentFragment = targetFragment;
            FragmentManager mFragmentManager = getSupportFragmentManager();
            FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(containerViewId, targetFragment);
            mFragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    /**
     * Hides the current fragment and shows or adds the target, so earlier fragments stay in the
     * manager with their views. Unlike replaceFragment, they are not destroyed.
     */
    public void switchFragment(int containerViewId, Fragment targetFragment) {
        try {
            if (targetFragment == null || isFinishing()) return;
            FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
            // isAdded decides between show and add so the same fragment is never added twice.
            if (targetFragment.isAdded()) {
                //显示目标
                if (currentFragment != null) {
                    mFragmentTransaction.hide(currentFragment).show(targetFragment);
                } else {
                    mFragmentTransaction.show(targetFragment);
                }

            } else {
                //add目标
                if (currentFragment != null) {
                    mFragmentTransaction.hide(currentFragment).add(containerViewId, targetFragment);
                } else {
                    mFragmentTransaction.add(containerViewId, targetFragment);
                }

            }
            this.currentFragment = targetFragment;
            mFragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            LogUtils.error(e);
        }

    }

}
