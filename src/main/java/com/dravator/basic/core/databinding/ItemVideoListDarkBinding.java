/*
 * Holds typed references to the views of the item_video_list_dark layout, so callers reach them
 * without repeated lookups. An instance comes either from inflate, which builds the tree from that
 * layout and may add it to a parent, or from bind, which wraps a tree inflated elsewhere; both
 * inflate overloads end in bind. bind resolves each required child by id and hands them to the
 * private constructor, or throws naming the first one it could not find. The root must be a
 * RelativeLayout, and since every field is final, a binding stays tied to the one tree it was
 * built on.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FollowDarkButton;
import com.dravator.basic.core.widget.media.XYVideoPlayer;

/**
 * The constructor is private, so instances exist only through bind, and every field is non-null
 * once one exists.
 */
public final class ItemVideoListDarkBinding implements ViewBinding {
 /**
  * Same object that was passed to bind, cast to RelativeLayout; getRoot returns it.
  */
 private final @NonNull RelativeLayout rootView;

 public final @NonNull ConstraintLayout clContainer;

 public final @NonNull ConstraintLayout clContainerProperties;

 public final @NonNull FrameLayout flComment;

 public final @NonNull FrameLayout flPraise;

 public final @NonNull FrameLayout flShare;

 public final @NonNull FrameLayout flVisit;

 public final @NonNull FollowDarkButton followBtn;

 public final @NonNull ImageView ivSubscribeLogo;

 public final @NonNull ImageView ivV;

 public final @NonNull LinearLayout llSubscribeInfo;

 /**
  * Typed as TextView, so the view under rl_small_cover must be a TextView or bind fails with a
  * ClassCastException.
  */
 public final @NonNull TextView rlSmallCover;

 public final @NonNull TextView tvComment;

 public final @NonNull TextView tvNewsTitle;

 public final @NonNull TextView tvPraise;

 public final @NonNull TextView tvShare;

 public final @NonNull TextView tvSubscribeName;

 public final @NonNull TextView tvVisitDark;

 public final @NonNull XYVideoPlayer videoView;

 public final @NonNull View viewMask;

 private ItemVideoListDarkBinding(@NonNull RelativeLayout rootView,
     @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clContainerProperties,
     @NonNull FrameLayout flComment, @NonNull FrameLayout flPraise, @NonNull FrameLayout flShare,
     @NonNull FrameLayout flVisit, @NonNull FollowDarkButton followBtn,
     @NonNull ImageView ivSubscribeLogo, @NonNull ImageView ivV,
     @NonNull LinearLayout llSubscribeInfo, @NonNull TextView rlSmallCover,
     @NonNull TextView tvComment, @NonNull TextView tvNewsTitle, @NonNull TextView tvPraise,
     @NonNull TextView tvShare, @NonNull TextView tvSubscribeName, @NonNull TextView tvVisitDark,
     @NonNull XYVideoPlayer videoView, @NonNull View viewMask) {
   this.rootView = rootView;
   this.clContainer = clContainer;
   this.clContainerProperties = clContainerProperties;
   this.flComment = flComment;
   this.flPraise = flPraise;
   this.flShare = flShare;
   this.flVisit = flVisit;
   this.followBtn = followBtn;
   this.ivSubscribeLogo = ivSubscribeLogo;
   this.ivV = ivV;
   this.llSubscribeInfo = llSubscribeInfo;
   this.rlSmallCover = rlSmallCover;
   this.tvComment = tvComment;
   this.tvNewsTitle = tvNewsTitle;
   this.tvPraise = tvPraise;
   this.tvShare = tvShare;
   this.tvSubscribeName = tvSubscribeName;
   this.tvVisitDark = tvVisitDark;
   this.videoView = videoView;
   this.viewMask = viewMask;
 }

 /**
  * Returns the root typed as RelativeLayout, so callers can use its layout methods without a cast.
  */
 @Override
 public @NonNull RelativeLayout getRoot() {
   return rootView;
 }

 /**
  * With no parent, the inflater builds no LayoutParams for the root, so any layout_ attributes on
  * the root in XML are not applied until the view is added somewhere.
  */
 public static @NonNull ItemVideoListDarkBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 /**
  * The parent is given to the inflater only so the root gets LayoutParams of the parent's type;
  * attaching is done by hand below. If attachToParent is true, parent must be non-null or addView
  * throws a NullPointerException.
  */
 public static @NonNull ItemVideoListDarkBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   View root = inflater.inflate(R.layout.item_video_list_dark, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   // Binding runs after addView, so when a view is missing the root has already been added to
   // parent by the time the exception is thrown.
   return bind(root);
 }

 /**
  * Looks up each required view by id in a fixed order and stops at the first null, leaving id set
  * to that view's id for the error message. Each lookup result is cast to its local's type, so a
  * view of the wrong type under a right id raises ClassCastException rather than a missing-view
  * error.
  */
 public static @NonNull ItemVideoListDarkBinding bind(@NonNull View rootView) {
   // id holds the last looked-up view id, so it names the missing view on failure.
   int id;
   // Every break in this block comes after an assignment to id, which is what lets the code after
   // the block read id; a check added before the first assignment would not compile.
   missingId: {
     id = R.id.cl_container;
     ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
     if (clContainer == null) {
       break missingId;
     }

     id = R.id.cl_container_properties;
     ConstraintLayout clContainerProperties = ViewBindings.findChildViewById(rootView, id);
     if (clContainerProperties == null) {
       break missingId;
     }

     id = R.id.fl_comment;
     FrameLayout flComment = ViewBindings.findChildViewById(rootView, id);
     if (flComment == null) {
       break missingId;
     }

     id = R.id.fl_praise;
     FrameLayout flPraise = ViewBindings.findChildViewById(rootView, id);
     if (flPraise == null) {
       break missingId;
     }

     id = R.id.fl_share;
     FrameLayout flShare = ViewBindings.findChildViewById(rootView, id);
     if (flShare == null) {
       break missingId;
     }

     id = R.id.fl_visit;
     FrameLayout flVisit = ViewBindings.findChildViewById(rootView, id);
     if (flVisit == null) {
       break missingId;
     }

     id = R.id.follow_btn;
     FollowDarkButton followBtn = ViewBindings.findChildViewById(rootView, id);
     if (followBtn == null) {
       break missingId;
     }

     id = R.id.iv_subscribe_logo;
     ImageView ivSubscribeLogo = ViewBindings.findChildViewById(rootView, id);
     if (ivSubscribeLogo == null) {
       break missingId;
     }

     id = R.id.iv_v;
     ImageView ivV = ViewBindings.findChildViewById(rootView, id);
     if (ivV == null) {
       break missingId;
     }

     id = R.id.ll_subscribe_info;
     LinearLayout llSubscribeInfo = ViewBindings.findChildViewById(rootView, id);
     if (llSubscribeInfo == null) {
       break missingId;
     }

     id = R.id.rl_small_cover;
     TextView rlSmallCover = ViewBindings.findChildViewById(rootView, id);
     if (rlSmallCover == null) {
       break missingId;
     }

     id = R.id.tv_comment;
     TextView tvComment = ViewBindings.findChildViewById(rootView, id);
     if (tvComment == null) {
       break missingId;
     }

     id = R.id.tv_news_title;
     TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
     if (tvNewsTitle == null) {
       break missingId;
     }

     id = R.id.tv_praise;
     TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
     if (tvPraise == null) {
       break missingId;
     }

     id = R.id.tv_share;
     TextView tvShare = ViewBindings.findChildViewById(rootView, id);
     if (tvShare == null) {
       break missingId;
     }

     id = R.id.tv_subscribe_name;
     TextView tvSubscribeName = ViewBindings.findChildViewById(rootView, id);
     if (tvSubscribeName == null) {
       break missingId;
     }

     id = R.id.tv_visit_dark;
     TextView tvVisitDark = ViewBindings.findChildViewById(rootView, id);
     if (tvVisitDark == null) {
       break missingId;
     }

     id = R.id.video_view;
     XYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
     if (videoView == null) {
       break missingId;
     }

     id = R.id.view_mask;
     View viewMask = ViewBindings.findChildViewById(rootView, id);
     if (viewMask == null) {
       break missingId;
     }

     // Reached only when every lookup found its view; the cast still throws ClassCastException if
     // rootView is not a RelativeLayout.
     return new ItemVideoListDarkBinding((RelativeLayout) rootView, clContainer,
         clContainerProperties, flComment, flPraise, flShare, flVisit, followBtn, ivSubscribeLogo,
         ivV, llSubscribeInfo, rlSmallCover, tvComment, tvNewsTitle, tvPraise, tvShare,
         tvSubscribeName, tvVisitDark, videoView, viewMask);
   }
   // Turns the numeric id into its resource name, for example one ending in id/fl_share when
   // fl_share was the first view not found, so the message is readable.
   String missingId = rootView.getResources().getResourceName(id);
   // A missing view surfaces as this exception carrying the name, never as a null field.
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
