/*
 * Binds the fragment's magic_indicator and view_pager views into its indicator and viewPager
 * fields, and throws if either id is absent or of the wrong type. unbind sets both fields back to
 * null and may run only once per binder.
 */
package com.dravator.basic.news.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.dravator.basic.news.R;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TopicBChannelFragment_ViewBinding implements Unbinder {
  public TopicBChannelFragment target;

  @UiThread
  public TopicBChannelFragment_ViewBinding(TopicBChannelFragment target, View source) {
    this.target = target;

    // The typed lookup also casts the view, so a layout with a different class at this id fails
    // here.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicBChannelFragment target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.viewPager = null;
  }
}
