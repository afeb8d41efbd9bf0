/*
 * Fills eleven view fields of MediaFragment from an inflated hierarchy and sets them back to null
 * in unbind. Every lookup is required: a missing id or a view of another type throws, with the
 * quoted field name in the message. No listeners are attached, so unbind only clears fields and
 * guards against being called twice.
 */
package com.dravator.basic.subscribe.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.subscribe.R;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MediaFragment_ViewBinding implements Unbinder {
  public MediaFragment target;

  @UiThread
  public MediaFragment_ViewBinding(MediaFragment target, View view) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mediaIndicator = Utils.findRequiredViewAsType(view, R.id.media_indicator, "field 'mediaIndicator'", MagicIndicator.class);
    target.newsViewPager = Utils.findRequiredViewAsType(view, R.id.news_viewPager, "field 'newsViewPager'", ViewPager.class);
    target.appBar = Utils.findRequiredViewAsType(view, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    // singView is the one field taken as a plain View, so it gets no type check.
    target.singView = Utils.findRequiredView(view, R.id.singView, "field 'singView'");
    target.recyclerRecommend = Utils.findRequiredViewAsType(view, R.id.recycler_recommend, "field 'recyclerRecommend'", RecyclerView.class);
    // ivMore, tvMore and llMore map to the general ids iv_img, tv_name and ll_root. Renaming those
    // ids in the layout breaks this binding.
    target.ivMore = Utils.findRequiredViewAsType(view, R.id.iv_img, "field 'ivMore'", ImageView.class);
    target.tvMore = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvMore'", TextView.class);
    target.llRecommendContainer = Utils.findRequiredViewAsType(view, R.id.llRecommendContainer, "field 'llRecommendContainer'", LinearLayout.class);
    target.llMore = Utils.findRequiredViewAsType(view, R.id.ll_root, "field 'llMore'", LinearLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(view, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaFragment target = this.target;
    // A cleared target means unbind already ran; the second call throws instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mediaIndicator = null;
    target.newsViewPager = null;
    target.appBar = null;
    target.singView = null;
    target.recyclerRecommend = null;
    target.ivMore = null;
    target.tvMore = null;
    target.llRecommendContainer = null;
    target.llMore = null;
    target.emptyLayout = null;
  }
}
