/*
 * Binds PaiSearchSearchActivity's search field, history list and search container with Butter
 * Knife, and sends clicks on the back icon and the history clear icon to its onViewClicked. The
 * clear icon has a listener but no field. Both clickable views are held here so unbind can detach
 * their listeners after clearing the four activity fields; unbind works once and throws on a
 * second call.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.subscribe.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaiSearchSearchActivity_ViewBinding implements Unbinder {
  public PaiSearchSearchActivity target;

  public View backView;

  public View historyClearView;

  @UiThread
  public PaiSearchSearchActivity_ViewBinding(PaiSearchSearchActivity target) {
    // Uses the decor view as the lookup root, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaiSearchSearchActivity_ViewBinding(final PaiSearchSearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws if cet_search is missing or is not a ClearableEditText, so a layout mismatch fails at
    // bind time.
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.cet_search, "field 'searchEditText'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_service_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_service_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", LRecyclerView.class);
    target.flBodySearch = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'flBodySearch'", FrameLayout.class);
    // Required even without a field; the description names only the method, for use in the error
    // text.
    view = Utils.findRequiredView(source, R.id.iv_history_clear, "method 'onViewClicked'");
    historyClearView = view;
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
    PaiSearchSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind into the exception above.
    this.target = null;

    target.searchEditText = null;
    target.ivBack = null;
    target.recyclerview = null;
    target.flBodySearch = null;

    backView.setOnClickListener(null);
    backView = null;
    historyClearView.setOnClickListener(null);
    historyClearView = null;
  }
}
