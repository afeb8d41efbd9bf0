/*
 * Binds the question-submit form layout and exposes its buttons, text inputs, labels, picker,
 * attachment list and dividers as final fields of the exact widget types the screen expects. Both
 * inflate overloads produce an unattached tree, optionally add it to a parent, and delegate to
 * bind; bind can also wrap a tree inflated elsewhere. bind looks the ids up one at a time in field
 * order and stops at the first absence, reporting that id. Only after every lookup succeeds does
 * it cast the root to RelativeLayout and call the private constructor, so holders of the binding
 * never see a partly filled instance.
 */
package com.dravator.politics.gy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.politics.gy.R;

import net.dravator.priralor.ui.widgets.picker.DeptPickerView;

/**
 * Holds all 32 required views of priralor_activity_question_submit plus the root; removing any of
 * these ids from the layout makes bind throw, even for views the screen never touches.
 */
public final class PriralorActivityQuestionSubmitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Material button type is enforced at bind time: if the layout declares a plain Button under
   * btn_refill, the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final MaterialButton btnRefill;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etIdentityNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivAddressDelete;

  /**
   * Declared as DeptPickerView, so the view under pickerView must be that class or a subclass. A
   * view of another type under this id fails bind with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final DeptPickerView pickerView;

  /**
   * Held as the base RecyclerView type; the binding only finds this view and configures nothing on
   * it.
   */
  @NonNull
  public final RecyclerView recyclerAttach;

  @NonNull
  public final RelativeLayout rlBlank;

  @NonNull
  public final RelativeLayout rlPickerViewContainer;

  @NonNull
  public final TextView tvAcceptUnit;

  @NonNull
  public final TextView tvAcceptUnitTips;

  @NonNull
  public final TextView tvAlarmTel;

  @NonNull
  public final TextView tvAttachTips;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvDistrictCounty;

  @NonNull
  public final TextView tvDistrictCountyTips;

  @NonNull
  public final TextView tvGasTips;

  @NonNull
  public final TextView tvIdentityNumber;

  @NonNull
  public final TextView tvMessageField;

  @NonNull
  public final TextView tvMessageFieldTips;

  @NonNull
  public final TextView tvMessageType;

  @NonNull
  public final TextView tvMessageTypeTips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTips;

  /**
   * Typed as SpannableTextView rather than TextView. Among the text fields, this is the only one
   * where replacing the layout's class with a plain TextView breaks bind.
   */
  @NonNull
  public final SpannableTextView tvTopTips;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final TextView tvUserTypeTips;

  /**
   * Typed only as View, so any widget class may carry view_divider_one and view_divider_two; bind
   * checks only that the ids are present.
   */
  @NonNull
  public final View viewDividerOne;

  @NonNull
  public final View viewDividerTwo;

  /**
   * Private and called only from bind after every lookup succeeded, so each argument is non-null
   * and each field is assigned once. The argument order must match the call in bind: many
   * parameters share a type, so a swap would still compile and wire the wrong view to a field.
   */
  private PriralorActivityQuestionSubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnRefill, @NonNull MaterialButton btnSubmit,
      @NonNull EditText etAddress, @NonNull EditText etContent, @NonNull EditText etIdentityNumber,
      @NonNull EditText etName, @NonNull EditText etTitle, @NonNull ImageView ivAddressDelete,
      @NonNull DeptPickerView pickerView, @NonNull RecyclerView recyclerAttach,
      @NonNull RelativeLayout rlBlank, @NonNull RelativeLayout rlPickerViewContainer,
      @NonNull TextView tvAcceptUnit, @NonNull TextView tvAcceptUnitTips,
      @NonNull TextView tvAlarmTel, @NonNull TextView tvAttachTips,
      @NonNull TextView tvContentCount, @NonNull TextView tvDistrictCounty,
      @NonNull TextView tvDistrictCountyTips, @NonNull TextView tvGasTips,
      @NonNull TextView tvIdentityNumber, @NonNull TextView tvMessageField,
      @NonNull TextView tvMessageFieldTips, @NonNull TextView tvMessageType,
      @NonNull TextView tvMessageTypeTips, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneTips, @NonNull SpannableTextView tvTopTips,
      @NonNull TextView tvUserType, @NonNull TextView tvUserTypeTips,
      @NonNull View viewDividerOne, @NonNull View viewDividerTwo) {
    this.rootView = rootView;
    this.btnRefill = btnRefill;
    this.btnSubmit = btnSubmit;
    this.etAddress = etAddress;
    this.etContent = etContent;
    this.etIdentityNumber = etIdentityNumber;
    this.etName = etName;
    this.etTitle = etTitle;
    this.ivAddressDelete = ivAddressDelete;
    this.pickerView = pickerView;
    this.recyclerAttach = recyclerAttach;
    this.rlBlank = rlBlank;
    this.rlPickerViewContainer = rlPickerViewContainer;
    this.tvAcceptUnit = tvAcceptUnit;
    this.tvAcceptUnitTips = tvAcceptUnitTips;
    this.tvAlarmTel = tvAlarmTel;
    this.tvAttachTips = tvAttachTips;
    this.tvContentCount = tvContentCount;
    this.tvDistrictCounty = tvDistrictCounty;
    this.tvDistrictCountyTips = tvDistrictCountyTips;
    this.tvGasTips = tvGasTips;
    this.tvIdentityNumber = tvIdentityNumber;
    this.tvMessageField = tvMessageField;
    this.tvMessageFieldTips = tvMessageFieldTips;
    this.tvMessageType = tvMessageType;
    this.tvMessageTypeTips = tvMessageTypeTips;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoneTips = tvPhoneTips;
    this.tvTopTips = tvTopTips;
    this.tvUserType = tvUserType;
    this.tvUserTypeTips = tvUserTypeTips;
    this.viewDividerOne = viewDividerOne;
    this.viewDividerTwo = viewDividerTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance passed at construction, which is the view to hand to
    // setContentView or to attach to a parent.
    return rootView;
  }

  @NonNull
  public static PriralorActivityQuestionSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root receives no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorActivityQuestionSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while still returning the root itself, which bind requires; attaching happens in the
    // next step instead.
    View root = inflater.inflate(R.layout.priralor_activity_question_submit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException after the tree has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated by other means, as long as its root is a RelativeLayout whose
   * descendants carry every required id.
   */
  @NonNull
  public static PriralorActivityQuestionSubmitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Lookups run in field order, so the error always names the first missing id in that order.
    // For example, with both et_name and tv_phone missing, only et_name is reported.
    missingId: {
      id = R.id.btn_refill;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is checked against MaterialButton at this assignment, so a wrong widget class throws a
      // ClassCastException here instead of breaking out.
      MaterialButton btnRefill = ViewBindings.findChildViewById(rootView, id);
      if (btnRefill == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_identity_number;
      EditText etIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdentityNumber == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_address_delete;
      ImageView ivAddressDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressDelete == null) {
        break missingId;
      }

      id = R.id.pickerView;
      DeptPickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      id = R.id.recycler_attach;
      RecyclerView recyclerAttach = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAttach == null) {
        break missingId;
      }

      id = R.id.rl_blank;
      RelativeLayout rlBlank = ViewBindings.findChildViewById(rootView, id);
      if (rlBlank == null) {
        break missingId;
      }

      id = R.id.rl_pickerView_container;
      RelativeLayout rlPickerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPickerViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_accept_unit;
      TextView tvAcceptUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptUnit == null) {
        break missingId;
      }

      id = R.id.tv_accept_unit_tips;
      TextView tvAcceptUnitTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptUnitTips == null) {
        break missingId;
      }

      id = R.id.tv_alarm_tel;
      TextView tvAlarmTel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTel == null) {
        break missingId;
      }

      id = R.id.tv_attach_tips;
      TextView tvAttachTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachTips == null) {
        break missingId;
      }

      id = R.id.tv_content_count;
      TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tv_district_county;
      TextView tvDistrictCounty = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrictCounty == null) {
        break missingId;
      }

      id = R.id.tv_district_county_tips;
      TextView tvDistrictCountyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrictCountyTips == null) {
        break missingId;
      }

      id = R.id.tv_gas_tips;
      TextView tvGasTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGasTips == null) {
        break missingId;
      }

      id = R.id.tv_identity_number;
      TextView tvIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityNumber == null) {
        break missingId;
      }

      id = R.id.tv_message_field;
      TextView tvMessageField = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageField == null) {
        break missingId;
      }

      id = R.id.tv_message_field_tips;
      TextView tvMessageFieldTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageFieldTips == null) {
        break missingId;
      }

      id = R.id.tv_message_type;
      TextView tvMessageType = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageType == null) {
        break missingId;
      }

      id = R.id.tv_message_type_tips;
      TextView tvMessageTypeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTypeTips == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_tips;
      TextView tvPhoneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTips == null) {
        break missingId;
      }

      id = R.id.tv_top_tips;
      SpannableTextView tvTopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTips == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.tv_user_type_tips;
      TextView tvUserTypeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTypeTips == null) {
        break missingId;
      }

      id = R.id.view_divider_one;
      // Lookups typed as View accept any widget, so here only absence can break out of the block,
      // never a ClassCastException.
      View viewDividerOne = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerOne == null) {
        break missingId;
      }

      id = R.id.view_divider_two;
      View viewDividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTwo == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, after all 33 lookups succeeded, so a layout with a
      // different root class passes every id check and then throws a ClassCastException. The
      // argument list must keep the constructor's parameter order.
      return new PriralorActivityQuestionSubmitBinding((RelativeLayout) rootView, btnRefill, btnSubmit,
          etAddress, etContent, etIdentityNumber, etName, etTitle, ivAddressDelete, pickerView,
          recyclerAttach, rlBlank, rlPickerViewContainer, tvAcceptUnit, tvAcceptUnitTips,
          tvAlarmTel, tvAttachTips, tvContentCount, tvDistrictCounty, tvDistrictCountyTips,
          tvGasTips, tvIdentityNumber, tvMessageField, tvMessageFieldTips, tvMessageType,
          tvMessageTypeTips, tvName, tvPhone, tvPhoneTips, tvTopTips, tvUserType, tvUserTypeTips,
          viewDividerOne, viewDividerTwo);
    }
    // For example, if the first 12 lookups succeed and tv_accept_unit is missing, id is
    // R.id.tv_accept_unit, and getResourceName turns it into a package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return contract; a caller that
    // wants to tolerate an absent view has to catch the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
