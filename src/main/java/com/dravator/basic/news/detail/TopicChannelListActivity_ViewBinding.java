/*
 * Binds three views of TopicChannelListActivity by id, with no click listeners, and unbind clears
 * them once; a second unbind throws.
 */
package com.dravator.basic.news.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.news.R;

import butterknife.internal.Utils;

public class TopicChannelListActivity_ViewBinding implements Unbinder {
    public TopicChannelListActivity activity;
    @UiThread
    public TopicChannelListActivity_ViewBinding(TopicChannelListActivity activity) {
        // Searching the decor view assumes the layout is already set on the window.
        this(activity, activity.getWindow().getDecorView());
    }
    @UiThread
    public TopicChannelListActivity_ViewBinding(TopicChannelListActivity activity, View source) {
        this.activity = activity;
        activity.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
        activity.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // title_bar is typed as a plain ViewGroup, so any layout container in the XML with that id
        // passes the cast.
        activity.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", ViewGroup.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        TopicChannelListActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so the null check above catches repeated calls.
        this.activity = null;
        activity.leftBtn = null;
        activity.titleTv = null;
        activity.titleBar = null;
    }
}
