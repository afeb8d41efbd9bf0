package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dravator.basic.dao.presenter.BasePresenter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Screen whose content is the view binding named by its type argument. Order of a start: intent
 * extras, state, presenter hook, binding and content, initViews, initWidget, initData.
 */
public abstract class BaseViewBindingActivity<VB extends ViewBinding> extends BaseActivity<BasePresenter> {
    public VB binding;
    public VB viewBinding;

    /**
     * Inflates the binding class found as a type argument in the class chain of {@code owner},
     * through its static inflate(LayoutInflater).
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewBinding> T inflateBinding(Class<?> owner, LayoutInflater inflater) {
        for (Class<?> c = owner; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        try {
                            return (T) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                        } catch (Exception e) {
                            throw new IllegalStateException("cannot inflate " + arg, e);
                        }
                    }
                }
            }
        }
        throw new IllegalStateException("no view binding type argument on " + owner);
    }

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public boolean hasCustomContentView() {
        return true;
    }

    @Override
    public void initCustomContentView(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null && !handleIntentExtras(extras)) {
            finish();
            return;
        }
        restoreState(extras);
        initPresenter();
        viewBinding = inflateBinding(getClass(), getLayoutInflater());
        binding = viewBinding;
        onBindViewBefore();
        floatView = initContentView();
        setContentView(floatView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (viewBinding != null && !isFinishing()) {
            initWidget(savedInstanceState);
            initData(savedInstanceState);
        }
    }

    /**
     * Reads the launching intent's extras; returning false closes the screen.
     */
    public boolean handleIntentExtras(Bundle extras) {
        return true;
    }

    public boolean restoreState(Bundle bundle) {
        return true;
    }

    public void initPresenter() {
    }

    /**
     * Runs after the binding is inflated and before the content is set.
     */
    public void onBindViewBefore() {
    }

    public View initContentView() {
        return viewBinding.getRoot();
    }

    @Override
    public void initViews() {
    }

    public void initWidget(Bundle savedInstanceState) {
    }

    public void initData(Bundle savedInstanceState) {
    }
}
