/*
 * Each lookup is required and throws when a view is absent or has another type, so the activity's
 * layout must be inflated before this binder is built. Because unbind() drops target first, a
 * second call fails before touching any view. Removing the listeners there stops later clicks from
 * reaching the activity.
 */
package com.dravator.basic.community.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.dravator.basic.community.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds four views and routes clicks on back_img and phone_del to onViewClicked; unbind() clears them
 * once.
 */
public class CommunityPhotoPreviewActivity_ViewBinding implements Unbinder {
    public CommunityPhotoPreviewActivity target;

    public View backImgView;

    public View phoneDelView;

    @UiThread
    public CommunityPhotoPreviewActivity_ViewBinding(CommunityPhotoPreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunityPhotoPreviewActivity_ViewBinding(final CommunityPhotoPreviewActivity target, View source) {
        this.target = target;

        View view;
        // The clickable views are kept in fields so unbind() can detach their listeners as well as the
        // target's view fields.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'back_img' and method 'onViewClicked'");
        // castView throws if the view found is not an ImageView.
        target.back_img = Utils.castView(view, R.id.back_img, "field 'back_img'", ImageView.class);
        backImgView = view;
        // Butter Knife's debouncing listener ignores further clicks until it is re-enabled on the
        // main thread, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The pager and the counter get no listener, so only their fields need clearing later.
        target.phone_view = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phone_view'", ViewPager.class);
        target.phone_num = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phone_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.phone_del, "field 'phone_del' and method 'onViewClicked'");
        target.phone_del = Utils.castView(view, R.id.phone_del, "field 'phone_del'", TextView.class);
        phoneDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityPhotoPreviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back_img = null;
        target.phone_view = null;
        target.phone_num = null;
        target.phone_del = null;

        // The saved view references let the listeners be removed here, because the target's fields
        // were already set to null above.
        backImgView.setOnClickListener(null);
        backImgView = null;
        phoneDelView.setOnClickListener(null);
        phoneDelView = null;
    }
}
