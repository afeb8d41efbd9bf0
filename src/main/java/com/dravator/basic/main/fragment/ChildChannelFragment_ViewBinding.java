/*
 * Binds the views of the child-channel layout to ten fields of a ChildChannelFragment, and later
 * clears them. The constructor looks up each view by its resource id in the given source view and
 * stores it in the matching field of the target. unbind hands the fragment back to a state with no
 * view references. It must run at most once per binding, because a second call throws.
 */
package com.dravator.basic.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.carousel.ScrollableViewPager;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ChildChannelFragment_ViewBinding implements Unbinder {

    /**
     * Holds the bound fragment until unbind. Its null value after unbind is what marks the
     * bindings as cleared.
     */
    public ChildChannelFragment target;

    @UiThread
    public ChildChannelFragment_ViewBinding(ChildChannelFragment target, View source) {
        this.target = target;

        // Each lookup is required: if the id is missing or the view has another type,
        // Utils.findRequiredViewAsType fails and uses the quoted field name in its message. The
        // constructor therefore only succeeds when all ten views exist in source.
        target.flMagicIndicatorContainer =
                Utils.findRequiredViewAsType(source, R.id.fl_magic_indicator_container, "field 'flMagicIndicatorContainer'", RelativeLayout.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ScrollableViewPager.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
        target.motionLayout = Utils.findRequiredViewAsType(source, R.id.motionLayout, "field 'motionLayout'", MotionLayout.class);
        target.tvNavigation = Utils.findRequiredViewAsType(source, R.id.tvNavigation, "field 'tvNavigation'", TextView.class);
        target.ivNavigation = Utils.findRequiredViewAsType(source, R.id.ivNavigation, "field 'ivNavigation'", ImageView.class);
        target.llNavigation = Utils.findRequiredViewAsType(source, R.id.ll_child_channel_navigation, "field 'llNavigation'", LinearLayout.class);
        target.rvChildChannel = Utils.findRequiredViewAsType(source, R.id.recycler_view_child_channel, "field 'rvChildChannel'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local before nulling it, so that the fields below can still be
        // cleared after the binding has let go of the fragment.
        ChildChannelFragment target = this.target;
        // Makes a second unbind call fail loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field that the constructor set, so the fragment keeps no references to the
        // destroyed view tree.
        target.flMagicIndicatorContainer = null;
        target.magicIndicator = null;
        target.viewPager = null;
        target.llContent = null;
        target.emptyLayout = null;
        target.motionLayout = null;
        target.tvNavigation = null;
        target.ivNavigation = null;
        target.llNavigation = null;
        target.rvChildChannel = null;
    }
}
