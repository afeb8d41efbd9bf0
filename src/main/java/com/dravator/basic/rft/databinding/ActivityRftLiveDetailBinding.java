/*
 * Holds typed references to the views of the activity_rft_live_detail layout, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each of the eleven required children by id in a fixed order and constructs the
 * binding only when every one is present. The first absent id stops the search and is reported as
 * a NullPointerException carrying that resource's name. The layout root must be a RelativeLayout,
 * because bind casts it.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.rft.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRftLiveDetailBinding implements ViewBinding {
  /**
   * The inflated root itself. It stays private and is exposed only through getRoot, while the
   * child views are public final fields fixed at construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVideoShare;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView rftTitle;

  @NonNull
  public final RelativeLayout rlMagic;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final XYVideoPlayer videoView;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is why none
   * of the fields can be null.
   */
  private ActivityRftLiveDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull ImageView ivBack, @NonNull ImageView ivVideoShare,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView rftTitle,
      @NonNull RelativeLayout rlMagic, @NonNull TextView tvActivity,
      @NonNull ConstraintLayout videoContainer, @NonNull XYVideoPlayer videoView,
      @NonNull View viewLine, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivVideoShare = ivVideoShare;
    this.magicIndicator = magicIndicator;
    this.rftTitle = rftTitle;
    this.rlMagic = rlMagic;
    this.tvActivity = tvActivity;
    this.videoContainer = videoContainer;
    this.videoView = videoView;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRftLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRftLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent here only supplies layout params and the
    // attach happens through addView below. A caller passing true must also pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_rft_live_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRftLiveDetailBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup so that, after a break, it still holds the id of the first
    // view that was not found.
    int id;
    // Any missing view breaks out of this labelled block to the error path below it. Reaching the
    // return inside means all eleven lookups succeeded.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_video_share;
      ImageView ivVideoShare = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoShare == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rft_title;
      TextView rftTitle = ViewBindings.findChildViewById(rootView, id);
      if (rftTitle == null) {
        break missingId;
      }

      id = R.id.rl_magic;
      RelativeLayout rlMagic = ViewBindings.findChildViewById(rootView, id);
      if (rlMagic == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivityRftLiveDetailBinding((RelativeLayout) rootView, emptyView, ivBack,
          ivVideoShare, magicIndicator, rftTitle, rlMagic, tvActivity, videoContainer, videoView,
          viewLine, viewPager);
    }
    // Turns the numeric id into its full resource name. For example, if empty_view and iv_back are
    // found but iv_video_share is not, the message names iv_video_share and nothing after it is
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
