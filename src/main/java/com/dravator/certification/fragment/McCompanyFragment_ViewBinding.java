/*
 * Binds the views of the company certification form to fields of McCompanyFragment and sends
 * clicks from eight views to its onClick(View). Views that are only read, such as the edit texts
 * and labels, are looked up by id, typed and stored on the target. Each clickable view is also
 * kept in a field of this class, so unbind can remove its listener after the target's fields are
 * cleared. Only the constructor that takes an explicit source view exists, so the caller supplies
 * the inflated root. unbind throws if it is called a second time.
 */
package com.dravator.certification.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.modle_media_certification.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class McCompanyFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is set to null in unbind, which marks the binding as cleared.
   */
  public McCompanyFragment target;

  /**
   * This reference and the ones below exist only so that unbind can remove each click listener.
   */
  public View classifyChooseView;

  public View locationChooseView;

  public View btnView;

  public View companyPhotoImageView;

  public View companyDeleteView;

  public View mediaHeadView;

  public View sendAuthCodeView;

  /**
   * This view has no field on the target, so this reference is the only handle to it.
   */
  public View companyPhotoTextView;

  @UiThread
  public McCompanyFragment_ViewBinding(final McCompanyFragment target, View source) {
    this.target = target;

    View view;
    // The form's ten EditText inputs are typed and stored directly, with no listeners.
    target.et_credit_code = Utils.findRequiredViewAsType(source, R.id.et_credit_code, "field 'et_credit_code'", EditText.class);
    target.et_id_card = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'et_id_card'", EditText.class);
    target.et_real_name = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'et_real_name'", EditText.class);
    target.et_media_name = Utils.findRequiredViewAsType(source, R.id.et_media_name, "field 'et_media_name'", EditText.class);
    target.et_phone_num = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'et_phone_num'", EditText.class);
    target.et_phone_code = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'et_phone_code'", EditText.class);
    target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
    target.et_landline_num = Utils.findRequiredViewAsType(source, R.id.et_landline_num, "field 'et_landline_num'", EditText.class);
    target.et_office_email = Utils.findRequiredViewAsType(source, R.id.et_office_email, "field 'et_office_email'", EditText.class);
    target.et_media_summary = Utils.findRequiredViewAsType(source, R.id.et_media_summary, "field 'et_media_summary'", EditText.class);
    // Stored on the target and wired to onClick, which tells this view apart from other clicks by
    // its id.
    view = Utils.findRequiredView(source, R.id.tv_classify_choose, "field 'tv_classify_choose' and method 'onClick'");
    target.tv_classify_choose = Utils.castView(view, R.id.tv_classify_choose, "field 'tv_classify_choose'", TextView.class);
    classifyChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location_choose, "field 'tv_location_choose' and method 'onClick'");
    target.tv_location_choose = Utils.castView(view, R.id.tv_location_choose, "field 'tv_location_choose'", TextView.class);
    locationChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Labels that are stored but not clickable.
    target.tv_media_summary = Utils.findRequiredViewAsType(source, R.id.tv_media_summary, "field 'tv_media_summary'", TextView.class);
    target.tv_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'onClick'");
    target.tv_btn = Utils.castView(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_company_photo, "field 'iv_company_photo' and method 'onClick'");
    target.iv_company_photo = Utils.castView(view, R.id.iv_company_photo, "field 'iv_company_photo'", ImageView.class);
    companyPhotoImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_company_delete, "field 'iv_company_delete' and method 'onClick'");
    target.iv_company_delete = Utils.castView(view, R.id.iv_company_delete, "field 'iv_company_delete'", ImageView.class);
    companyDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_media_head, "field 'iv_media_head' and method 'onClick'");
    target.iv_media_head = Utils.castView(view, R.id.iv_media_head, "field 'iv_media_head'", ImageView.class);
    mediaHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_company = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'll_company'", LinearLayout.class);
    // The layout id tv_obtain_phone_code is bound to the field tvSendAuthCode. Renaming either one
    // means editing this line and its error text.
    view = Utils.findRequiredView(source, R.id.tv_obtain_phone_code, "field 'tvSendAuthCode' and method 'onClick'");
    target.tvSendAuthCode = Utils.castView(view, R.id.tv_obtain_phone_code, "field 'tvSendAuthCode'", TextView.class);
    sendAuthCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // More labels without listeners, which unbind only nulls.
    target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
    target.tv_id_card = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tv_id_card'", TextView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_credit_code = Utils.findRequiredViewAsType(source, R.id.tv_credit_code, "field 'tv_credit_code'", TextView.class);
    // Bound for clicks only. The description mentions just the method, because no target field
    // receives it.
    view = Utils.findRequiredView(source, R.id.tv_company_photo, "method 'onClick'");
    companyPhotoTextView = view;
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
    McCompanyFragment target = this.target;
    // A repeated unbind fails here before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-four target fields are cleared, including those without listeners.
    target.et_credit_code = null;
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
    target.tv_phone_num = null;
    target.tv_btn = null;
    target.iv_company_photo = null;
    target.iv_company_delete = null;
    target.iv_media_head = null;
    target.ll_company = null;
    target.tvSendAuthCode = null;
    target.tv_real_name = null;
    target.tv_id_card = null;
    target.tv_company_name = null;
    target.tv_credit_code = null;

    // Each of the eight listeners is removed and its reference nulled. The order of these pairs
    // does not matter.
    classifyChooseView.setOnClickListener(null);
    classifyChooseView = null;
    locationChooseView.setOnClickListener(null);
    locationChooseView = null;
    btnView.setOnClickListener(null);
    btnView = null;
    companyPhotoImageView.setOnClickListener(null);
    companyPhotoImageView = null;
    companyDeleteView.setOnClickListener(null);
    companyDeleteView = null;
    mediaHeadView.setOnClickListener(null);
    mediaHeadView = null;
    sendAuthCodeView.setOnClickListener(null);
    sendAuthCodeView = null;
    companyPhotoTextView.setOnClickListener(null);
    companyPhotoTextView = null;
  }
}
