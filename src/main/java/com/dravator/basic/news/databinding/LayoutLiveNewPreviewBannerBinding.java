/*
 * Binds layout_live_new_preview_banner: a ConstraintLayout root plus 23 required child views, made
 * up of four ConstraintLayouts, two CarouselView3 carousels, six ImageViews, two RecyclerViews,
 * seven TextViews and two plain Views. inflate builds the tree from the layout resource and passes
 * its root to bind. bind resolves every id in a fixed order, stops at the first one not found, and
 * otherwise hands all 24 references to the private constructor. The holder never changes after
 * that, so callers read its public fields directly. It carries the same views as the
 * layout_live_preview_banner binding plus nine more, namely those whose ids end in 2 or contain
 * recommend.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView3;

public final class LayoutLiveNewPreviewBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor from a lookup bind has already
   * checked, so none is null after construction, and each refers to a view below rootView.
   */
  @NonNull
  public final ConstraintLayout clLivePreview;

  @NonNull
  public final ConstraintLayout clLivePreview2;

  @NonNull
  public final ConstraintLayout clOnLive;

  @NonNull
  public final ConstraintLayout clRecommend;

  /**
   * Both carousels are typed CarouselView3, so the views with ids cv_live_preview and cv_on_live
   * must be of that class, or bind throws ClassCastException when assigning the lookup result.
   */
  @NonNull
  public final CarouselView3 cvLivePreview;

  @NonNull
  public final CarouselView3 cvOnLive;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivLivePlaybackTitleBg;

  @NonNull
  public final ImageView ivLivePreview2;

  @NonNull
  public final ImageView ivOnLiveState;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivRecommendState;

  /**
   * This class sets no adapter or layout manager on either RecyclerView; it only hands out the
   * references.
   */
  @NonNull
  public final RecyclerView rlPreview2;

  @NonNull
  public final RecyclerView rlRecommend;

  @NonNull
  public final TextView tvLivePlaybackTitle;

  @NonNull
  public final TextView tvLivePreviewCount;

  @NonNull
  public final TextView tvLivePreviewCount2;

  @NonNull
  public final TextView tvOnLiveCount;

  @NonNull
  public final TextView tvOnLiveState;

  @NonNull
  public final TextView tvPreview2;

  @NonNull
  public final TextView tvRecommendState;

  /**
   * vThemeBg and viewLine are typed as plain View, so bind accepts any view class under those ids,
   * and callers get only the View API for them.
   */
  @NonNull
  public final View vThemeBg;

  @NonNull
  public final View viewLine;

  /**
   * Takes one parameter per field, in the same order bind passes them. Many arguments share a
   * type, so swapping two of them in that call would still compile but bind the wrong views to
   * those fields.
   */
  private LayoutLiveNewPreviewBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLivePreview, @NonNull ConstraintLayout clLivePreview2,
      @NonNull ConstraintLayout clOnLive, @NonNull ConstraintLayout clRecommend,
      @NonNull CarouselView3 cvLivePreview, @NonNull CarouselView3 cvOnLive,
      @NonNull ImageView ivLive, @NonNull ImageView ivLivePlaybackTitleBg,
      @NonNull ImageView ivLivePreview2, @NonNull ImageView ivOnLiveState,
      @NonNull ImageView ivPreview, @NonNull ImageView ivRecommendState,
      @NonNull RecyclerView rlPreview2, @NonNull RecyclerView rlRecommend,
      @NonNull TextView tvLivePlaybackTitle, @NonNull TextView tvLivePreviewCount,
      @NonNull TextView tvLivePreviewCount2, @NonNull TextView tvOnLiveCount,
      @NonNull TextView tvOnLiveState, @NonNull TextView tvPreview2,
      @NonNull TextView tvRecommendState, @NonNull View vThemeBg, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clLivePreview = clLivePreview;
    this.clLivePreview2 = clLivePreview2;
    this.clOnLive = clOnLive;
    this.clRecommend = clRecommend;
    this.cvLivePreview = cvLivePreview;
    this.cvOnLive = cvOnLive;
    this.ivLive = ivLive;
    this.ivLivePlaybackTitleBg = ivLivePlaybackTitleBg;
    this.ivLivePreview2 = ivLivePreview2;
    this.ivOnLiveState = ivOnLiveState;
    this.ivPreview = ivPreview;
    this.ivRecommendState = ivRecommendState;
    this.rlPreview2 = rlPreview2;
    this.rlRecommend = rlRecommend;
    this.tvLivePlaybackTitle = tvLivePlaybackTitle;
    this.tvLivePreviewCount = tvLivePreviewCount;
    this.tvLivePreviewCount2 = tvLivePreviewCount2;
    this.tvOnLiveCount = tvOnLiveCount;
    this.tvOnLiveState = tvOnLiveState;
    this.tvPreview2 = tvPreview2;
    this.tvRecommendState = tvRecommendState;
    this.vThemeBg = vThemeBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveNewPreviewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // returned tree is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveNewPreviewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Supplying parent with false gives the root layout params from that parent while keeping the
    // return value the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_live_new_preview_banner, parent, false);
    if (attachToRoot) {
      // attachToRoot true assumes a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveNewPreviewBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id pointing at the first
    // view that was not found. For example, if iv_preview is absent, the first ten lookups
    // succeed, the eleventh returns null, and the break skips the remaining twelve lookups and the
    // constructor. The message then names iv_preview, even if later ids are also absent.
    missingId: {
      id = R.id.cl_live_preview;
      // findChildViewById searches below rootView for the id. The assignment checks the result
      // against ConstraintLayout, so a view of another class under this id throws
      // ClassCastException rather than returning null.
      ConstraintLayout clLivePreview = ViewBindings.findChildViewById(rootView, id);
      if (clLivePreview == null) {
        break missingId;
      }

      id = R.id.cl_live_preview2;
      ConstraintLayout clLivePreview2 = ViewBindings.findChildViewById(rootView, id);
      if (clLivePreview2 == null) {
        break missingId;
      }

      id = R.id.cl_on_live;
      ConstraintLayout clOnLive = ViewBindings.findChildViewById(rootView, id);
      if (clOnLive == null) {
        break missingId;
      }

      id = R.id.cl_recommend;
      ConstraintLayout clRecommend = ViewBindings.findChildViewById(rootView, id);
      if (clRecommend == null) {
        break missingId;
      }

      id = R.id.cv_live_preview;
      CarouselView3 cvLivePreview = ViewBindings.findChildViewById(rootView, id);
      if (cvLivePreview == null) {
        break missingId;
      }

      id = R.id.cv_on_live;
      CarouselView3 cvOnLive = ViewBindings.findChildViewById(rootView, id);
      if (cvOnLive == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_live_playback_title_bg;
      ImageView ivLivePlaybackTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLivePlaybackTitleBg == null) {
        break missingId;
      }

      id = R.id.iv_live_preview2;
      ImageView ivLivePreview2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLivePreview2 == null) {
        break missingId;
      }

      id = R.id.iv_on_live_state;
      ImageView ivOnLiveState = ViewBindings.findChildViewById(rootView, id);
      if (ivOnLiveState == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_recommend_state;
      ImageView ivRecommendState = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendState == null) {
        break missingId;
      }

      id = R.id.rl_preview2;
      RecyclerView rlPreview2 = ViewBindings.findChildViewById(rootView, id);
      if (rlPreview2 == null) {
        break missingId;
      }

      id = R.id.rl_recommend;
      RecyclerView rlRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommend == null) {
        break missingId;
      }

      id = R.id.tv_live_playback_title;
      TextView tvLivePlaybackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePlaybackTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_preview_count;
      TextView tvLivePreviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePreviewCount == null) {
        break missingId;
      }

      id = R.id.tv_live_preview_count2;
      TextView tvLivePreviewCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePreviewCount2 == null) {
        break missingId;
      }

      id = R.id.tv_on_live_count;
      TextView tvOnLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLiveCount == null) {
        break missingId;
      }

      id = R.id.tv_on_live_state;
      TextView tvOnLiveState = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLiveState == null) {
        break missingId;
      }

      id = R.id.tv_preview2;
      TextView tvPreview2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview2 == null) {
        break missingId;
      }

      id = R.id.tv_recommend_state;
      TextView tvRecommendState = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendState == null) {
        break missingId;
      }

      id = R.id.v_theme_bg;
      View vThemeBg = ViewBindings.findChildViewById(rootView, id);
      if (vThemeBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout; a different root class
      // fails here, only after all 23 lookups have passed.
      return new LayoutLiveNewPreviewBannerBinding((ConstraintLayout) rootView, clLivePreview,
          clLivePreview2, clOnLive, clRecommend, cvLivePreview, cvOnLive, ivLive,
          ivLivePlaybackTitleBg, ivLivePreview2, ivOnLiveState, ivPreview, ivRecommendState,
          rlPreview2, rlRecommend, tvLivePlaybackTitle, tvLivePreviewCount, tvLivePreviewCount2,
          tvOnLiveCount, tvOnLiveState, tvPreview2, tvRecommendState, vThemeBg, viewLine);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message shows
    // the id's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so any binding it does return has all 23 child fields
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
