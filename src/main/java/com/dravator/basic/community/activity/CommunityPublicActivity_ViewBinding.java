/*
 * Connects CommunityPublicActivity to its layout through ButterKnife: each annotated field is
 * looked up in a source view and cast to its declared type. The back button and the submit view
 * forward clicks to onViewClicked through debouncing listeners. unbind clears every field and both
 * listeners, and may run only once per binding.
 */
package com.dravator.basic.community.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravator.basic.community.R;

public class CommunityPublicActivity_ViewBinding implements Unbinder {
    public CommunityPublicActivity target;

    public View ivBackView;

    public View titlePublicView;

    @UiThread
    public CommunityPublicActivity_ViewBinding(CommunityPublicActivity target) {
        // With no explicit root, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunityPublicActivity_ViewBinding(final CommunityPublicActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception ButterKnife throws when the id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        // The clickable views are kept so that unbind can detach their listeners.
        ivBackView = view;
        // The debouncing listener drops repeated taps that arrive together, so one burst of taps
        // on submit calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.community_title_public, "field 'community_title_public' and method 'onViewClicked'");
        target.community_title_public = Utils.castView(view, R.id.community_title_public, "field 'community_title_public'", TextView.class);
        titlePublicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views have no click handlers and need only lookup and cast.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.public_content_num = Utils.findRequiredViewAsType(source, R.id.public_content_num, "field 'public_content_num'", TextView.class);
        target.public_content_et = Utils.findRequiredViewAsType(source, R.id.public_content_et, "field 'public_content_et'", EditText.class);
        target.media_img_recycler = Utils.findRequiredViewAsType(source, R.id.media_img_recycler, "field 'media_img_recycler'", RecyclerView.class);
        target.public_plate_layout = Utils.findRequiredViewAsType(source, R.id.public_plate_layout, "field 'public_plate_layout'", RecyclerView.class);
        target.public_title_et = Utils.findRequiredViewAsType(source, R.id.public_title_et, "field 'public_title_et'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityPublicActivity target = this.target;
        // A cleared target marks an earlier unbind; a second call fails here instead of touching
        // the null fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the view fields, so the binding holds no reference to the
        // activity afterwards.
        this.target = null;

        target.iv_back = null;
        target.community_title_public = null;
        target.title = null;
        target.public_content_num = null;
        target.public_content_et = null;
        target.media_img_recycler = null;
        target.public_plate_layout = null;
        target.public_title_et = null;

        // Detaching the listeners removes the inner classes that capture target, so the views no
        // longer reach the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        titlePublicView.setOnClickListener(null);
        titlePublicView = null;
    }
}
