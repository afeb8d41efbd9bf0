/*
 * Binds the activity_vr layout, whose FrameLayout root holds fifteen required children, including
 * a GLSurfaceView, a SeekBar, a ProgressBar and several TextViews and ImageViews. Either inflate
 * overload inflates the layout and passes the root to bind. bind finds each child by id in a fixed
 * order and builds the binding only when all of them are present. The first id that is not found
 * stops the search and becomes part of a NullPointerException message. The binding only holds
 * references and does not configure the GLSurfaceView or any other view.
 */
package com.dravator.basic.news.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class ActivityVrBinding implements ViewBinding {
  /**
   * The root and framelayoutGl are both FrameLayouts but are distinct views: this one is returned
   * by getRoot, and the other is found by id under it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView allTimeTv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView currentTimeTv;

  @NonNull
  public final FrameLayout framelayoutGl;

  /**
   * Only found and stored here; this class sets no renderer on it.
   */
  @NonNull
  public final GLSurfaceView glView;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView more;

  @NonNull
  public final LinearLayout praiseLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout rlNetworkBg;

  @NonNull
  public final SeekBar seekbarPlayVideo;

  @NonNull
  public final TextView tvNetworkBtn;

  @NonNull
  public final TextView tvNetworkMsg;

  @NonNull
  public final ImageView vrPlayBtn;

  @NonNull
  public final TextView vrPraiseNumber;

  /**
   * Takes the views in the order bind finds them; bind calls it only after every lookup has
   * returned non-null.
   */
  private ActivityVrBinding(@NonNull FrameLayout rootView, @NonNull TextView allTimeTv,
      @NonNull ImageView back, @NonNull TextView currentTimeTv, @NonNull FrameLayout framelayoutGl,
      @NonNull GLSurfaceView glView, @NonNull ImageView ivPraise, @NonNull ImageView more,
      @NonNull LinearLayout praiseLayout, @NonNull ProgressBar progress,
      @NonNull FrameLayout rlNetworkBg, @NonNull SeekBar seekbarPlayVideo,
      @NonNull TextView tvNetworkBtn, @NonNull TextView tvNetworkMsg, @NonNull ImageView vrPlayBtn,
      @NonNull TextView vrPraiseNumber) {
    this.rootView = rootView;
    this.allTimeTv = allTimeTv;
    this.back = back;
    this.currentTimeTv = currentTimeTv;
    this.framelayoutGl = framelayoutGl;
    this.glView = glView;
    this.ivPraise = ivPraise;
    this.more = more;
    this.praiseLayout = praiseLayout;
    this.progress = progress;
    this.rlNetworkBg = rlNetworkBg;
    this.seekbarPlayVideo = seekbarPlayVideo;
    this.tvNetworkBtn = tvNetworkBtn;
    this.tvNetworkMsg = tvNetworkMsg;
    this.vrPlayBtn = vrPlayBtn;
    this.vrPraiseNumber = vrPraiseNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVrBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams built from the layout's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the root is attached to parent
    // below instead, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVrBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so with both back and gl_view missing the message names back,
      // and gl_view is never searched.
      id = R.id.allTimeTv;
      TextView allTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (allTimeTv == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.currentTimeTv;
      TextView currentTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeTv == null) {
        break missingId;
      }

      id = R.id.framelayout_gl;
      FrameLayout framelayoutGl = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutGl == null) {
        break missingId;
      }

      id = R.id.gl_view;
      // A failure here stops the search before any of the praise, progress or network views are
      // checked.
      GLSurfaceView glView = ViewBindings.findChildViewById(rootView, id);
      if (glView == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.praise_layout;
      LinearLayout praiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (praiseLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_network_bg;
      FrameLayout rlNetworkBg = ViewBindings.findChildViewById(rootView, id);
      if (rlNetworkBg == null) {
        break missingId;
      }

      id = R.id.seekbar_play_video;
      SeekBar seekbarPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (seekbarPlayVideo == null) {
        break missingId;
      }

      id = R.id.tv_network_btn;
      TextView tvNetworkBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkBtn == null) {
        break missingId;
      }

      id = R.id.tv_network_msg;
      TextView tvNetworkMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkMsg == null) {
        break missingId;
      }

      id = R.id.vr_play_btn;
      ImageView vrPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (vrPlayBtn == null) {
        break missingId;
      }

      id = R.id.vr_praise_number;
      TextView vrPraiseNumber = ViewBindings.findChildViewById(rootView, id);
      if (vrPraiseNumber == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found; the root must also be a FrameLayout, or
      // this cast throws ClassCastException.
      return new ActivityVrBinding((FrameLayout) rootView, allTimeTv, back, currentTimeTv,
          framelayoutGl, glView, ivPraise, more, praiseLayout, progress, rlNetworkBg,
          seekbarPlayVideo, tvNetworkBtn, tvNetworkMsg, vrPlayBtn, vrPraiseNumber);
    }
    // Turns the id left by the failed step into its full resource name, for example one ending in
    // id/seekbar_play_video.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever receives a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
