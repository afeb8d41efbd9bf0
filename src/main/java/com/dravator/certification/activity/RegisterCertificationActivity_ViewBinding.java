/*
 * Binds the views of a certification-type selection screen to fields on
 * RegisterCertificationActivity and sends clicks from five of them to the activity's single
 * onClick(View) handler. The constructor finds each view by id under the source view, checks its
 * type, stores it on the target, and keeps its own reference to each clickable view so that unbind
 * can remove the listener later. Every listener is a Butter Knife DebouncingOnClickListener, which
 * drops rapid repeat clicks. unbind clears the target's fields and then the listeners, and a
 * second call throws.
 */
package com.dravator.certification.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.modle_media_certification.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterCertificationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null in unbind, which is how a repeated unbind is detected.
   */
  public RegisterCertificationActivity target;

  /**
   * This class keeps its own reference to each clickable view because unbind nulls the target's
   * fields before it removes the listeners.
   */
  public View leftBtnView;

  public View rightBtnView;

  public View personalAuthView;

  public View companyAuthView;

  public View governmentAuthView;

  @UiThread
  public RegisterCertificationActivity_ViewBinding(RegisterCertificationActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterCertificationActivity_ViewBinding(final RegisterCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source. The description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'left_btn' and method 'onClick'");
    // castView throws if the view found is not an ImageButton.
    target.left_btn = Utils.castView(view, R.id.left_btn, "field 'left_btn'", ImageButton.class);
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title is only stored on the target. It gets no listener and no kept reference, so unbind
    // only nulls it.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'right_btn' and method 'onClick'");
    target.right_btn = Utils.castView(view, R.id.right_btn, "field 'right_btn'", ImageButton.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_auth, "field 'tv_personal_auth' and method 'onClick'");
    target.tv_personal_auth = Utils.castView(view, R.id.tv_personal_auth, "field 'tv_personal_auth'", TextView.class);
    personalAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_auth, "field 'tv_company_auth' and method 'onClick'");
    target.tv_company_auth = Utils.castView(view, R.id.tv_company_auth, "field 'tv_company_auth'", TextView.class);
    companyAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_government_auth, "field 'tv_government_auth' and method 'onClick'");
    target.tv_government_auth = Utils.castView(view, R.id.tv_government_auth, "field 'tv_government_auth'", TextView.class);
    governmentAuthView = view;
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
    RegisterCertificationActivity target = this.target;
    // A second unbind fails fast here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_btn = null;
    target.title_tv = null;
    target.right_btn = null;
    target.tv_personal_auth = null;
    target.tv_company_auth = null;
    target.tv_government_auth = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener, which holds the
    // activity, so the view no longer references it.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    personalAuthView.setOnClickListener(null);
    personalAuthView = null;
    companyAuthView.setOnClickListener(null);
    companyAuthView = null;
    governmentAuthView.setOnClickListener(null);
    governmentAuthView = null;
  }
}
