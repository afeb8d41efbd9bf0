/*
 * Binds the horizontal program-list layout, whose top element is itself a SmartRefreshLayout
 * wrapping a nested scroll view, two RecyclerViews, a horizontal refresh container, divider lines
 * and title text views. bind resolves every child by id and stops with an exception at the first
 * one it cannot find, except refreshLayout. refreshLayout is not looked up at all; it is the root
 * cast directly. The finished binding therefore holds the same object in refreshLayout and in
 * getRoot, and changes through either one affect the same view.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.widget.CustomHorizontalRefreshLayout;

public final class FragmentRftProgramVodListHorBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Declared as plain View, so no cast is made and any view class with this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llProgram;

  @NonNull
  public final RecyclerView programRecyclerview;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same instance as rootView; bind assigns it from the root rather than from a child lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomHorizontalRefreshLayout refreshLayoutWhole;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSnippet;

  /**
   * Reached only from bind, which passes rootView twice: once as the root and once as
   * refreshLayout.
   */
  private FragmentRftProgramVodListHorBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull View line, @NonNull View line1, @NonNull LinearLayout llProgram,
      @NonNull RecyclerView programRecyclerview, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CustomHorizontalRefreshLayout refreshLayoutWhole, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvMore, @NonNull TextView tvTitle, @NonNull TextView tvTitleSnippet) {
    this.rootView = rootView;
    this.line = line;
    this.line1 = line1;
    this.llProgram = llProgram;
    this.programRecyclerview = programRecyclerview;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refreshLayoutWhole = refreshLayoutWhole;
    this.scrollView = scrollView;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvTitleSnippet = tvTitleSnippet;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRftProgramVodListHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRftProgramVodListHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the SmartRefreshLayout root itself, which bind needs for its casts;
    // the parent only provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_rft_program_vod_list_hor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRftProgramVodListHorBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; the refreshLayout step does not touch it, so a failure reports
    // the last id actually searched.
    missingId: {
      id = R.id.line;
      // findChildViewById looks only under rootView; this is why the root's own refresh layout
      // cannot be found this way and is taken by cast instead.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_program;
      LinearLayout llProgram = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llProgram == null) {
        break missingId;
      }

      id = R.id.program_recyclerview;
      RecyclerView programRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (programRecyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is the refresh layout
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Unlike refreshLayout, this refresh container is a child and goes through the normal null
      // check.
      id = R.id.refreshLayout_whole;
      CustomHorizontalRefreshLayout refreshLayoutWhole = (CustomHorizontalRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutWhole == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_snippet;
      TextView tvTitleSnippet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSnippet == null) {
        break missingId;
      }

      // The root is cast again here; if the top element is not a SmartRefreshLayout, the earlier
      // cast has already thrown ClassCastException.
      return new FragmentRftProgramVodListHorBinding((SmartRefreshLayout) rootView, line, line1,
          llProgram, programRecyclerview, recyclerView, refreshLayout, refreshLayoutWhole,
          scrollView, tvMore, tvTitle, tvTitleSnippet);
    }
    // Example: with tv_more missing, the lookups through scrollView succeed, id is R.id.tv_more
    // when the break happens, and the message names tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
