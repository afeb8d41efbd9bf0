/*
 * Base fragment that records when it was attached and keeps the host activity, runs router
 * injection in onCreate, and reports itself to the module registry by its hash code. It is
 * registered as the visible module when the lazy parent signals resume-loaded, and removed again
 * when its view is destroyed. By default it does not consume back presses, so a subclass returns
 * true from onBackPressed only when it handles back itself.
 */
package com.dravator.basic.core.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import app.statistic.ModuleRegistry;

import dialog.BackPressHandler;

import router.RouterManager;

public abstract class BaseFragment2 extends BaseLazyFragment implements BackPressHandler {
    public final String TAG = getClass().getName();

    public Activity activity;
    public Context context;
    public int pageStatus = 1;
    public int defaultPageSize = 10;
    public boolean isViewCreated;
    public long enterTime;

    /**
     * 显示或隐藏软键盘
     *
     * @param toShow true 显示，false 隐藏
     */
    public void setSoftInputVisible(boolean toShow) {
        // Every call goes through getActivity(), so this may only run while the fragment is
        // attached to an activity.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (toShow) {
            if (getActivity().getCurrentFocus() == null) {
                // With no focused view there is nothing to pass to showSoftInput, so the keyboard
                // is toggled with SHOW_FORCED instead.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                imm.showSoftInput(getActivity().getCurrentFocus(), 0);
            }
        } else {
            // Hiding needs the focused view's window token; with no focused view nothing is
            // hidden.
            if (getActivity().getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        enterTime=System.currentTimeMillis();
        // The cast throws unless the fragment is attached to an Activity context.
        activity = (Activity) context;
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RouterManager.getInstance().inject(this);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Uses the same hashCode() id that onResumeLoaded passes to setVisibleModuleId, so
        // registration and removal refer to the same module.
        ModuleRegistry.getInstance().removeModule(hashCode());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        ModuleRegistry.getInstance().setVisibleModuleId(hashCode());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.isViewCreated = true;
    }

}
