/*
 * Binds the LRecyclerView and the EmptyLayout of a TopicDetailWithoutChannelFragment by id, and
 * unbind clears both fields and the target reference. Calling unbind twice throws.
 */
package com.dravator.basic.news.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

public class TopicDetailWithoutChannelFragment_ViewBinding implements Unbinder {
    public TopicDetailWithoutChannelFragment target;

    @UiThread
    public TopicDetailWithoutChannelFragment_ViewBinding(TopicDetailWithoutChannelFragment topicDetailWithoutChannelFragment, View view) {
        this.target = topicDetailWithoutChannelFragment;
        // Fails immediately, naming the field, if the recyclerview id is missing or points to a
        // view of another class.
        topicDetailWithoutChannelFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'recyclerView'", LRecyclerView.class);
        topicDetailWithoutChannelFragment.emptyView = Utils.findRequiredViewAsType(view, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        TopicDetailWithoutChannelFragment topicDetailWithoutChannelFragment = this.target;
        // A null target means unbind already ran, so this call throws.
        if (topicDetailWithoutChannelFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        topicDetailWithoutChannelFragment.recyclerView = null;
        topicDetailWithoutChannelFragment.emptyView = null;
    }
}
