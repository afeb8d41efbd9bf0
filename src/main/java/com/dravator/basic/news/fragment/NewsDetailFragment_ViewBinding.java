/*
 * Binds the float button and base layout of NewsDetailFragment from an inflated view, failing when
 * either id is missing or has another view type, and sets both fields back to null in unbind.
 */
package com.dravator.basic.news.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.news.R;

import butterknife.internal.Utils;

public class NewsDetailFragment_ViewBinding implements Unbinder {
    public NewsDetailFragment target;

    @UiThread
    public NewsDetailFragment_ViewBinding(NewsDetailFragment target, View source) {
        this.target = target;

        target.mFloatView = Utils.findRequiredViewAsType(source, R.id.btn_float, "field 'mFloatView'", ImageView.class);
        target.pageContainer = Utils.findRequiredViewAsType(source, R.id.base_layout, "field 'pageContainer'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsDetailFragment target = this.target;
        // unbind works once: the target is cleared first, so a second call throws instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFloatView = null;
        target.pageContainer = null;
    }
}
