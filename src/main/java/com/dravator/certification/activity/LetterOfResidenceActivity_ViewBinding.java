/*
 * Binds LetterOfResidenceActivity's views with ButterKnife and sends clicks on six views to the
 * activity's single onClick, which tells them apart by id. Five of those views are also stored in
 * activity fields, while the photo button is looked up only to attach its listener. Each clickable
 * view is kept here so unbind can detach its listener after nulling the activity's six view
 * fields. unbind throws IllegalStateException if called a second time.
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

public class LetterOfResidenceActivity_ViewBinding implements Unbinder {
  public LetterOfResidenceActivity target;

  public View leftBtnView;

  /**
   * One field per clickable view, holding it after the activity's fields are cleared so its
   * listener can still be removed.
   */
  public View tvCopyDownloadLinkView;

  public View tvBtnView;

  public View tvOfficialPhotoView;

  public View ivPositiveDeleteView;

  public View ivOfficialView;

  @UiThread
  public LetterOfResidenceActivity_ViewBinding(LetterOfResidenceActivity target) {
    // Looks up views from the decor view, which requires the activity's content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LetterOfResidenceActivity_ViewBinding(final LetterOfResidenceActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'left_btn' and method 'onClick'");
    target.left_btn = Utils.castView(view, R.id.left_btn, "field 'left_btn'", ImageButton.class);
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // The id tv_copy_download_link is bound to the field tvDownLoadLink; the description string
    // names that field in the error thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_copy_download_link, "field 'tvDownLoadLink' and method 'onClick'");
    target.tvDownLoadLink = Utils.castView(view, R.id.tv_copy_download_link, "field 'tvDownLoadLink'", TextView.class);
    tvCopyDownloadLinkView = view;
    // Each listener is ButterKnife's debouncing wrapper, so a quick repeat tap triggers onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_official, "field 'iv_official' and method 'onClick'");
    target.iv_official = Utils.castView(view, R.id.iv_official, "field 'iv_official'", ImageView.class);
    ivOfficialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_positive_delete, "field 'iv_positive_delete' and method 'onClick'");
    target.iv_positive_delete = Utils.castView(view, R.id.iv_positive_delete, "field 'iv_positive_delete'", ImageView.class);
    ivPositiveDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'onClick'");
    target.tv_btn = Utils.castView(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_official_photo has no activity field, so only the view itself is held for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_official_photo, "method 'onClick'");
    tvOfficialPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LetterOfResidenceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released, so a repeated call throws above.
    this.target = null;

    target.left_btn = null;
    target.title_tv = null;
    target.tvDownLoadLink = null;
    target.iv_official = null;
    target.iv_positive_delete = null;
    target.tv_btn = null;

    // Listeners are removed through the held views because the activity's own fields are already
    // null by this point.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    tvCopyDownloadLinkView.setOnClickListener(null);
    tvCopyDownloadLinkView = null;
    ivOfficialView.setOnClickListener(null);
    ivOfficialView = null;
    ivPositiveDeleteView.setOnClickListener(null);
    ivPositiveDeleteView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    tvOfficialPhotoView.setOnClickListener(null);
    tvOfficialPhotoView = null;
  }
}
