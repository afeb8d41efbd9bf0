/*
 * Maps the pictures-detail layout onto a binding object. The layout is a LinearLayout root with a
 * text view, descTv, and a RecyclerView. inflate creates the tree and forwards it to bind. bind
 * resolves both children by ID before constructing the instance, so every public field is non-null
 * once an object exists. A layout missing either child throws from bind.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbFragmentPicturesDetail2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView descTv;

  @NonNull
  public final RecyclerView recyclerView;

  private RmcbFragmentPicturesDetail2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView descTv, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbFragmentPicturesDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbFragmentPicturesDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the new root instead of the parent. The
    // manual addView below gives the same end state when attachToParent is true.
    View root = inflater.inflate(R.layout.rmcb_fragment_pictures_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbFragmentPicturesDetail2Binding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing ID is reported below.
    int id;
    // descTv is checked before recyclerView, so if both are missing the message names only descTv.
    missingId: {
      id = R.id.descTv;
      AppCompatTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both children were found, so only the root cast can still fail. It fails if the layout's
      // top element is not a LinearLayout.
      return new RmcbFragmentPicturesDetail2Binding((LinearLayout) rootView, descTv, recyclerView);
    }
    // id still holds whichever lookup returned null, and it is turned into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
