/*
 * Binds six views of a TopicDetailCTimeFragment's layout, among them the app bar, empty view,
 * description text, carousel and content container, into its fields. Each lookup throws if the id
 * is missing or has the wrong type. unbind nulls the fields and may be called only once.
 */
package com.dravator.basic.news.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.EndTextView;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.news.R;

import butterknife.internal.Utils;

public class TopicDetailCTimeFragment_ViewBinding implements Unbinder {
  public TopicDetailCTimeFragment target;

  @UiThread
  public TopicDetailCTimeFragment_ViewBinding(TopicDetailCTimeFragment target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
    // The description must be an EndTextView at end_tv_desc.
    target.endTVDesc = Utils.findRequiredViewAsType(source, R.id.end_tv_desc, "field 'endTVDesc'", EndTextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    // The carousel field is read from the id banner, not from the carousel id used by
    // TopicDetailBFragment.
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'carouselView'", CommonCarouselView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_fragment, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailCTimeFragment target = this.target;
    // A null target means unbind already ran, so this call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.emptyView = null;
    target.endTVDesc = null;
    target.ivTop = null;
    target.carouselView = null;
    target.flContent = null;
  }
}
