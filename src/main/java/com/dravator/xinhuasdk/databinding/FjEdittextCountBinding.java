/*
 * Binds the fj_edittext_count layout to typed fields: a LinearLayout root holding an InputText and
 * a TextView. bind looks up both children in order and throws with the first missing one's
 * resource name, and both inflate overloads end in bind.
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
import com.dravator.xinhuasdk.widget.text.InputText;

public final class FjEdittextCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputText etContent;

  @NonNull
  public final TextView tvNum;

  private FjEdittextCountBinding(@NonNull LinearLayout rootView, @NonNull InputText etContent,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FjEdittextCountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // etContent is checked before tvNum, so when both are absent the message names etContent.
    missingId: {
      id = R.id.etContent;
      InputText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even though both
      // children were found.
      return new FjEdittextCountBinding((LinearLayout) rootView, etContent, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FjEdittextCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FjEdittextCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root while still letting a non-null
    // parent size it. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fj_edittext_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
