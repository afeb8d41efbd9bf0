/*
 * Binds seven view fields of PoliticsRankListActivity to views looked up by id under a root view,
 * and clears them again on unbind. Each lookup goes through Utils.findRequiredViewAsType, which
 * throws if the id is absent or the view has another type, so binding succeeds only when every
 * view is present.
 */
package com.dravator.module_politics.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.module_politics.R;

import butterknife.internal.Utils;

public class PoliticsRankListActivity_ViewBinding implements Unbinder {
  public PoliticsRankListActivity target;

  @UiThread
  public PoliticsRankListActivity_ViewBinding(PoliticsRankListActivity target) {
    // Uses the window's decor view as the lookup root, so this constructor must run after the
    // activity's content view exists, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoliticsRankListActivity_ViewBinding(PoliticsRankListActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlRankList = Utils.findRequiredViewAsType(source, R.id.rl_rank_list, "field 'rlRankList'", RecyclerView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before the views, so a second
    // unbind finds null and throws instead of clearing twice.
    PoliticsRankListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views once it is unbound.
    target.refreshLayout = null;
    target.rlRankList = null;
    target.appbar = null;
    target.toolbar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.emptyView = null;
  }
}
