/*
 * Binds eleven views of a TopicDetailBFragment's layout, including the title bar, app bar,
 * toolbar, carousel, title and content texts and the content container, into its fields. Each
 * lookup throws when the id is missing, and the typed lookups also cast. No click listeners are
 * set, so unbind only nulls the fields, and it may run once.
 */
package com.dravator.basic.news.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.EndTextView;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

import butterknife.internal.Utils;

public class TopicDetailBFragment_ViewBinding implements Unbinder {
  public TopicDetailBFragment target;

  @UiThread
  public TopicDetailBFragment_ViewBinding(TopicDetailBFragment target, View source) {
    this.target = target;

    // The title_bar id must hold the SDK TitleBar class, or the cast fails.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tl_fix, "field 'toolbar'", Toolbar.class);
    // Bound as a plain View with no cast, so any view class may sit at v_title_bar_bg;
    // contentDividerView below works the same way.
    target.vTitleBarBg = Utils.findRequiredView(source, R.id.v_title_bar_bg, "field 'vTitleBarBg'");
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carousel_view_theme_detail, "field 'carouselView'", CommonCarouselView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The content text must be an EndTextView, not a plain TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EndTextView.class);
    target.contentDividerView = Utils.findRequiredView(source, R.id.v_divider, "field 'contentDividerView'");
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_fragment, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailBFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields are cleared, so the fragment must not touch them after unbind.
    target.titleBar = null;
    target.emptyView = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.vTitleBarBg = null;
    target.ivTop = null;
    target.carouselView = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.contentDividerView = null;
    target.flContent = null;
  }
}
