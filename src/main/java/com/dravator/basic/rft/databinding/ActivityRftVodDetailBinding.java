/*
 * Gives typed access to the activity_rft_vod_detail layout, a RelativeLayout root with sixteen
 * required children, including a calendar, a video player, a pager with its indicator and several
 * text and image views. Both inflate overloads pass the built tree to bind. bind finds every child
 * by id in a fixed sequence and only then calls the private constructor. If any id is absent, the
 * first one missing in that sequence is reported in a NullPointerException, and the remaining
 * lookups are skipped.
 */
package com.dravator.basic.rft.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.rft.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRftVodDetailBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; the sixteen public fields below are its descendants,
   * fixed once at construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A view from a third-party calendar library. Its id is checked first in bind, so a layout
   * lacking it fails before any other lookup runs.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectTime;

  @NonNull
  public final ImageView ivVideoShare;

  /**
   * Typed only as View, so any widget with the line1 id satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llCalendarContainer;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView programTitle;

  @NonNull
  public final RelativeLayout rlMagic;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvCloseCalendar;

  /**
   * A project FolderTextView rather than a plain TextView. Because the lookup casts to the
   * variable's type, a tv_summary of another class fails with ClassCastException in bind, not with
   * the missing-view error.
   */
  @NonNull
  public final FolderTextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XYVideoPlayer videoView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that none of the
   * sixteen views is null.
   */
  private ActivityRftVodDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull EmptyLayout emptyView,
      @NonNull ImageView ivBack, @NonNull ImageView ivSelectTime, @NonNull ImageView ivVideoShare,
      @NonNull View line1, @NonNull LinearLayout llCalendarContainer,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView programTitle,
      @NonNull RelativeLayout rlMagic, @NonNull TextView tvActivity,
      @NonNull TextView tvCloseCalendar, @NonNull FolderTextView tvSummary,
      @NonNull TextView tvTitle, @NonNull XYVideoPlayer videoView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivSelectTime = ivSelectTime;
    this.ivVideoShare = ivVideoShare;
    this.line1 = line1;
    this.llCalendarContainer = llCalendarContainer;
    this.magicIndicator = magicIndicator;
    this.programTitle = programTitle;
    this.rlMagic = rlMagic;
    this.tvActivity = tvActivity;
    this.tvCloseCalendar = tvCloseCalendar;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRftVodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRftVodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False means the parent only supplies layout params. When attachToParent is true, addView
    // attaches the root, and a non-null parent is then required.
    View root = inflater.inflate(R.layout.activity_rft_vod_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRftVodDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, when the block is left by a break, it holds exactly the
    // id that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error lines after it. Only a
    // full run of successes reaches the return inside.
    missingId: {
      // The order of these sixteen checks decides which id is reported when several are absent:
      // the earliest in this sequence wins.
      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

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

      id = R.id.iv_select_time;
      ImageView ivSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTime == null) {
        break missingId;
      }

      id = R.id.iv_video_share;
      ImageView ivVideoShare = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoShare == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.llCalendarContainer;
      LinearLayout llCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCalendarContainer == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.program_title;
      TextView programTitle = ViewBindings.findChildViewById(rootView, id);
      if (programTitle == null) {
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

      id = R.id.tvCloseCalendar;
      TextView tvCloseCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseCalendar == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      FolderTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise ClassCastException
      // is thrown here after all lookups passed.
      return new ActivityRftVodDetailBinding((RelativeLayout) rootView, calendarView, emptyView,
          ivBack, ivSelectTime, ivVideoShare, line1, llCalendarContainer, magicIndicator,
          programTitle, rlMagic, tvActivity, tvCloseCalendar, tvSummary, tvTitle, videoView,
          viewPager);
    }
    // For example, if calendarView and empty_view are found but iv_back is missing, the message
    // names iv_back, even if later views such as video_view are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
