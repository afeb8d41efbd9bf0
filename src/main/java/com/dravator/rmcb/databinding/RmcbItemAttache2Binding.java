/*
 * Binds the attachment item layout, whose RelativeLayout root holds three ImageViews: ivDelete,
 * ivPic and ivPlayer. inflate creates the tree and forwards it to bind. bind looks up the three
 * images by ID and fills rlBg from the root itself rather than from a child. An absent image ID
 * makes bind throw, naming that ID.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbItemAttache2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPlayer;

  /**
   * rlBg always refers to the same object as the root, so getRoot and rlBg are interchangeable.
   */
  @NonNull
  public final RelativeLayout rlBg;

  private RmcbItemAttache2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPic, @NonNull ImageView ivPlayer, @NonNull RelativeLayout rlBg) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
    this.ivPlayer = ivPlayer;
    this.rlBg = rlBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbItemAttache2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbItemAttache2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so bind receives the item root, which it also reuses for rlBg.
    View root = inflater.inflate(R.layout.rmcb_item_attache2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbItemAttache2Binding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing ID is reported below.
    int id;
    // Three child lookups run in order, each setting id first, so the first image that is not
    // found is the one named in the error.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_player;
      ImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      // rlBg needs no lookup, because the cast takes the root view itself. It can never be the
      // missing ID; a wrong root type fails here with ClassCastException instead.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      return new RmcbItemAttache2Binding((RelativeLayout) rootView, ivDelete, ivPic, ivPlayer,
          rlBg);
    }
    // Reached only when one of the three image lookups returned null; id is that lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
