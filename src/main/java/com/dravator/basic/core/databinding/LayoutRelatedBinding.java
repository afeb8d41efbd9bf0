/*
 * Binds a RelativeLayout inflated from R.layout.layout_related to an LRecyclerView and a TextView
 * inside it. bind checks both children in order and returns the binding only when both exist;
 * otherwise it throws with the absent id's resource name. rlRelatedContent is the root object
 * itself.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;

public final class LayoutRelatedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LRecyclerView recyclerviewAbout;

  @NonNull
  public final RelativeLayout rlRelatedContent;

  @NonNull
  public final TextView tvRelatedContent;

  private LayoutRelatedBinding(@NonNull RelativeLayout rootView,
      @NonNull LRecyclerView recyclerviewAbout, @NonNull RelativeLayout rlRelatedContent,
      @NonNull TextView tvRelatedContent) {
    this.rootView = rootView;
    this.recyclerviewAbout = recyclerviewAbout;
    this.rlRelatedContent = rlRelatedContent;
    this.tvRelatedContent = tvRelatedContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // attaching it; addView does that afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelatedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.recyclerview_about;
      // The LRecyclerView type on the local makes findChildViewById cast the result, so a view of
      // another class under recyclerview_about throws ClassCastException instead of breaking out.
      LRecyclerView recyclerviewAbout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAbout == null) {
        break missingId;
      }

      // No lookup here: the root itself is this field's view. A root that is not a RelativeLayout
      // throws ClassCastException, and only after recyclerview_about has been found.
      RelativeLayout rlRelatedContent = (RelativeLayout) rootView;

      id = R.id.tv_related_content;
      TextView tvRelatedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedContent == null) {
        break missingId;
      }

      return new LayoutRelatedBinding((RelativeLayout) rootView, recyclerviewAbout,
          rlRelatedContent, tvRelatedContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
