/*
 * Binds NewsFlashActivity's eight view fields to views found by id under a root view, with no
 * click listeners, and unbind clears those fields and can run only once. Two image buttons,
 * left_btn and left_btn_normal, are bound to separate fields, leftBtn and ibCloseNormal.
 */
package com.dravator.basic.news.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

import butterknife.internal.Utils;

public class NewsFlashActivity_ViewBinding implements Unbinder {
    public NewsFlashActivity activity;
    @UiThread
    public NewsFlashActivity_ViewBinding(NewsFlashActivity activity) {
        // Searches the window's decor view, so the activity's layout must be inflated before this
        // constructor runs.
        this(activity, activity.getWindow().getDecorView());
    }
    @UiThread
    public NewsFlashActivity_ViewBinding(NewsFlashActivity activity, View source) {
        this.activity = activity;
        // Each lookup throws if the id is missing or the view is not of the given class. A layout
        // change that drops or retypes one of these views therefore fails here, at bind time.
        activity.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
        activity.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", LRecyclerView.class);
        activity.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
        activity.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.mIvBg = Utils.findRequiredViewAsType(source, R.id.title_bg, "field 'mIvBg'", ImageView.class);
        activity.ibCloseNormal = Utils.findRequiredViewAsType(source, R.id.left_btn_normal, "field 'ibCloseNormal'", ImageButton.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        NewsFlashActivity activity = this.activity;
        // Null means unbind already ran, so a repeat call throws instead of passing silently.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.leftBtn = null;
        activity.titleTv = null;
        activity.recyclerView = null;
        activity.emptyView = null;
        activity.app_bar = null;
        activity.toolbar = null;
        activity.mIvBg = null;
        activity.ibCloseNormal = null;
    }
}
