/*
 * Binds the item_change_media_me layout, exposing the RecyclerView that sits under its
 * ConstraintLayout root. bind requires the rv_change_media child and throws NullPointerException
 * with its resource name if it is absent.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ItemChangeMediaMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChangeMedia;

  private ItemChangeMediaMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChangeMedia) {
    this.rootView = rootView;
    this.rvChangeMedia = rvChangeMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeMediaMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeMediaMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_change_media_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeMediaMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_change_media;
      // findChildViewById takes the RecyclerView type from the assignment. A view with that id of
      // another class fails with ClassCastException rather than the missing-view error.
      RecyclerView rvChangeMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvChangeMedia == null) {
        break missingId;
      }

      // Casting the root happens after the child check, so a missing RecyclerView is reported
      // before a wrongly typed root.
      return new ItemChangeMediaMeBinding((ConstraintLayout) rootView, rvChangeMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
