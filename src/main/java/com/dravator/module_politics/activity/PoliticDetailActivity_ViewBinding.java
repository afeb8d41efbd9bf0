/*
 * Binds the detail screen's back button, praise icon and text, list and empty layout onto a
 * PoliticDetailActivity, and sends clicks on the back button and the praise icon to its
 * onViewClicked. The click targets are also kept here so unbind can detach their listeners after
 * clearing the activity's fields. unbind works once and throws on a second call.
 */
package com.dravator.module_politics.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.module_politics.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PoliticDetailActivity_ViewBinding implements Unbinder {
  public PoliticDetailActivity target;

  public View leftBtnView;
  public View ivPraiseView;

  @UiThread
  public PoliticDetailActivity_ViewBinding(PoliticDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoliticDetailActivity_ViewBinding(final PoliticDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
    // Held here because unbind nulls target.leftBtn before it removes this listener.
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Only the praise icon is clickable; the praise text beside it is bound as a plain field.
    target.tv_praise_text = Utils.findRequiredViewAsType(source, R.id.tv_praise_text, "field 'tv_praise_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_praise, "field 'ivPraise' and method 'onViewClicked'");
    target.ivPraise = Utils.castView(view, R.id.iv_praise, "field 'ivPraise'", ImageView.class);
    ivPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Cast to LRecyclerView, so a plain RecyclerView at this id fails with IllegalStateException.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoliticDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBtn = null;
    target.tv_praise_text = null;
    target.ivPraise = null;
    target.recyclerView = null;
    target.emptyView = null;

    // Listeners are cleared last, through the kept views, because the activity fields are already
    // null.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    ivPraiseView.setOnClickListener(null);
    ivPraiseView = null;
  }
}
