/*
 * Base fragment that inflates its layout once and keeps that root view across view recreation. It
 * wraps the root in an EmptyLoadService, whose reload tap calls onClickEmptyLayout. It stays
 * registered with EventBus from onCreate to onDestroy. Subclasses fill hooks that run in a fixed
 * order: initBundle in onCreate, then initWidget and initData on first inflation, then
 * onRestartInstance when state is restored.
 */
package com.dravator.basic.core.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import dialog.BackPressHandler;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;

import emptyload.EmptyLoadService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.annotation.NonNull;

public abstract class BaseFragment extends BaseFragment2 implements BackPressHandler {
    public EmptyLoadService emptyLoadService;
    public View rootView;
    public Context context3;

    /**
     * An empty Bundle is set up front, so initBundle receives a Bundle rather than null unless a
     * caller replaces the arguments.
     */
    public BaseFragment() {
        Bundle bundle = new Bundle();
        setArguments(bundle);
    }

    public boolean isEventBus() {
        return true;
    }

    public void initWidget(Bundle savedInstanceState) {

    }

    public void initData(Bundle savedInstanceState) {

    }

    public void initBundle(Bundle bundle) {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    public void onRestartInstance(Bundle bundle) {

    }

    public void onClickEmptyLayout() {

    }

    public abstract int getLayoutId();


    /**
     * Searches only inside rootView, so it fails with a NullPointerException if called before
     * onCreateView has inflated the layout.
     */
    public <T extends View> T findViewById(int id) {
        return this.rootView.findViewById(id);
    }

    /**
     * Builds a new service on every call, targeting the current rootView. It is called once,
     * during first inflation.
     */
    public EmptyLoadService getEmptyLoadX() {
        return EmptyLoadService.builder().target(rootView).reloadListener(new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                onClickEmptyLayout();
            }
        }).build();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context3 = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBundle(getArguments());
        if (isEventBus() && !EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the view is recreated, for example on return from the back stack, the cached root
        // is detached from its old parent because a View can have only one parent. The init hooks
        // are not rerun in that case.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, rootView);
            emptyLoadService = getEmptyLoadX();
            // If the service has placed rootView as the first child of its load layout, the
            // wrapper becomes the root. That lets the empty and loading states show, and
            // findViewById still reaches the inner views.
            if (emptyLoadService.getLoadLayout().getChildAt(0) == rootView) {
                rootView = emptyLoadService.getLoadLayout();
            }
            initWidget(savedInstanceState);
            initData(savedInstanceState);
        }
        return rootView;


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isEventBus() && EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null)
            onRestartInstance(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // context3 is non-null only between onAttach and onDetach.
        this.context3 = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {

    }
}
