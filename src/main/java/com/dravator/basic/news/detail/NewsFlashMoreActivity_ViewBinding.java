/*
 * Binds five view fields of NewsFlashMoreActivity by id, with no click handling, and clears them
 * again in unbind. Unlike NewsFlashActivity's binding, it binds right_btn as well.
 */
package com.dravator.basic.news.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

import butterknife.internal.Utils;

public class NewsFlashMoreActivity_ViewBinding implements Unbinder {
    public NewsFlashMoreActivity activity;
    @UiThread
    public NewsFlashMoreActivity_ViewBinding(NewsFlashMoreActivity activity) {
        // The decor view is the search root, so the content view has to be set first.
        this(activity, activity.getWindow().getDecorView());
    }
    @UiThread
    public NewsFlashMoreActivity_ViewBinding(NewsFlashMoreActivity activity, View source) {
        this.activity = activity;
        // A missing id or a wrong view class makes these lookups throw, naming the field from the
        // quoted text.
        activity.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
        activity.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        activity.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", LRecyclerView.class);
        activity.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        NewsFlashMoreActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the activity first makes any later unbind call fail the check above.
        this.activity = null;
        activity.leftBtn = null;
        activity.titleTv = null;
        activity.rightBtn = null;
        activity.recyclerView = null;
        activity.emptyView = null;
    }
}
