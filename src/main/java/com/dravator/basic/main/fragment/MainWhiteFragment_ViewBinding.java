/*
 * Binds the title_bar_bg view into the fragment's carouselBg after the parent binding runs, and on
 * unbind clears it before the parent does. The fragment reference is nulled on the first unbind,
 * so a second unbind throws.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import com.dravator.basic.main.R;

import butterknife.internal.Utils;

public class MainWhiteFragment_ViewBinding extends MainFragment_ViewBinding {
    public MainWhiteFragment fragment;

    @UiThread
    public MainWhiteFragment_ViewBinding(MainWhiteFragment fragment, View source) {
        super(fragment, source);
        this.fragment = fragment;
        fragment.carouselBg = Utils.findRequiredView(source, R.id.title_bar_bg, "field 'carouselBg'");
    }

    @Override
    public void unbind() {
        MainWhiteFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        fragment.carouselBg = null;
        super.unbind();
    }
}
