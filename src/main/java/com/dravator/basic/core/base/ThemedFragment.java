/*
 * Gives the video list fragment a background chosen by theme: right after the inherited view is
 * created, the root view gets a card or a standard background according to the app's list style. A
 * subclass can switch this off by returning false from isSettingBgColor.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;

public abstract class ThemedFragment<VB extends ViewBinding> extends VideoPlayFragment<VB> {

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView has to exist once super.onCreateView returns, because setBgColor uses it
        // straight away.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (isSettingBgColor()) {
            setBgColor();
        }
        return view;
    }

    public void setBgColor() {
        int listStyle = AppThemeInstance.getInstance().getAppTheme().getListStyle();
        // List style 2 selects the card background; every other value uses the standard one.
        if (listStyle == 2) {
            rootView.setBackgroundResource(R.color.color_card_bg);
        } else {
            rootView.setBackgroundResource(R.color.login_register_bg);
        }
    }

    public boolean isSettingBgColor() {
        return true;
    }

}
