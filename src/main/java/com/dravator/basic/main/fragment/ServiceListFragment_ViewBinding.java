/*
 * Connects a ServiceListFragment to its inflated layout. The constructor looks up fourteen views
 * by resource id and stores them in the fragment's fields. It also sends clicks on the empty-state
 * view to the fragment's onClick. unbind reverses this: it nulls every field and detaches the
 * listener, and it works only once per binding.
 */
package com.dravator.basic.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ServiceListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  public ServiceListFragment target;

  /**
   * The empty-state view is kept separately so unbind can still remove its click listener after
   * the fragment's emptyLayout field has been cleared.
   */
  public View emptyLayoutView;

  /**
   * Every lookup here is required: ButterKnife's findRequiredView throws if the id is absent from
   * source, and the quoted description names the field in the message. The layout must therefore
   * contain all of these ids. The constructor must run on the UI thread.
   */
  @UiThread
  public ServiceListFragment_ViewBinding(final ServiceListFragment target, View source) {
    this.target = target;

    target.app_bar = Utils.findRequiredViewAsType(source, R.id.service_app_bar, "field 'app_bar'", AppBarLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.service_viewpager, "field 'mViewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.service_magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.magicIndicatorNormal = Utils.findRequiredViewAsType(source, R.id.service_magic_indicator_normal, "field 'magicIndicatorNormal'", MagicIndicator.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.service_toolbar, "field 'toolbar'", Toolbar.class);
    target.mRlNormalTitle = Utils.findRequiredViewAsType(source, R.id.rl_normal_title, "field 'mRlNormalTitle'", RelativeLayout.class);
    target.mIvTitleBg = Utils.findRequiredViewAsType(source, R.id.iv_title_bg, "field 'mIvTitleBg'", ImageView.class);
    target.iv_title_bg_text = Utils.findRequiredViewAsType(source, R.id.iv_title_bg_text, "field 'iv_title_bg_text'", ImageView.class);
    // v_title_bg_white is bound as a plain View, so no type check is made for it.
    target.v_title_bg_white = Utils.findRequiredView(source, R.id.v_title_bg_white, "field 'v_title_bg_white'");
    target.mTvBottomLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_line, "field 'mTvBottomLine'", TextView.class);
    target.mTvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'mTvTitleCenter'", TextView.class);
    View view;
    // The empty view is fetched once as a plain View and then cast to EmptyLayout. castView fails
    // if the view at empty_view is of another type.
    view = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyLayout' and method 'onClick'");
    target.emptyLayout = Utils.castView(view, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
    emptyLayoutView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", NestedScrollView.class);
    target.llScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceListFragment target = this.target;
    // A second call fails here because the first call already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.app_bar = null;
    target.mViewPager = null;
    target.magicIndicator = null;
    target.magicIndicatorNormal = null;
    target.toolbar = null;
    target.mRlNormalTitle = null;
    target.mIvTitleBg = null;
    target.iv_title_bg_text = null;
    target.v_title_bg_white = null;
    target.mTvBottomLine = null;
    target.mTvTitleCenter = null;
    target.emptyLayout = null;
    target.scrollView = null;
    target.llScan = null;

    // Removing the listener drops the anonymous class's captured reference to the fragment.
    emptyLayoutView.setOnClickListener(null);
    emptyLayoutView = null;
  }
}
