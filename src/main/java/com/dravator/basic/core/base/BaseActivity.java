/*
 * Base activity that applies status bar styling, sets the content view and wires EventBus,
 * ButterKnife, a reflectively built presenter and a floating window for each subclass, then
 * releases them in onDestroy. onCreate runs these steps in a fixed order that ends with
 * startPresenter and then initViews. onResume schedules the float window after 100 ms and onPause
 * cancels it. onStop and onResume share the static lastStopTime to post BackgroundTimeoutEvent
 * after more than 30 seconds away. Subclasses change behaviour by overriding hooks such as
 * isFullScreen, getStatusBarColor, hasCustomContentView and isBackPressed, and they also get
 * permission and fragment helpers.
 */
package com.dravator.basic.core.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.ReflectUtils;

import app.core.AppConstants;
import app.floatwindow.FloatWindowManager;
import app.util.AppContextHolder;
import app.util.ClickUtils;
import app.util.FeatureToggle;
import app.util.NightModeManager;
import app.util.PreferenceUtils;
import app.util.ResUtils;
import imageutil.LogUtils;

import dialog.BackHandlerUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import event.BackgroundTimeoutEvent;

public abstract class BaseActivity<T extends BasePresenter>  extends BaseActivityKt implements Application.ActivityLifecycleCallbacks {
	public Context				context;

	public Activity				activity;
	public Unbinder                unbinder;

	public Fragment currentFragment;

	public T presenter;
	public int pageIndex = 1;
	public int pageSize=10;

	public View floatView;
	public FloatWindowManager floatWindow;
	/**
	 * Created once per activity and holds the activity only weakly, so a post still queued on
	 * floatView does not keep a finished activity reachable; run does nothing once that activity
	 * is gone.
	 */
	public final Runnable showFloatRunnable = new FloatWindowRunnable(this);

	abstract public int getContentView( );

	abstract public void initViews( );


	// 返回键拦截
	public boolean isBackPressed( ) {
		// Returning false makes onBackPressed swallow the key without finishing, though
		// BackHandlerUtil is still consulted first.
		return true;
	}

	/**
	 * Returning false stops onResume from scheduling the float window and stops onPause from
	 * clearing keep-screen-on and closing the window.
	 */
	public boolean isFloatWindowEnabled( ) {
		return true;
	}

	/**
	 * When true, onCreate calls initCustomContentView instead of inflating getContentView, so
	 * floatView stays null and showFloatWindowDelay never posts.
	 */
	public boolean hasCustomContentView( ) {
		return false;
	}

	// Sets the content of a screen that has its own content view, before initViews runs.
	public void initCustomContentView(Bundle savedInstanceState) {
	}

	/**
	 * Shared by all BaseActivity instances: onStop sets it only for the activity BaseApplication
	 * reports as last, onResume compares it with a 30000 ms limit, and every onDestroy resets it
	 * to 0.
	 */
	public static long lastStopTime;

	public static class FloatWindowRunnable implements Runnable {

		public final WeakReference<BaseActivity<?>> reference;

		public FloatWindowRunnable(BaseActivity<?> activity) {
			this.reference = new WeakReference<>(activity);
		}

		@Override
		public void run() {
			BaseActivity<?> activity = reference.get();
			if (activity != null) {
				activity.initFloatWindow();
			}
		}
	}

	@Keep
	private void startPresenter( ) {
		try {
			// The constructor is looked up from this activity's class, and newInstance passes
			// context and this activity, so the presenter type needs a matching two-argument
			// constructor. If no constructor is found or anything throws, presenter stays null.
			Constructor<T>  tConstructor = ReflectUtils.reflectConstructor(getClass());
			if (tConstructor == null) {
				LogUtils.error("BaseActivity reflect constructor error");
				return;
			}
			presenter = tConstructor.newInstance(context, this);
			presenter.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// setWindowStyle runs before super.onCreate, so subclasses can change the window before
		// the base activity sets it up.
		enterTime = System.currentTimeMillis();
		setWindowStyle();
		super.onCreate(savedInstanceState);
		context = this;
		activity = this;

		BaseApplication.instance().addActivity(this);
		// Full-screen screens get an immersive status bar. Other screens get getStatusBarColor()
		// or a default colour, then light or dark mode picked from that colour's lightness.
		if (isFullScreen()) {
			StatusBarUtils.setImmersiveStatusBar(this);
		} else {
			if (TextUtils.isEmpty(getStatusBarColor())) {
				StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_bg_ff_1d1d1e));
			} else {
				StatusBarUtils.setStatusBarColor(this, ResUtils.parseColor(getStatusBarColor()));
			}
			if (ResUtils.isLightColor(StatusBarUtils.getStatusBarColor(this))) {
				StatusBarUtils.setLightMode(this);
			}else{
				StatusBarUtils.setDarkMode(this);
			}
		}

		// Applied after the colour-based choice above, and decided by night mode rather than by
		// the colour.
		if (!NightModeManager.getInstance().isNightMode()) {
			StatusBarUtils.setLightStatusBar(this);
		}else{
			StatusBarUtils.clearLightStatusBar(this);
		}


		if (getSupportActionBar() != null) {
			getSupportActionBar().hide();
		}
		if (isImmersiveEnabled()) {
			applyImmersiveBar();
		}
		if (!hasCustomContentView()) {
			// Inflated with no parent; the view is kept in floatView because showFloatWindowDelay
			// and closeFloatWindow post to and cancel on it.
			floatView = (LayoutInflater.from(context)).inflate(getContentView(), null);
			setContentView(floatView);
		} else {
			initCustomContentView(savedInstanceState);
		}

		floatWindow = new FloatWindowManager();


		if (isEventBus()) {
			// isRegistered prevents a second registration, which EventBus rejects with an
			// exception.
			if (!EventBus.getDefault().isRegistered(this)) {
				EventBus.getDefault().register(this);
			}
		}
		// Binding follows setContentView and precedes startPresenter and initViews, so bound views
		// exist when initViews runs.
		unbinder = ButterKnife.bind(this);

		startPresenter();
		initViews();

	}

	public void applyImmersiveBar() {
		FeatureToggle.getInstance().apply(getWindow());
	}

	public void applyImmersiveBar(Window window) {
		FeatureToggle.getInstance().apply(window);
	}

	public boolean isImmersiveEnabled() {
		return FeatureToggle.getInstance().isEnabled();
	}

	@Override
	public void onStop() {
		super.onStop();
		try {
			// Any exception from the activity lookup is ignored, leaving lastStopTime unchanged.
			if (BaseApplication.instance().getActivityLast() == this) {
				BaseActivity.lastStopTime = System.currentTimeMillis();
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Leaving the foreground cancels a pending show, hides the window and drops
		// keep-screen-on.
		if (isFloatWindowEnabled()) {
			clearKeepScreenOn();
			closeFloatWindow();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		showFloatWindowDelay();
		// If shouldRefreshOnResume is false, an event is posted only when a stop was recorded more
		// than 30000 ms earlier, e.g. stop at 10000 and resume at 45000. If true, it is also
		// posted when lastStopTime is 0. Either branch then resets lastStopTime to now, so one
		// absence yields one event.
		if (BaseApplication.instance().getActivityLast() == this) {
			if (shouldRefreshOnResume()) {
				if (lastStopTime == 0 || System.currentTimeMillis() - lastStopTime > 30000) {
					lastStopTime = System.currentTimeMillis();
					EventBus.getDefault().post(new BackgroundTimeoutEvent());
				}
			} else {
				//后台超过30秒，发送事件
				if (lastStopTime != 0 && System.currentTimeMillis() - lastStopTime > 30000) {
					lastStopTime = System.currentTimeMillis();
					EventBus.getDefault().post(new BackgroundTimeoutEvent());
				}
			}
		}
	}

	public boolean shouldRefreshOnResume() {
		return false;
	}

	public void initFloatWindow() {
		// Runs from showFloatRunnable; keep-screen-on is set only if the manager ends up with a
		// float view.
		floatWindow.attach(this);
		keepScreenOnIfNeeded();
	}

	public void showFloatWindowDelay() {
		if (floatView != null) {
			if (isFloatWindowEnabled()) {
				// closeFloatWindow removes this same runnable, so a pause within 100 ms of
				// resuming cancels the show.
				floatView.postDelayed(showFloatRunnable, 100);
			}
		}
	}

	public void closeFloatWindow() {
		if (floatView != null) {
			floatView.removeCallbacks(showFloatRunnable);
		}
		if (floatWindow != null) {
			floatWindow.hide();

		}
	}

	public final void keepScreenOnIfNeeded() {
		if (floatWindow.getFloatView() == null) {
			return;
		}
		keepScreenOn();
	}

	public final void keepScreenOn() {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	public final void clearKeepScreenOn() {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (isEventBus()) {
			if (EventBus.getDefault().isRegistered(this)) {
				EventBus.getDefault().unregister(this);
			}
		}
		closeFloatWindow();
		unbinder.unbind();
		// Global state is reset whenever any BaseActivity is destroyed:
		// AppConstants.defaultString, the ClickUtils click time and lastStopTime.
		AppConstants.defaultString = "";
		ClickUtils.resetLastClickTime();
		BaseApplication.instance().removeActivity(this);
		lastStopTime = 0;
		// Nulling after destroy keeps later callbacks from using a destroyed presenter.
		if (presenter != null) {
			presenter.destroy();
			presenter = null;
		}
	}

	public void setWindowStyle( ) {

	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(Object event) {

	}

	public void showStopBackDialog(String title,String content,String renew){

	}
	public boolean isEventBus( ) {
		return true;
	}

	// 刷新ShareUI
	public void showShareButton(boolean isShow) {
	}

	// 分享数据
	public void updateShareData(ShareInfo shareInfo) {

	}
	
	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

	}

	@Override
	public void onActivityStarted(Activity activity) {

	}

	@Override
	public void onActivityResumed(Activity activity) {

	}

	@Override
	public void onActivityPaused(Activity activity) {

	}

	@Override
	public void onActivityStopped(Activity activity) {

	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

	}

	@Override
	public void onActivityDestroyed(Activity activity) {

	}

	@Override
	public void attachBaseContext(Context newBase) {
		// Above API 24 the font scale is fixed at 1, or 1.15 when the KEY_AGING_VERSION preference
		// is on, so the system font size is ignored; on 24 and below the context passes through
		// unchanged.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
			Configuration configuration = newBase.getResources().getConfiguration();
			float fontScale = 1;
			if (PreferenceUtils.getBooleanOrDefault(newBase, "KEY_AGING_VERSION", false)) {
				fontScale = 1.15f;
			}
			configuration.fontScale = fontScale;
			super.attachBaseContext(newBase.createConfigurationContext(configuration));
		} else {
			super.attachBaseContext(newBase);
		}
	}

	public boolean hasPermission(String... permission) {
		// Returns false for null or empty input and as soon as any permission is denied; the check
		// uses the context from AppContextHolder.
		if (permission != null && permission.length > 0) {
			for (String aPermission : permission) {
				if (ContextCompat.checkSelfPermission(AppContextHolder.getContext(), aPermission) == PackageManager.PERMISSION_DENIED) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * 申请权限
	 */
	public void checkPermission(String... permissions) {
		List<String> permissionList = new ArrayList<>();
		Collections.addAll(permissionList, permissions);
		checkPermission(permissionList);
	}

	public void checkPermission(List<String> permissions) {
		if (permissions == null || permissions.isEmpty()) {
			return;
		}
		// Before API 23 there are no runtime permissions, so onGranted is called straight away.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			onGranted();
			return;
		}

		List<String> permissionList = new ArrayList<>();
		for (String permission : permissions) {
			if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
				permissionList.add(permission);
			}
		}
		// Only denied permissions are requested, with code 1001; if none are denied, onGranted
		// runs at once.
		if (permissionList.size() > 0) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				requestPermissions(permissionList.toArray(new String[permissionList.size()]), 1001);
			}
		} else {
			onGranted();
		}
	}

	public void onGranted() { }

	public void onDenied(List<String> permission) { }

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// An empty result means the request was cancelled, so neither onGranted nor onDenied is
		// called; the request code is not checked.
		if (grantResults.length > 0) {
			List<String> deniedPermissions = new ArrayList<>();
			for (int i = 0; i < grantResults.length; i++) {
				int grantResult = grantResults[i];
				String permission = permissions[i];
				if (grantResult != PackageManager.PERMISSION_GRANTED) {
					deniedPermissions.add(permission);
				}
			}
			if (deniedPermissions.isEmpty()) {
				onGranted();
			} else {
				onDenied(deniedPermissions);
			}
		}
	}

	public boolean isTopActivity(){
		boolean iftop = false ;
		ActivityManager manager = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> runningTaskInfo = manager.getRunningTasks(1);
		//得到栈顶Activity的类名
		String currentClassName = runningTaskInfo.get(0).topActivity.getClassName();
		try {
			// Compares the class of the top task's top activity with this class; a
			// ClassNotFoundException leaves the result false.
			if(Class.forName(currentClassName).hashCode()==getClass().hashCode()){
				iftop = true ;
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		return iftop;
	}

	@Override
	public void onBackPressed() {

		// Order matters: BackHandlerUtil may consume the key first, then isBackPressed may veto,
		// and only then does the default handling run.
		if (BackHandlerUtil.handleBackPress(this)) {
			return;
		}
		if (!isBackPressed()) {
			return;
		}
		super.onBackPressed();
	}

	public final void reserved() {

	}

	public void toggleSoftInput(boolean isShow) {
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (isShow) {
			// 显示软键盘
			if(getCurrentFocus()==null){
				// With no focused view the keyboard is toggled instead; hiding does nothing when
				// no view has focus.
				inputMethodManager.toggleSoftInput(2, 0);
			}else{
				inputMethodManager.showSoftInput(getCurrentFocus(), 0);
			}

		} else {
			if (getCurrentFocus() != null) {
				inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}


	public void showFragment(int layoutId, Fragment showFragment) {
		try {
			// Hides currentFragment and shows or adds the target in one transaction, so earlier
			// fragments stay alive. commitAllowingStateLoss lets this run even after the state has
			// been saved.
			if (showFragment != null&&!isFinishing()) {
				FragmentManager fragmentManager = getSupportFragmentManager();
				FragmentTransaction transaction = fragmentManager.beginTransaction();
				if (showFragment.isAdded()) {
					if (currentFragment != null) {
						transaction.hide(currentFragment).show(showFragment);
					} else {
						transaction.show(showFragment);
					}
				}
				else {
					if (currentFragment != null) {
						transaction.hide(currentFragment).add(layoutId, showFragment);
					} else {
						transaction.add(layoutId, showFragment);
					}
				}
				currentFragment = showFragment;
				transaction.commitAllowingStateLoss();
			}
		}catch (Exception e){
			LogUtils.error(e);
		}
	}

	public void hideFragment(Fragment hidefragment){
		try {
			if (hidefragment != null&&!isFinishing()) {
				FragmentManager fragmentManager = getSupportFragmentManager();
				FragmentTransaction transaction = fragmentManager.beginTransaction();
				transaction.hide(hidefragment);
				transaction.commitAllowingStateLoss();
			}
		}catch (Exception e){
			LogUtils.error(e);
		}
	}

	/**
	 * 在指定容器中替换fragment
	 */
	public void replaceFragment(int layoutId, final Fragment showFragment) {
		try {
			// Unlike showFragment, replace removes the fragments already in that container, and
			// currentFragment is updated before the commit.
			if (showFragment != null&&!isFinishing()) {
				currentFragment = showFragment;
				FragmentManager fragmentManager = getSupportFragmentManager();
				FragmentTransaction transaction = fragmentManager.beginTransaction();
				transaction.replace(layoutId,showFragment);
				transaction.commitAllowingStateLoss();
			}
		}catch (Exception e){
			LogUtils.error(e);
		}
	}


	public void hideTitleBar(boolean isHide) {

	}

	// 是否沉侵式状态栏
	public boolean isFullScreen() {
		return false;
	}

	public String getStatusBarColor() {
		return null;
	}

	/**
	 * Set from System.currentTimeMillis at the very start of onCreate.
	 */
	public long enterTime;

}
