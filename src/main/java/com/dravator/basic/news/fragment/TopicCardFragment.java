/*
 * Base for topic card fragments: it sets the root view's background from the app theme's list
 * style. It creates the view through BasePresenterFragment first, because rootView is set there.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.news.R;

/**
 * 专题卡片  fragment
 */
public abstract class TopicCardFragment extends BasePresenterFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // List style 2 uses the card background colour; any other style value uses
        // login_register_bg.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            rootView.setBackgroundResource(R.color.color_card_bg);
        } else {
            rootView.setBackgroundResource(R.color.login_register_bg);
        }
        return view;
    }
}
