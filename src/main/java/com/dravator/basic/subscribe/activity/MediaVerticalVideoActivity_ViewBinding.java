/*
 * ButterKnife binding for the activity: it looks up the player and the empty layout as required
 * views of the given root and assigns them to the activity's fields, and unbind clears them.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.subscribe.R;

import butterknife.internal.Utils;

public class MediaVerticalVideoActivity_ViewBinding implements Unbinder {
    public MediaVerticalVideoActivity target;

    @UiThread
    public MediaVerticalVideoActivity_ViewBinding(MediaVerticalVideoActivity target) {
        // Uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MediaVerticalVideoActivity_ViewBinding(MediaVerticalVideoActivity target, View source) {
        this.target = target;

        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoPlayer'", XYVerticalPlayer.class);
        target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", EmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MediaVerticalVideoActivity target = this.target;
        // target is cleared below, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoPlayer = null;
        target.empty_view = null;
    }
}
