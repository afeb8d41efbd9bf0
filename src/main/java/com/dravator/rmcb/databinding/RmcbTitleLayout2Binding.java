/*
 * Wraps the rmcb_title_layout2 layout, an AppBarLayout root with a back ImageView, three TextViews
 * and a plain View, in a holder with one final field per view. inflate creates the tree, and bind
 * resolves all five children by id in a fixed order, failing at the first one that is absent. A
 * caller that receives a holder can therefore use every field without null checks.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dravator.rmcb.R;

public final class RmcbTitleLayout2Binding implements ViewBinding {
  /**
   * Typed as AppBarLayout, so getRoot returns it without the caller needing a cast.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTempSave;

  /**
   * Declared as plain View, so a view of any class with id v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private RmcbTitleLayout2Binding(@NonNull AppBarLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvSave, @NonNull TextView tvSubmit, @NonNull TextView tvTempSave,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
    this.tvTempSave = tvTempSave;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbTitleLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbTitleLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rmcb_title_layout2, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException; only
    // the inflater call accepts a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbTitleLayout2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run iv_back, tv_save, tv_submit, tv_temp_save, v_line. If tv_save and v_line are
      // both absent, only tv_save is reported, because the break comes at the first miss.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_temp_save;
      TextView tvTempSave = ViewBindings.findChildViewById(rootView, id);
      if (tvTempSave == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Every lookup has passed by this point; the root cast still throws ClassCastException if
      // the root is not an AppBarLayout.
      return new RmcbTitleLayout2Binding((AppBarLayout) rootView, ivBack, tvSave, tvSubmit,
          tvTempSave, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
