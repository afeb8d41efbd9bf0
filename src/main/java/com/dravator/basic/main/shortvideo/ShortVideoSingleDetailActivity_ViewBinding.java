/*
 * Looks up the single-detail activity's vertical player by id and stores it on the activity.
 * unbind drops that reference and throws if it is called a second time.
 */
package com.dravator.basic.main.shortvideo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.main.R;

import butterknife.internal.Utils;

public class ShortVideoSingleDetailActivity_ViewBinding implements Unbinder {
    public ShortVideoSingleDetailActivity target;

    @UiThread
    public ShortVideoSingleDetailActivity_ViewBinding(ShortVideoSingleDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShortVideoSingleDetailActivity_ViewBinding(ShortVideoSingleDetailActivity target,
        View source) {
        this.target = target;

        // Throws if video_view is absent or is not an XYVerticalPlayer.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoPlayer'",
            XYVerticalPlayer.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShortVideoSingleDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoPlayer = null;
    }
}
