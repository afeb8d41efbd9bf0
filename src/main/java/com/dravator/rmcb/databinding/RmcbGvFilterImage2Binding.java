/*
 * Holds typed references into the filter-image grid item: a RelativeLayout root with fiv, ivDel,
 * llDel and tvDuration. inflate creates the views and calls bind. bind looks up all four children
 * in declaration order. The binding is built only once every lookup succeeds, so no public field
 * is ever null on a returned instance.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbGvFilterImage2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fiv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final TextView tvDuration;

  private RmcbGvFilterImage2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView fiv,
      @NonNull ImageView ivDel, @NonNull LinearLayout llDel, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.llDel = llDel;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbGvFilterImage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbGvFilterImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so root is the item itself; attaching to the parent is done by
    // hand afterwards.
    View root = inflater.inflate(R.layout.rmcb_gv_filter_image2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbGvFilterImage2Binding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing ID is reported below.
    int id;
    // Four lookups run in sequence, each overwriting id first. If, say, ll_del is missing, fiv and
    // iv_del were found and the message reports ll_del.
    missingId: {
      id = R.id.fiv;
      ImageView fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      // Field names are camel-case forms of the snake-case IDs: iv_del becomes ivDel, ll_del
      // becomes llDel and tv_duration becomes tvDuration.
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_del;
      // llDel is typed as a LinearLayout. A view with this ID of another class fails with a cast
      // error rather than reaching the missing-ID path.
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The cast requires the item layout's top element to be a RelativeLayout.
      return new RmcbGvFilterImage2Binding((RelativeLayout) rootView, fiv, ivDel, llDel,
          tvDuration);
    }
    // The remembered id is resolved to its resource name so the exception identifies which child
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
