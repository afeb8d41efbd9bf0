/*
 * Connects LeaderDetailActivity's view fields to the views in its layout, routes back-arrow taps
 * to myClick, and undoes all of this in unbind. The one-argument constructor searches the window's
 * decor view, so the content view has to be set first; the two-argument form searches any given
 * root. Every lookup is required, so a missing id or a view of the wrong type throws while the
 * binding is built. unbind can succeed only once.
 */
package com.dravator.basic.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravator.basic.main.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LeaderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind call is detected.
     */
    public LeaderDetailActivity target;

    public View ivBackView;

    @UiThread
    public LeaderDetailActivity_ViewBinding(LeaderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LeaderDetailActivity_ViewBinding(final LeaderDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field when the id is missing or the
        // view cannot be cast to the requested type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Kept as a separate reference so its click listener can be removed in unbind(), even after the
        // target field is nulled.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'myClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Repeat taps arriving in quick succession are ignored, so a fast double tap on the back
        // arrow reaches myClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.myClick(clicked);
            }
        });
        target.indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'indicator'", MagicIndicator.class);
        // Stays a plain View, so no cast is needed.
        target.divider = Utils.findRequiredView(source, R.id.v_divider, "field 'divider'");
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
        target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", ConstraintLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivTitleBg = Utils.findRequiredViewAsType(source, R.id.iv_title_bg, "field 'ivTitleBg'", ImageView.class);
        target.collapsingLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_layout, "field 'collapsingLayout'", CollapsingToolbarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.toolbar = null;
        target.ivBack = null;
        target.indicator = null;
        target.divider = null;
        target.viewPager = null;
        target.tvName = null;
        target.tvPost = null;
        target.tvSign = null;
        target.ivImg = null;
        target.clContainer = null;
        target.appbar = null;
        target.tvTitle = null;
        target.ivTitleBg = null;
        target.collapsingLayout = null;

        // Removing the listener drops the anonymous listener's reference to the activity through
        // target.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
