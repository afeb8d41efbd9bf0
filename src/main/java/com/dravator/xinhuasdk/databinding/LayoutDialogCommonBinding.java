/*
 * Binds the common dialog layout: a LinearLayout root holding title, content, input, cancel and
 * confirm views plus two divider lines. inflate builds the view tree and passes it to bind, which
 * looks up each child by id in a fixed order and either returns a binding holding all of them or
 * throws on the first one absent. Callers then reach the views through the public final fields,
 * which never change after construction.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.text.FJEditTextCount;

public final class LayoutDialogCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FJEditTextCount etInput;

  @NonNull
  public final LinearLayout llBtnContainer;

  /**
   * Refers to the same object as the root, not a separate child; bind casts rootView for both this
   * field and the root.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLineHorizontal;

  @NonNull
  public final View vLineVertical;

  private LayoutDialogCommonBinding(@NonNull LinearLayout rootView,
      @NonNull FJEditTextCount etInput, @NonNull LinearLayout llBtnContainer,
      @NonNull LinearLayout llContainer, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View vLineHorizontal,
      @NonNull View vLineVertical) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llBtnContainer = llBtnContainer;
    this.llContainer = llContainer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vLineHorizontal = vLineHorizontal;
    this.vLineVertical = vLineVertical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while keeping attach false lets the root receive layout params
   * suited to that parent, and attaching then happens separately through addView. When
   * attachToParent is true, parent must be non-null or addView fails with a NullPointerException.
   */
  @NonNull
  public static LayoutDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCommonBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // The labeled block lets each failed lookup exit to the shared error path, with id still
    // holding the id that was last tried.
    missingId: {
      id = R.id.et_input;
      FJEditTextCount etInput = (FJEditTextCount) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_btn_container;
      LinearLayout llBtnContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBtnContainer == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root. It is taken between the
      // ll_btn_container and tv_cancel lookups but can never cause a break.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line_horizontal;
      View vLineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (vLineHorizontal == null) {
        break missingId;
      }

      id = R.id.v_line_vertical;
      View vLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (vLineVertical == null) {
        break missingId;
      }

      return new LayoutDialogCommonBinding((LinearLayout) rootView, etInput, llBtnContainer,
          llContainer, tvCancel, tvConfirm, tvContent, tvTitle, vLineHorizontal, vLineVertical);
    }
    // For example, if et_input is found but ll_btn_container is not, id still holds
    // R.id.ll_btn_container, and that full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
