/*
 * Binds an item layout with a LinearLayout root and one AppCompatTextView, nameTv, which bind must
 * find before it builds the binding.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;
import com.dravator.rmcb.R;

public final class RmcbFastManuscriptTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView nameTv;

  private RmcbFastManuscriptTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView nameTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbFastManuscriptTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other inflate variant, attachment happens by hand after inflation, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static RmcbFastManuscriptTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rmcb_fast_manuscript_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbFastManuscriptTypeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // nameTv is the only id checked, so it is the only name the exception can ever carry.
      id = R.id.nameTv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the lookup has
      // succeeded.
      return new RmcbFastManuscriptTypeItemBinding((LinearLayout) rootView, nameTv);
    }
    // Reached only when nameTv was absent; getResourceName gives the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
