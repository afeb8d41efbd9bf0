/*
 * Binds AudioDetailActivity's empty-state layout with ButterKnife and clears it again on unbind.
 * The one-argument constructor looks the view up under the window's decor view, and unbind may run
 * only once.
 */
package com.dravator.basic.news.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

import butterknife.internal.Utils;

public class AudioDetailActivity_ViewBinding implements Unbinder {

    public AudioDetailActivity target;

    @UiThread
    public AudioDetailActivity_ViewBinding(AudioDetailActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public AudioDetailActivity_ViewBinding(AudioDetailActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with the quoted field description when the layout has no
        // empty_view.
        target.mEmptyLayout = Utils.findRequiredViewAsType(source,R.id.empty_view,"field 'mEmptyLayout'", EmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AudioDetailActivity target = this.target;
        // A second unbind fails here, because the first one already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mEmptyLayout = null;
    }
}
