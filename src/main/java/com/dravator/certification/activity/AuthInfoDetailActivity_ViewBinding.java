/*
 * Binds AuthInfoDetailActivity's views with ButterKnife. The constructor looks up each required
 * view in the source tree, stores it in the activity's fields, and routes clicks on the back
 * button and the copy text to the activity's onClick. The two clickable views are also kept here
 * so unbind can detach their listeners. unbind is meant to run once after binding: it nulls every
 * field it set, and a second call throws IllegalStateException.
 */
package com.dravator.certification.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.modle_media_certification.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AuthInfoDetailActivity_ViewBinding implements Unbinder {
  public AuthInfoDetailActivity target;

  public View leftBtnView;

  public View tvCopyView;

  @UiThread
  public AuthInfoDetailActivity_ViewBinding(AuthInfoDetailActivity target) {
    // Binding against the window's decor view lets the lookups search the whole activity layout,
    // so this form needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthInfoDetailActivity_ViewBinding(final AuthInfoDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is missing, so a layout
    // without left_btn fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'left_btn' and method 'onClick'");
    target.left_btn = Utils.castView(view, R.id.left_btn, "field 'left_btn'", ImageButton.class);
    leftBtnView = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.tv_media_name = Utils.findRequiredViewAsType(source, R.id.tv_media_name, "field 'tv_media_name'", TextView.class);
    target.tv_media_time = Utils.findRequiredViewAsType(source, R.id.tv_media_time, "field 'tv_media_time'", TextView.class);
    target.tv_auth_result = Utils.findRequiredViewAsType(source, R.id.tv_auth_result, "field 'tv_auth_result'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tv_copy' and method 'onClick'");
    target.tv_copy = Utils.castView(view, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_media_head = Utils.findRequiredViewAsType(source, R.id.iv_media_head, "field 'iv_media_head'", ImageView.class);
    // The field name differs from the id here: the view with id tv_certification_classify fills
    // classifyName.
    target.classifyName = Utils.findRequiredViewAsType(source, R.id.tv_certification_classify, "field 'classifyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthInfoDetailActivity target = this.target;
    // target doubles as the bound flag; it is cleared before the fields, so a repeated unbind
    // fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_btn = null;
    target.title_tv = null;
    target.tv_media_name = null;
    target.tv_media_time = null;
    target.tv_auth_result = null;
    target.tv_copy = null;
    target.iv_media_head = null;
    target.classifyName = null;

    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
