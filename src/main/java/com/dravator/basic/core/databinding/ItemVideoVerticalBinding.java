/*
 * Gives typed access to the views of the item_video_vertical layout, among them a SeekBar, a
 * ProgressBar, an ENDownloadView from the enviews library, and a number of image and text views.
 * inflate builds the tree from that layout and hands it to bind; bind can also wrap a tree
 * inflated elsewhere. bind looks up 26 children by id in a fixed order and reuses the root itself
 * as baseVideoLayout. It then either returns a complete binding or throws a NullPointerException
 * naming the first id it could not find. The root has to be a RelativeLayout.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

import moe.codeest.enviews.ENDownloadView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is
 * non-null in any instance.
 */
public final class ItemVideoVerticalBinding implements ViewBinding {
 /**
  * Same object passed to bind, cast to RelativeLayout; it is also stored in baseVideoLayout.
  */
 private final @NonNull RelativeLayout rootView;

 public final @NonNull RelativeLayout audioThumb;

 public final @NonNull ImageView audioThumbImage;

 public final @NonNull ImageView back;

 public final @NonNull ImageView backTiny;

 /**
  * Refers to the root view itself, not a child, so it is identical to what getRoot returns and
  * changes through either reference affect the one view.
  */
 public final @NonNull RelativeLayout baseVideoLayout;

 /**
  * A plain ProgressBar under its own id, separate from the SeekBar held in progress.
  */
 public final @NonNull ProgressBar bottomProgressbar;

 public final @NonNull TextView current;

 public final @NonNull ImageView fullscreen;

 public final @NonNull ImageView ivNetState;

 public final @NonNull LinearLayout layoutBottom;

 public final @NonNull LinearLayout layoutTop;

 /**
  * Typed as the enviews ENDownloadView, so the layout must place that class under the loading id
  * for bind to succeed.
  */
 public final @NonNull ENDownloadView loading;

 public final @NonNull ImageView lockScreen;

 public final @NonNull FrameLayout payLayout;

 public final @NonNull SeekBar progress;

 public final @NonNull RelativeLayout rlNetError;

 public final @NonNull ImageView share;

 public final @NonNull ImageView smallClose;

 public final @NonNull ImageView start;

 public final @NonNull RelativeLayout surfaceContainer;

 public final @NonNull RelativeLayout thumb;

 public final @NonNull ImageView thumbImage;

 public final @NonNull TextView title;

 public final @NonNull TextView total;

 public final @NonNull TextView tvNetState;

 public final @NonNull TextView tvTotalTime;

 public final @NonNull TextView videoPayBtn;

 /**
  * Called only from bind after all lookups succeed; rootView and baseVideoLayout arrive as the
  * same object.
  */
 private ItemVideoVerticalBinding(@NonNull RelativeLayout rootView,
     @NonNull RelativeLayout audioThumb, @NonNull ImageView audioThumbImage,
     @NonNull ImageView back, @NonNull ImageView backTiny, @NonNull RelativeLayout baseVideoLayout,
     @NonNull ProgressBar bottomProgressbar, @NonNull TextView current,
     @NonNull ImageView fullscreen, @NonNull ImageView ivNetState, @NonNull LinearLayout layoutBottom,
     @NonNull LinearLayout layoutTop, @NonNull ENDownloadView loading,
     @NonNull ImageView lockScreen, @NonNull FrameLayout payLayout, @NonNull SeekBar progress,
     @NonNull RelativeLayout rlNetError, @NonNull ImageView share, @NonNull ImageView smallClose,
     @NonNull ImageView start, @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
     @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total,
     @NonNull TextView tvNetState, @NonNull TextView tvTotalTime, @NonNull TextView videoPayBtn) {
   this.rootView = rootView;
   this.audioThumb = audioThumb;
   this.audioThumbImage = audioThumbImage;
   this.back = back;
   this.backTiny = backTiny;
   this.baseVideoLayout = baseVideoLayout;
   this.bottomProgressbar = bottomProgressbar;
   this.current = current;
   this.fullscreen = fullscreen;
   this.ivNetState = ivNetState;
   this.layoutBottom = layoutBottom;
   this.layoutTop = layoutTop;
   this.loading = loading;
   this.lockScreen = lockScreen;
   this.payLayout = payLayout;
   this.progress = progress;
   this.rlNetError = rlNetError;
   this.share = share;
   this.smallClose = smallClose;
   this.start = start;
   this.surfaceContainer = surfaceContainer;
   this.thumb = thumb;
   this.thumbImage = thumbImage;
   this.title = title;
   this.total = total;
   this.tvNetState = tvNetState;
   this.tvTotalTime = tvTotalTime;
   this.videoPayBtn = videoPayBtn;
 }

 /**
  * Returns the same object as baseVideoLayout.
  */
 @Override
 public @NonNull RelativeLayout getRoot() {
   return rootView;
 }

 /**
  * Inflates with no parent, so the root gets no LayoutParams from a container and any layout_
  * attributes on it are not applied yet.
  */
 public static @NonNull ItemVideoVerticalBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 /**
  * A parent is used only so the inflater can build LayoutParams of the parent's type; when
  * attachToParent is true, parent must be non-null or addView throws a NullPointerException.
  */
 public static @NonNull ItemVideoVerticalBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   View root = inflater.inflate(R.layout.item_video_vertical, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   // Runs after any addView, so a missing-view failure happens with the root already attached to
   // parent.
   return bind(root);
 }

 /**
  * Each lookup sets id first and breaks out of the block on null, so the first missing view in
  * this order is the one reported. A view of the wrong type under a listed id causes
  * ClassCastException instead.
  */
 public static @NonNull ItemVideoVerticalBinding bind(@NonNull View rootView) {
   // id holds the last looked-up view id, so it names the missing view on failure.
   int id;
   // Every break here comes after id has been assigned, which lets the code after the block read
   // id without a compile error.
   missingId: {
     id = R.id.audio_thumb;
     RelativeLayout audioThumb = ViewBindings.findChildViewById(rootView, id);
     if (audioThumb == null) {
       break missingId;
     }

     id = R.id.audio_thumbImage;
     ImageView audioThumbImage = ViewBindings.findChildViewById(rootView, id);
     if (audioThumbImage == null) {
       break missingId;
     }

     id = R.id.back;
     ImageView back = ViewBindings.findChildViewById(rootView, id);
     if (back == null) {
       break missingId;
     }

     id = R.id.back_tiny;
     ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
     if (backTiny == null) {
       break missingId;
     }

     // Not looked up, because findChildViewById searches beneath rootView rather than matching
     // rootView itself, so the root is cast and reused. This step cannot break, and id keeps the
     // back_tiny value across it, which does no harm as the next step reassigns id before any
     // break. A root that is not a RelativeLayout fails here with ClassCastException.
     RelativeLayout baseVideoLayout = (RelativeLayout) rootView;

     id = R.id.bottom_progressbar;
     ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
     if (bottomProgressbar == null) {
       break missingId;
     }

     id = R.id.current;
     TextView current = ViewBindings.findChildViewById(rootView, id);
     if (current == null) {
       break missingId;
     }

     id = R.id.fullscreen;
     ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
     if (fullscreen == null) {
       break missingId;
     }

     id = R.id.iv_net_state;
     ImageView ivNetState = ViewBindings.findChildViewById(rootView, id);
     if (ivNetState == null) {
       break missingId;
     }

     id = R.id.layout_bottom;
     LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
     if (layoutBottom == null) {
       break missingId;
     }

     id = R.id.layout_top;
     LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
     if (layoutTop == null) {
       break missingId;
     }

     id = R.id.loading;
     ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
     if (loading == null) {
       break missingId;
     }

     id = R.id.lock_screen;
     ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
     if (lockScreen == null) {
       break missingId;
     }

     id = R.id.pay_layout;
     FrameLayout payLayout = ViewBindings.findChildViewById(rootView, id);
     if (payLayout == null) {
       break missingId;
     }

     // A SeekBar, distinct from the ProgressBar found under bottom_progressbar.
     id = R.id.progress;
     SeekBar progress = ViewBindings.findChildViewById(rootView, id);
     if (progress == null) {
       break missingId;
     }

     id = R.id.rl_net_error;
     RelativeLayout rlNetError = ViewBindings.findChildViewById(rootView, id);
     if (rlNetError == null) {
       break missingId;
     }

     id = R.id.share;
     ImageView share = ViewBindings.findChildViewById(rootView, id);
     if (share == null) {
       break missingId;
     }

     id = R.id.small_close;
     ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
     if (smallClose == null) {
       break missingId;
     }

     id = R.id.start;
     ImageView start = ViewBindings.findChildViewById(rootView, id);
     if (start == null) {
       break missingId;
     }

     id = R.id.surface_container;
     RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
     if (surfaceContainer == null) {
       break missingId;
     }

     id = R.id.thumb;
     RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
     if (thumb == null) {
       break missingId;
     }

     // This id and audio_thumbImage use camel case, unlike the other ids here, and must be spelled
     // the same way in the layout.
     id = R.id.thumbImage;
     ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
     if (thumbImage == null) {
       break missingId;
     }

     id = R.id.title;
     TextView title = ViewBindings.findChildViewById(rootView, id);
     if (title == null) {
       break missingId;
     }

     id = R.id.total;
     TextView total = ViewBindings.findChildViewById(rootView, id);
     if (total == null) {
       break missingId;
     }

     id = R.id.tv_net_state;
     TextView tvNetState = ViewBindings.findChildViewById(rootView, id);
     if (tvNetState == null) {
       break missingId;
     }

     id = R.id.tv_total_time;
     TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
     if (tvTotalTime == null) {
       break missingId;
     }

     id = R.id.video_pay_btn;
     TextView videoPayBtn = ViewBindings.findChildViewById(rootView, id);
     if (videoPayBtn == null) {
       break missingId;
     }

     // Reached only after all 26 lookups found their views; rootView is passed twice, once as the
     // root and once as baseVideoLayout.
     return new ItemVideoVerticalBinding((RelativeLayout) rootView, audioThumb, audioThumbImage,
         back, backTiny, baseVideoLayout, bottomProgressbar, current, fullscreen, ivNetState,
         layoutBottom, layoutTop, loading, lockScreen, payLayout, progress, rlNetError, share,
         smallClose, start, surfaceContainer, thumb, thumbImage, title, total, tvNetState,
         tvTotalTime, videoPayBtn);
   }
   // Resolves the numeric id to its resource name so the message shows which id was missing rather
   // than a number.
   String missingId = rootView.getResources().getResourceName(id);
   // A missing view is reported through this exception and never left as a null field.
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
