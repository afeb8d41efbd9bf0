/*
 * Connects PicturesDetailsActivity to its views: the constructor looks up each required view in
 * the source tree, stores it in the activity's fields and sends clicks on the back view to
 * target.onViewClicked. unbind nulls those fields and removes the click listener. The binding can
 * be unbound only once: after unbind the target is gone and a second unbind throws.
 */
package com.dravator.rmcb.work.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.dravator.rmcb.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds PicturesDetailsActivity's pager, info panel and title views; the back button's clicks go to
 * target.onViewClicked.
 */
public class PicturesDetailsActivity_ViewBinding implements Unbinder {
    public PicturesDetailsActivity target;

    /**
     * Kept apart from target.ivBack so unbind can still reach the view and detach its listener
     * after the activity's field is nulled.
     */
    public View R_iv_back;

    @UiThread
    public PicturesDetailsActivity_ViewBinding(PicturesDetailsActivity target) {
        // When only the activity is given, its window's decor view is the root that is searched,
        // so the views must sit in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PicturesDetailsActivity_ViewBinding(final PicturesDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mPager = Utils.findRequiredViewAsType(source, R.id.image_pager, "field 'mPager'", ViewPager.class);
        // Throws, naming this field and method, if the layout has no iv_back. The view is kept
        // untyped here because both the typed field and the listener need it.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        R_iv_back = view;
        // The debouncing listener ignores extra clicks that arrive before the first one has been
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.rightPhotoBtn = Utils.findRequiredViewAsType(source, R.id.right_photo_btn, "field 'rightPhotoBtn'", ImageButton.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
        target.mInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'mInfoLayout'", LinearLayout.class);
        target.tvShortTitle = Utils.findRequiredViewAsType(source, R.id.tv_short_title, "field 'tvShortTitle'", TextView.class);
        target.tvImageDesc = Utils.findRequiredViewAsType(source, R.id.tv_image_desc, "field 'tvImageDesc'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PicturesDetailsActivity target = this.target;
        // Clearing target first makes a second unbind fail here instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPager = null;
        target.ivBack = null;
        target.rightPhotoBtn = null;
        target.titleLayout = null;
        target.mInfoLayout = null;
        target.tvShortTitle = null;
        target.tvImageDesc = null;

        R_iv_back.setOnClickListener(null);
        R_iv_back = null;
    }
}
