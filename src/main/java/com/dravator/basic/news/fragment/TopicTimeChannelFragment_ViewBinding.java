/*
 * Finds the MagicIndicator and the ViewPager of a TopicTimeChannelFragment by id and stores them
 * in its fields. unbind resets both fields and the target to null, and a repeated unbind throws.
 */
package com.dravator.basic.news.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravator.basic.news.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TopicTimeChannelFragment_ViewBinding implements Unbinder {
    public TopicTimeChannelFragment target;

    @UiThread
    public TopicTimeChannelFragment_ViewBinding(TopicTimeChannelFragment topicTimeChannelFragment, View view) {
        this.target = topicTimeChannelFragment;
        // The indicator and the pager are bound separately here; linking them together is left to
        // the fragment.
        topicTimeChannelFragment.indicator = Utils.findRequiredViewAsType(view, R.id.magic_indicator, "field 'indicator'", MagicIndicator.class);
        topicTimeChannelFragment.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        TopicTimeChannelFragment topicTimeChannelFragment = this.target;
        if (topicTimeChannelFragment == null) {
            // Reached only when unbind runs a second time on the same binding.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        topicTimeChannelFragment.indicator = null;
        topicTimeChannelFragment.viewPager = null;
    }
}
