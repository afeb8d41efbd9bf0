/*
 * Fragment that creates its presenter by reflection once, after the first view creation, and then
 * calls onPresenterStarted and initViews. The inflated root is cached and returned on later
 * onCreateView calls. EventBus registration happens in onCreate and again in onViewCreated, and is
 * removed in onDestroyView. The presenter is destroyed in onDestroy.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.ReflectUtils;

import java.lang.reflect.Constructor;

import org.greenrobot.eventbus.EventBus;

import app.util.AppLogger;

public abstract class BasePresenterFragment<P extends BasePresenter> extends BaseFragment2 {
    public P presenter;

    public View rootView;

    public boolean isPresenterStarted = false;

    @Keep
    private void startPresenter() {
        try {  // 通过反射动态实例化presenter
            Constructor constructor = ReflectUtils.reflectConstructor(getClass());
            if (constructor == null) {
                AppLogger.error("BasePresenterFragment reflect constructor error");
                return;
            }
            presenter = (P) constructor.newInstance(getContext(), this);
            presenter.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isEventBus() {
        return false;
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isEventBus() && !EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super.onDestroyView; registration is restored in onViewCreated when
        // the view is recreated.
        if (isEventBus() && EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isEventBus() && !EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Runs once per instance, because onViewCreated fires again each time the cached root is
        // reused. initViews runs even if the presenter could not be created.
        if (!isPresenterStarted) {
            isPresenterStarted = true;
            startPresenter();
            onPresenterStarted();
            initViews();
        }
    }

    public void onPresenterStarted() {
    }
}
