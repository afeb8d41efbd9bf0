/*
 * Gives typed access to the dialog_qrcode_analyz layout: a LinearLayout root holding three
 * LinearLayout rows and four TextViews. bind looks up the seven children by ID and fails fast on
 * the first absent one, throwing a NullPointerException that carries that view's resource name.
 * The inflate overloads only create the view tree and delegate to bind, so callers get either a
 * binding whose fields are all non-null or an exception.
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

public final class DialogQrcodeAnalyzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWebCodeAnalyze;

  @NonNull
  public final LinearLayout llWebImageSave;

  @NonNull
  public final LinearLayout llWebImageShare;

  @NonNull
  public final TextView tvAnalyzCancel;

  @NonNull
  public final TextView tvAnalyzeQrCode;

  @NonNull
  public final TextView tvWebImageSave;

  @NonNull
  public final TextView tvWebImageShare;

  private DialogQrcodeAnalyzBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWebCodeAnalyze, @NonNull LinearLayout llWebImageSave,
      @NonNull LinearLayout llWebImageShare, @NonNull TextView tvAnalyzCancel,
      @NonNull TextView tvAnalyzeQrCode, @NonNull TextView tvWebImageSave,
      @NonNull TextView tvWebImageShare) {
    this.rootView = rootView;
    this.llWebCodeAnalyze = llWebCodeAnalyze;
    this.llWebImageSave = llWebImageSave;
    this.llWebImageShare = llWebImageShare;
    this.tvAnalyzCancel = tvAnalyzCancel;
    this.tvAnalyzeQrCode = tvAnalyzeQrCode;
    this.tvWebImageSave = tvWebImageSave;
    this.tvWebImageShare = tvWebImageShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrcodeAnalyzBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // The lookups go in field order: the three ll_ rows, then tv_analyzCancel, tv_analyzeQrCode,
    // tv_webImageSave and tv_webImageShare. If only tv_webImageSave is absent, the first five
    // lookups succeed and the sixth breaks out with id set to tv_webImageSave.
    missingId: {
      id = R.id.ll_web_code_analyze;
      LinearLayout llWebCodeAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (llWebCodeAnalyze == null) {
        break missingId;
      }

      id = R.id.ll_web_image_save;
      LinearLayout llWebImageSave = ViewBindings.findChildViewById(rootView, id);
      if (llWebImageSave == null) {
        break missingId;
      }

      id = R.id.ll_web_image_share;
      LinearLayout llWebImageShare = ViewBindings.findChildViewById(rootView, id);
      if (llWebImageShare == null) {
        break missingId;
      }

      id = R.id.tv_analyzCancel;
      TextView tvAnalyzCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyzCancel == null) {
        break missingId;
      }

      id = R.id.tv_analyzeQrCode;
      TextView tvAnalyzeQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyzeQrCode == null) {
        break missingId;
      }

      id = R.id.tv_webImageSave;
      TextView tvWebImageSave = ViewBindings.findChildViewById(rootView, id);
      if (tvWebImageSave == null) {
        break missingId;
      }

      id = R.id.tv_webImageShare;
      TextView tvWebImageShare = ViewBindings.findChildViewById(rootView, id);
      if (tvWebImageShare == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException instead of the missing-view error.
      return new DialogQrcodeAnalyzBinding((LinearLayout) rootView, llWebCodeAnalyze, llWebImageSave,
          llWebImageShare, tvAnalyzCancel, tvAnalyzeQrCode, tvWebImageSave, tvWebImageShare);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_analyzCancel produces a
    // message ending in id/tv_analyzCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogQrcodeAnalyzBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element are not turned into
    // LayoutParams, so the root has none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrcodeAnalyzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the returned view is the root rather than the parent, then
    // attached manually if requested. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_qrcode_analyz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
