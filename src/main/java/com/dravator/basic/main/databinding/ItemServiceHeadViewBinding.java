/*
 * Holds typed references to the views of the item_service_head_view layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up each required child by id and
 * builds the holder only when all five are found; otherwise it throws. Fields are final and set
 * once, so a binding stays tied to one view tree.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ItemServiceHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final RecyclerView recyclerviewComment;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvServiceGroup;

  @NonNull
  public final View viewBottom;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ItemServiceHeadViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivManager,
      @NonNull RecyclerView recyclerviewComment, @NonNull TextView tvManager,
      @NonNull TextView tvServiceGroup, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivManager = ivManager;
    this.recyclerviewComment = recyclerviewComment;
    this.tvManager = tvManager;
    this.tvServiceGroup = tvServiceGroup;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only lends layout parameters. Attaching is done next
    // by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_service_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceHeadViewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw below. id holds the last id tried,
    // so if iv_manager is found but recyclerview_comment is not, the message names
    // recyclerview_comment.
    missingId: {
      id = R.id.iv_manager;
      ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.recyclerview_comment;
      RecyclerView recyclerviewComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewComment == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_service_group;
      TextView tvServiceGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceGroup == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; another root type throws
      // ClassCastException instead.
      return new ItemServiceHeadViewBinding((LinearLayout) rootView, ivManager, recyclerviewComment,
          tvManager, tvServiceGroup, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
