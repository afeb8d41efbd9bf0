/*
 * Binds PhotoDetailActivity's views by id and hooks three of them (left_btn, tv_save and
 * right_btn) to the activity's onViewClicked through debouncing click listeners. The binding keeps
 * its own references to those three views so unbind can remove the listeners after it has nulled
 * the activity's fields. Binding must follow layout inflation, and unbinding works only once.
 */
package com.dravator.basic.news.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.PhotoBottomLayout;
import com.dravator.basic.news.widget.ViewPagerFixed;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PhotoDetailActivity_ViewBinding implements Unbinder {
    public PhotoDetailActivity activity;
    public View leftBtnView;
    public View saveView;
    public View rightBtnView;
    @UiThread
    public PhotoDetailActivity_ViewBinding(PhotoDetailActivity activity) {
        // With the decor view as root, every required id must already be present in the inflated
        // window.
        this(activity, activity.getWindow().getDecorView());
    }
    @UiThread
    public PhotoDetailActivity_ViewBinding(final PhotoDetailActivity activity, View source) {
        this.activity = activity;
        View view;
        // The lookup and the cast are two separate steps so the untyped view can also get the
        // listener and be saved in leftBtnView.
        view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
        activity.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
        leftBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerFixed.class);
        activity.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        // tv_save is a TextView, not a button, yet it is wired to the same handler as the other
        // two click targets.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSavePic' and method 'onViewClicked'");
        activity.tvSavePic = Utils.castView(view, R.id.tv_save, "field 'tvSavePic'", TextView.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.bottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomContainer'", PhotoBottomLayout.class);
        activity.ll_detail_comment = Utils.findRequiredViewAsType(source, R.id.ll_detail_comment, "field 'll_detail_comment'", RelativeLayout.class);
        activity.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_view, "field 'lottieAnimationView'", LottieAnimationView.class);
        activity.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bb_bottom, "field 'mBottomBar'", BottomBar.class);
        activity.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.right_btn, "field 'right_btn' and method 'onViewClicked'");
        // The cast is to ImageView, so any ImageView subclass with this id passes, ImageButton
        // included.
        activity.right_btn = Utils.castView(view, R.id.right_btn, "field 'right_btn'", ImageView.class);
        rightBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }
    @Override
    @CallSuper
    public void unbind() {
        PhotoDetailActivity activity = this.activity;
        // A null activity field means unbind already ran. A second call throws before it can touch
        // the listener views that are set to null below.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.leftBtn = null;
        activity.viewpager = null;
        activity.tvNum = null;
        activity.tvSavePic = null;
        activity.bottomContainer = null;
        activity.ll_detail_comment = null;
        activity.lottieAnimationView = null;
        activity.mBottomBar = null;
        activity.topLayout = null;
        activity.right_btn = null;
        // Listeners are removed through the saved references, so afterwards the views no longer
        // hold listeners that capture the activity.
        leftBtnView.setOnClickListener(null);
        leftBtnView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        rightBtnView.setOnClickListener(null);
        rightBtnView = null;
    }
}
