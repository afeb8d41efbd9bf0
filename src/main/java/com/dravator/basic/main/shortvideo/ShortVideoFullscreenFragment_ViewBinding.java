/*
 * Binds the fullscreen fragment's extra views on top of the list fragment's bindings. The
 * constructor first lets the parent look up the shared views and click handlers, then fetches the
 * motion layout, navigation views and child-channel list from the same root. unbind clears these
 * fields and then hands over to the parent, so one call releases both levels.
 */
package com.dravator.basic.main.shortvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.main.R;

import butterknife.internal.Utils;

public class ShortVideoFullscreenFragment_ViewBinding extends ShortVideoListFragment_ViewBinding {
    public ShortVideoFullscreenFragment target;

    @UiThread
    public ShortVideoFullscreenFragment_ViewBinding(ShortVideoFullscreenFragment target, View source) {
        // Parent bindings run first, so a missing shared id throws here before any fullscreen
        // field is set.
        super(target, source);

        this.target = target;

        // Each lookup throws when the id is absent or the view has another type, and the message
        // names the quoted field.
        target.motionLayout = Utils.findRequiredViewAsType(source, R.id.motionLayout,
            "field 'motionLayout'", MotionLayout.class);
        target.tvNavigation = Utils.findRequiredViewAsType(source, R.id.tvNavigation, "field 'tvNavigation'",
            TextView.class);
        target.ivNavigation = Utils.findRequiredViewAsType(source, R.id.ivNavigation, "field 'ivNavigation'",
            ImageView.class);
        target.llNavigation = Utils.findRequiredViewAsType(source, R.id.ll_child_channel_navigation,
            "field 'llNavigation'", LinearLayout.class);
        target.rvChildChannel = Utils.findRequiredViewAsType(source, R.id.recycler_view_child_channel,
            "field 'rvChildChannel'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShortVideoFullscreenFragment target = this.target;
        // Only a second unbind lands here, because the first one nulls the field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.motionLayout = null;
        target.tvNavigation = null;
        target.ivNavigation = null;
        target.llNavigation = null;
        target.rvChildChannel = null;

        // The parent's unbind runs its own already-cleared check and detaches the click listeners.
        super.unbind();
    }
}
