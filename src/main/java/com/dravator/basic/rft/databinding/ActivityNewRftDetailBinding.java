/*
 * Gives typed, non-null access to each widget of the activity_new_rft_detail layout, either by
 * inflating that layout or by wrapping a hierarchy that already exists. Both inflate overloads
 * lead to bind, which looks up every child by ID in a fixed order and stops at the first one it
 * cannot find. Only bind calls the private constructor, so every instance holds all twenty-seven
 * widgets plus the root. A missing view makes bind throw a NullPointerException that names the
 * missing ID. An instance never partly filled in is never produced.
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

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.discretescrollview.DiscreteScrollView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityNewRftDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout so callers can
   * pass it to setContentView without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DiscreteScrollView allProgramIndicator;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGrayDown;

  @NonNull
  public final ImageView ivSelectTime;

  @NonNull
  public final ImageView ivVideoShare;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCalendarContainer;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView programTitle;

  @NonNull
  public final RelativeLayout rlDescription;

  @NonNull
  public final RelativeLayout rlMiddleTitle;

  @NonNull
  public final RelativeLayout rlNoContent;

  @NonNull
  public final RelativeLayout rlOpenProgram;

  @NonNull
  public final RelativeLayout rlProgramContent;

  @NonNull
  public final RelativeLayout topVideoImg;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvAllProgram;

  @NonNull
  public final TextView tvCloseCalendar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMoreProgram;

  @NonNull
  public final TextView tvShowAllProgram;

  @NonNull
  public final XYVideoPlayer videoView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself checks nothing.
   */
  private ActivityNewRftDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull DiscreteScrollView allProgramIndicator, @NonNull MaterialCalendarView calendarView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull EmptyLayout emptyView,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull ImageView ivGrayDown,
      @NonNull ImageView ivSelectTime, @NonNull ImageView ivVideoShare, @NonNull View line,
      @NonNull LinearLayout llCalendarContainer, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView programTitle, @NonNull RelativeLayout rlDescription,
      @NonNull RelativeLayout rlMiddleTitle, @NonNull RelativeLayout rlNoContent,
      @NonNull RelativeLayout rlOpenProgram, @NonNull RelativeLayout rlProgramContent,
      @NonNull RelativeLayout topVideoImg, @NonNull TextView tvActivity,
      @NonNull TextView tvAllProgram, @NonNull TextView tvCloseCalendar,
      @NonNull TextView tvDescription, @NonNull TextView tvMoreProgram,
      @NonNull TextView tvShowAllProgram, @NonNull XYVideoPlayer videoView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.allProgramIndicator = allProgramIndicator;
    this.calendarView = calendarView;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivGrayDown = ivGrayDown;
    this.ivSelectTime = ivSelectTime;
    this.ivVideoShare = ivVideoShare;
    this.line = line;
    this.llCalendarContainer = llCalendarContainer;
    this.magicIndicator = magicIndicator;
    this.programTitle = programTitle;
    this.rlDescription = rlDescription;
    this.rlMiddleTitle = rlMiddleTitle;
    this.rlNoContent = rlNoContent;
    this.rlOpenProgram = rlOpenProgram;
    this.rlProgramContent = rlProgramContent;
    this.topVideoImg = topVideoImg;
    this.tvActivity = tvActivity;
    this.tvAllProgram = tvAllProgram;
    this.tvCloseCalendar = tvCloseCalendar;
    this.tvDescription = tvDescription;
    this.tvMoreProgram = tvMoreProgram;
    this.tvShowAllProgram = tvShowAllProgram;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand; when attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException. When a parent is
    // given but not attached to, it still supplies the layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_new_rft_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Going through bind here means inflated views face the same all-or-nothing check as views
    // bound directly.
    return bind(root);
  }

  @NonNull
  public static ActivityNewRftDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to one shared error path below; on the
    // success path the method returns from inside the block and never reaches that code.
    missingId: {
      // id is assigned before each lookup, so when a break happens it still holds the ID that was
      // not found. For example, if the calendar is absent, id stays R.id.calendarView and the
      // error names that view.
      id = R.id.all_program_indicator;
      // The lookup is typed by the variable it is assigned to, so a view whose class does not
      // match the declared type fails with a ClassCastException here rather than being reported as
      // missing.
      DiscreteScrollView allProgramIndicator = ViewBindings.findChildViewById(rootView, id);
      if (allProgramIndicator == null) {
        break missingId;
      }

      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gray_down;
      ImageView ivGrayDown = ViewBindings.findChildViewById(rootView, id);
      if (ivGrayDown == null) {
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

      // Kept as a plain View because only its presence is required; no widget-specific methods are
      // used on it.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.rl_description;
      RelativeLayout rlDescription = ViewBindings.findChildViewById(rootView, id);
      if (rlDescription == null) {
        break missingId;
      }

      id = R.id.rl_middle_title;
      RelativeLayout rlMiddleTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlMiddleTitle == null) {
        break missingId;
      }

      id = R.id.rl_no_content;
      RelativeLayout rlNoContent = ViewBindings.findChildViewById(rootView, id);
      if (rlNoContent == null) {
        break missingId;
      }

      id = R.id.rl_open_program;
      RelativeLayout rlOpenProgram = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenProgram == null) {
        break missingId;
      }

      id = R.id.rl_program_content;
      RelativeLayout rlProgramContent = ViewBindings.findChildViewById(rootView, id);
      if (rlProgramContent == null) {
        break missingId;
      }

      id = R.id.top_video_img;
      RelativeLayout topVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (topVideoImg == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_all_program;
      TextView tvAllProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvAllProgram == null) {
        break missingId;
      }

      id = R.id.tvCloseCalendar;
      TextView tvCloseCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseCalendar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_more_program;
      TextView tvMoreProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreProgram == null) {
        break missingId;
      }

      id = R.id.tv_show_all_program;
      TextView tvShowAllProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAllProgram == null) {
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

      // The cast assumes the layout's root element is a RelativeLayout; binding a hierarchy with
      // some other root type throws a ClassCastException even when every child is present.
      return new ActivityNewRftDetailBinding((RelativeLayout) rootView, allProgramIndicator,
          calendarView, collapsingToolbar, emptyView, ivBack, ivClose, ivGrayDown, ivSelectTime,
          ivVideoShare, line, llCalendarContainer, magicIndicator, programTitle, rlDescription,
          rlMiddleTitle, rlNoContent, rlOpenProgram, rlProgramContent, topVideoImg, tvActivity,
          tvAllProgram, tvCloseCalendar, tvDescription, tvMoreProgram, tvShowAllProgram, videoView,
          viewPager);
    }
    // Reached only through a break, so id is the first ID in lookup order that is absent;
    // getResourceName turns it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
