/*
 * Binds the detail screen's views into MaterialDetailActivity's fields and sends clicks on two
 * buttons to its myClick method. The two-argument constructor does every lookup against a root
 * view, and the one-argument form passes the window's decor view as that root. unbind reverses
 * each assignment and detaches both listeners, so it must run once, after the constructor; a
 * second call throws.
 */
package com.dravator.material.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.bluemobi.dylan.photoview.library.PhotoView;

import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.material.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MaterialDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the binding is live; unbind clears it and uses it to detect a repeated call.
     */
    public MaterialDetailActivity target;
    /**
     * view2132 and view2852 keep the left and right buttons so unbind can remove their listeners,
     * since neither button is stored in an activity field.
     */
    public View view2132;
    public View view2852;

    @UiThread
    public MaterialDetailActivity_ViewBinding(MaterialDetailActivity materialDetailActivity) {
        this(materialDetailActivity, materialDetailActivity.getWindow().getDecorView());
    }

    @UiThread
    public MaterialDetailActivity_ViewBinding(MaterialDetailActivity materialDetailActivity, View view) {
        this.target = materialDetailActivity;
        // Each required lookup throws if the id is absent or the view has another type; the quoted
        // text names the field in that error.
        materialDetailActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'tvTitle'", TextView.class);
        materialDetailActivity.relativeLayout = Utils.findRequiredViewAsType(view, R.id.rl_detail, "field 'relativeLayout'", RelativeLayout.class);
        materialDetailActivity.tvTitleContent = Utils.findRequiredViewAsType(view, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
        materialDetailActivity.tvDescriptionContent = Utils.findRequiredViewAsType(view, R.id.tv_description_content, "field 'tvDescriptionContent'", TextView.class);
        materialDetailActivity.tvSizeContent = Utils.findRequiredViewAsType(view, R.id.tv_size_content, "field 'tvSizeContent'", TextView.class);
        materialDetailActivity.videoPlayer = Utils.findRequiredViewAsType(view, R.id.iv_video, "field 'videoPlayer'", XYVideoPlayer.class);
        materialDetailActivity.photoView = Utils.findRequiredViewAsType(view, R.id.photo_view, "field 'photoView'", PhotoView.class);
        // Both buttons share myClick, which has to tell them apart by the view it receives.
        View e = Utils.findRequiredView(view, R.id.left_btn, "method 'myClick'");
        this.view2132 = e;
        // ButterKnife's debouncing listener ignores a repeat click that arrives before the first
        // one has been handled, so a quick double tap reaches myClick once.
        e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                materialDetailActivity.myClick(view2);
            }
        });
        View e2 = Utils.findRequiredView(view, R.id.right_btn, "method 'myClick'");
        this.view2852 = e2;
        e2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                materialDetailActivity.myClick(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialDetailActivity materialDetailActivity = this.target;
        // A null target means unbind already ran, so control falls through to the throw.
        if (materialDetailActivity != null) {
            this.target = null;
            materialDetailActivity.tvTitle = null;
            materialDetailActivity.relativeLayout = null;
            materialDetailActivity.tvTitleContent = null;
            materialDetailActivity.tvDescriptionContent = null;
            materialDetailActivity.tvSizeContent = null;
            materialDetailActivity.videoPlayer = null;
            materialDetailActivity.photoView = null;
            this.view2132.setOnClickListener(null);
            this.view2132 = null;
            this.view2852.setOnClickListener(null);
            this.view2852 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
