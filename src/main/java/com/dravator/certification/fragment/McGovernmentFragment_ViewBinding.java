/*
 * Connects McGovernmentFragment's view fields to the widgets in an inflated layout, sends clicks
 * on seven of those widgets to the fragment's single onClick method, and undoes both in unbind.
 * The constructor looks up each widget by resource id inside source, casts it to the field's
 * declared type and assigns it directly into the fragment. Each clickable widget is also kept in
 * one of this object's own View fields. unbind may run only once after construction: it nulls the
 * fragment's fields, then uses the kept views to detach their listeners.
 */
package com.dravator.certification.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravator.modle_media_certification.R;

public class McGovernmentFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is held until unbind, and a null value here marks
   * that the bindings were already cleared.
   */
  public McGovernmentFragment target;

  /**
   * Each of these View fields keeps one clickable widget only so unbind can remove its listener.
   * They are set in the constructor and nulled in unbind.
   */
  public View classifyChooseView;

  public View locationChooseView;

  public View btnView;

  public View companyDeleteView;

  public View mediaHeadView;

  public View sendAuthCodeView;

  public View companyPhotoView;

  @UiThread
  public McGovernmentFragment_ViewBinding(McGovernmentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the widget has another
    // class, and the quoted string names the field in that error. A layout that lacks any of these
    // widgets therefore fails here rather than later with a null field.
    target.et_id_card = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'et_id_card'", EditText.class);
    target.et_real_name = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'et_real_name'", EditText.class);
    target.et_media_name = Utils.findRequiredViewAsType(source, R.id.et_media_name, "field 'et_media_name'", EditText.class);
    target.et_phone_num = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'et_phone_num'", EditText.class);
    target.et_phone_code = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'et_phone_code'", EditText.class);
    target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
    target.et_landline_num = Utils.findRequiredViewAsType(source, R.id.et_landline_num, "field 'et_landline_num'", EditText.class);
    target.et_office_email = Utils.findRequiredViewAsType(source, R.id.et_office_email, "field 'et_office_email'", EditText.class);
    target.et_media_summary = Utils.findRequiredViewAsType(source, R.id.et_media_summary, "field 'et_media_summary'", EditText.class);
    // view is reused for every widget that also gets a click listener: the widget is looked up
    // untyped, cast for its field, saved for unbind and then given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_classify_choose, "field 'tv_classify_choose' and method 'onClick'");
    target.tv_classify_choose = Utils.castView(view, R.id.tv_classify_choose, "field 'tv_classify_choose'", TextView.class);
    classifyChooseView = view;
    // The listener captures the constructor's target parameter, not this.target, so it keeps the
    // fragment reachable until unbind detaches it. DebouncingOnClickListener drops clicks that
    // arrive before it re-enables itself on a later main-thread pass, so a fast double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        // Every clickable widget forwards to the same onClick with the tapped view, so the
        // fragment must tell them apart by the id of p.
        target.onClick(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location_choose, "field 'tv_location_choose' and method 'onClick'");
    target.tv_location_choose = Utils.castView(view, R.id.tv_location_choose, "field 'tv_location_choose'", TextView.class);
    locationChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    target.tv_media_summary = Utils.findRequiredViewAsType(source, R.id.tv_media_summary, "field 'tv_media_summary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'onClick'");
    target.tv_btn = Utils.castView(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    target.iv_company_photo = Utils.findRequiredViewAsType(source, R.id.iv_company_photo, "field 'iv_company_photo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_company_delete, "field 'iv_company_delete' and method 'onClick'");
    target.iv_company_delete = Utils.castView(view, R.id.iv_company_delete, "field 'iv_company_delete'", ImageView.class);
    companyDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_media_head, "field 'iv_media_head' and method 'onClick'");
    target.iv_media_head = Utils.castView(view, R.id.iv_media_head, "field 'iv_media_head'", ImageView.class);
    mediaHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    target.ll_company = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'll_company'", LinearLayout.class);
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.ll_missive = Utils.findRequiredViewAsType(source, R.id.ll_missive, "field 'll_missive'", LinearLayout.class);
    target.tv_prompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tv_prompt'", TextView.class);
    // The widget with id tv_obtain_phone_code is stored in the field tvSendAuthCode. The id and
    // the field name differ, and the error text uses the field name.
    view = Utils.findRequiredView(source, R.id.tv_obtain_phone_code, "field 'tvSendAuthCode' and method 'onClick'");
    target.tvSendAuthCode = Utils.castView(view, R.id.tv_obtain_phone_code, "field 'tvSendAuthCode'", TextView.class);
    sendAuthCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    target.rl_company_card = Utils.findRequiredViewAsType(source, R.id.rl_company_card, "field 'rl_company_card'", RelativeLayout.class);
    target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
    target.tv_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num'", TextView.class);
    target.tv_id_card = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tv_id_card'", TextView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    // tv_company_photo has no field in the fragment. Its only reference is companyPhotoView, which
    // is kept so unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.tv_company_photo, "method 'onClick'");
    companyPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
  }

  /**
   * CallSuper requires any overriding unbind to call this one, so the fragment's fields and the
   * listeners still get cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    McGovernmentFragment target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared first so the binding stops holding the fragment, while the local copy
    // keeps the fields reachable for the nulling below.
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be collected while the
    // fragment object lives on. Any fragment code that reads these fields after unbind gets null.
    target.et_id_card = null;
    target.et_real_name = null;
    target.et_media_name = null;
    target.et_phone_num = null;
    target.et_phone_code = null;
    target.et_company_name = null;
    target.et_landline_num = null;
    target.et_office_email = null;
    target.et_media_summary = null;
    target.tv_classify_choose = null;
    target.tv_location_choose = null;
    target.tv_media_summary = null;
    target.tv_btn = null;
    target.iv_company_photo = null;
    target.iv_company_delete = null;
    target.iv_media_head = null;
    target.ll_company = null;
    target.ll_1 = null;
    target.ll_missive = null;
    target.tv_prompt = null;
    target.tvSendAuthCode = null;
    target.rl_company_card = null;
    target.tv_real_name = null;
    target.tv_phone_num = null;
    target.tv_id_card = null;
    target.tv_company_name = null;

    // Detaching each listener drops the reference it holds to the fragment. The views are then
    // nulled so this binding keeps none of them.
    classifyChooseView.setOnClickListener(null);
    classifyChooseView = null;
    locationChooseView.setOnClickListener(null);
    locationChooseView = null;
    btnView.setOnClickListener(null);
    btnView = null;
    companyDeleteView.setOnClickListener(null);
    companyDeleteView = null;
    mediaHeadView.setOnClickListener(null);
    mediaHeadView = null;
    sendAuthCodeView.setOnClickListener(null);
    sendAuthCodeView = null;
    companyPhotoView.setOnClickListener(null);
    companyPhotoView = null;
  }
}
