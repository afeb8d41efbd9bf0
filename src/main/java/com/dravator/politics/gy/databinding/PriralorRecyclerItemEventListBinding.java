/*
 * Wraps the list-item layout priralor_recycler_item_event_list in an object that holds typed
 * references to its root card and eleven child views, so an adapter can fill them without repeated
 * lookups. Either inflate overload builds the view tree and hands the root to bind. bind looks up
 * each child ID in a fixed order and builds the holder only when every lookup succeeds. The first
 * absent ID stops the search and is reported by resource name in a NullPointerException, so a
 * layout that drops or renames one of these views fails at bind time rather than later.
 */
package com.dravator.politics.gy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.common.widget.ExpandableTextView;
import com.dravator.politics.gy.R;
import com.dravator.xinhuasdk.widget.image.AspectRatioImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Every field is final and set once by the private constructor, so instances come only from
 * inflate or bind and never change afterwards.
 */
public final class PriralorRecyclerItemEventListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as cardView, because bind casts the root view for
   * both.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnResponse;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RCImageView ivHead;

  @NonNull
  public final AspectRatioImageView ivPic;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final RelativeLayout rlAttachment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDing;

  @NonNull
  public final ExpandableTextView tvName;

  @NonNull
  public final TextView tvTime;

  private PriralorRecyclerItemEventListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnResponse, @NonNull MaterialCardView cardView,
      @NonNull ImageView ivCover, @NonNull RCImageView ivHead, @NonNull AspectRatioImageView ivPic,
      @NonNull ImageView ivShare, @NonNull RecyclerView recyclerPhoto,
      @NonNull RelativeLayout rlAttachment, @NonNull TextView tvContent, @NonNull TextView tvDing,
      @NonNull ExpandableTextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnResponse = btnResponse;
    this.cardView = cardView;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.ivPic = ivPic;
    this.ivShare = ivShare;
    this.recyclerPhoto = recyclerPhoto;
    this.rlAttachment = rlAttachment;
    this.tvContent = tvContent;
    this.tvDing = tvDing;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Narrows the ViewBinding return type to MaterialCardView, so callers need no cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout attributes against.
   */
  @NonNull
  public static PriralorRecyclerItemEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorRecyclerItemEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.priralor_recycler_item_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorRecyclerItemEventListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed; for example, if iv_head is absent, id equals R.id.iv_head when the error message is
    // built.
    int id;
    // Each failed lookup breaks out of this block, so the constructor call at its end runs only
    // when all eleven children were found.
    missingId: {
      id = R.id.btn_response;
      MaterialButton btnResponse = ViewBindings.findChildViewById(rootView, id);
      if (btnResponse == null) {
        break missingId;
      }

      // The card is the root itself, so it is cast rather than searched for; a root of any other
      // type would throw ClassCastException here.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RCImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      AspectRatioImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.recycler_photo;
      RecyclerView recyclerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPhoto == null) {
        break missingId;
      }

      id = R.id.rl_attachment;
      RelativeLayout rlAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rlAttachment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ding;
      TextView tvDing = ViewBindings.findChildViewById(rootView, id);
      if (tvDing == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ExpandableTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new PriralorRecyclerItemEventListBinding((MaterialCardView) rootView, btnResponse,
          cardView, ivCover, ivHead, ivPic, ivShare, recyclerPhoto, rlAttachment, tvContent, tvDing,
          tvName, tvTime);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
