/*
 * Binds a MediaShortVideoListActivity to its pager, refresh layout, empty view and top bar. It
 * also routes taps on the share and back views to the activity's onClick. The share and back views
 * get no activity field; only this binding holds them, so that unbind can remove their listeners.
 * Construction happens on the UI thread after the layout is set, and unbind may run once.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.subscribe.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MediaShortVideoListActivity_ViewBinding implements Unbinder {
  public MediaShortVideoListActivity target;

  public View shareView;

  public View backView;

  @UiThread
  public MediaShortVideoListActivity_ViewBinding(MediaShortVideoListActivity target) {
    // Starts the lookup from the window's decor view, so every id in the content layout is in
    // reach.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaShortVideoListActivity_ViewBinding(final MediaShortVideoListActivity target,
      View source) {
    this.target = target;

    View view;
    // Typed fields are filled first; any missing id or wrong type throws here, naming the field.
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager2'", ViewPager2.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", EmptyLayout.class);
    target.flTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'flTop'", FrameLayout.class);
    // The share and back ids must exist, since the listener is set on the lookup result directly.
    // Both views pass the tapped view to the one onClick method.
    view = source.findViewById(R.id.share);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = source.findViewById(R.id.back);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaShortVideoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw at the check above.
    this.target = null;

    target.viewPager2 = null;
    target.refreshLayout = null;
    target.empty_view = null;
    target.flTop = null;

    // The share and back views are only detached and released here, since the activity never
    // received them.
    shareView.setOnClickListener(null);
    shareView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
