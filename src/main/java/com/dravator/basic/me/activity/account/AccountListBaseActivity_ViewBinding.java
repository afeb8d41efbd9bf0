/*
 * Binds the views of AccountListBaseActivity by id into its public fields and routes clicks on the
 * back button, the date label, the type label and the shadow view to onViewClicked. Each clickable
 * view is also kept here so unbind can remove its listener. unbind then nulls the target's bound
 * fields, and a second unbind call throws.
 */
package com.dravator.basic.me.activity.account;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * The binding assumes the layout contains every id used below; findRequiredView fails with an
 * exception if one is missing.
 */
public class AccountListBaseActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null means the bindings were already
   * cleared.
   */
  public AccountListBaseActivity target;

  public View leftBtnView;

  public View tvDateChoiceView;

  public View tvChoiceTypeView;

  public View shadowView;

  @UiThread
  public AccountListBaseActivity_ViewBinding(AccountListBaseActivity target) {
    // Binds against the window's decor view, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountListBaseActivity_ViewBinding(final AccountListBaseActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView looks up the view with this description for error reporting, and
    // Utils.castView casts it to the field type. The view is kept so its listener can be removed
    // in unbind.
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
    leftBtnView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one is
    // handled, then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single call and are not kept here.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rvChoice = Utils.findRequiredViewAsType(source, R.id.rv_choice, "field 'rvChoice'", RecyclerView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.sticky_layout, "field 'headerLayout'", StickyHeaderLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_date_choice, "field 'tvDateChoice' and method 'onViewClicked'");
    target.tvDateChoice = Utils.castView(view, R.id.tv_date_choice, "field 'tvDateChoice'", TextView.class);
    tvDateChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choice_type, "field 'tvChoiceType' and method 'onViewClicked'");
    target.tvChoiceType = Utils.castView(view, R.id.tv_choice_type, "field 'tvChoiceType'", TextView.class);
    tvChoiceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flHeader = Utils.findRequiredViewAsType(source, R.id.fl_header, "field 'flHeader'", FrameLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
    target.groupChoice = Utils.findRequiredViewAsType(source, R.id.group_choice, "field 'groupChoice'", Group.class);
    target.cardChoice = Utils.findRequiredViewAsType(source, R.id.card_choice, "field 'cardChoice'", CardView.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.cardMonth = Utils.findRequiredViewAsType(source, R.id.card_month, "field 'cardMonth'", CardView.class);
    // v_shadow has no field on the target; only its click is bound, and the view is kept just so
    // unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.v_shadow, "method 'onViewClicked'");
    shadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountListBaseActivity target = this.target;
    // Clearing target before anything else means a second unbind fails here instead of touching
    // views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBtn = null;
    target.titleTv = null;
    target.refreshLayout = null;
    target.rvList = null;
    target.rvChoice = null;
    target.headerLayout = null;
    target.tvDateChoice = null;
    target.tvChoiceType = null;
    target.flHeader = null;
    target.emptyLayout = null;
    target.groupChoice = null;
    target.cardChoice = null;
    target.llSelect = null;
    target.cardMonth = null;

    // Removing the listeners drops the anonymous listeners, which hold the target, along with the
    // stored views.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    tvDateChoiceView.setOnClickListener(null);
    tvDateChoiceView = null;
    tvChoiceTypeView.setOnClickListener(null);
    tvChoiceTypeView = null;
    shadowView.setOnClickListener(null);
    shadowView = null;
  }
}
