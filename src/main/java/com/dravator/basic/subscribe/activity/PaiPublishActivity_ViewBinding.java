/*
 * Binds PaiPublishActivity's title bar and preview views with Butter Knife and sends clicks on the
 * back button, the cover image and the save control to its onViewClicked. The save control gets a
 * listener but no field, so the activity identifies it only by the clicked view's id. unbind
 * clears the five fields and the three listeners once; a second call throws.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.subscribe.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaiPublishActivity_ViewBinding implements Unbinder {
  public PaiPublishActivity target;

  public View leftBtnView;

  public View coverView;

  public View saveView;

  @UiThread
  public PaiPublishActivity_ViewBinding(PaiPublishActivity target) {
    // Looks up every id under the window's decor view, so the activity's layout must already be in
    // place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaiPublishActivity_ViewBinding(final PaiPublishActivity target, View source) {
    this.target = target;

    View view;
    // Throws if left_btn is absent, and castView throws if it is not an ImageButton; the quoted
    // text only names the binding in that error.
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvPusTitle = Utils.findRequiredViewAsType(source, R.id.tv_pus_title, "field 'tvPusTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pus_cover, "field 'ivPusCover' and method 'onViewClicked'");
    target.ivPusCover = Utils.castView(view, R.id.iv_pus_cover, "field 'ivPusCover'", ImageView.class);
    coverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPusContent = Utils.findRequiredViewAsType(source, R.id.tv_pus_content, "field 'tvPusContent'", TextView.class);
    // tv_save is required even without a field, so a layout that lacks it fails here rather than
    // at click time.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    saveView = view;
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
    PaiPublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above.
    this.target = null;

    target.leftBtn = null;
    target.titleTv = null;
    target.tvPusTitle = null;
    target.ivPusCover = null;
    target.tvPusContent = null;

    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    coverView.setOnClickListener(null);
    coverView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
