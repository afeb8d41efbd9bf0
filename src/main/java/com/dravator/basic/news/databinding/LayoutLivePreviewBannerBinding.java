/*
 * Binds layout_live_preview_banner: a ConstraintLayout root and 14 required children, namely two
 * ConstraintLayouts, two CarouselView3 carousels, four ImageViews, four TextViews and two plain
 * Views. Either inflate overload creates the tree and forwards the root to bind. bind resolves the
 * ids in one fixed order, throws on the first absent one, and otherwise builds an immutable holder
 * through the private constructor. Callers then use the public fields and getRoot in place of
 * repeated tree searches.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView3;

public final class LayoutLivePreviewBannerBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with the narrower ConstraintLayout type, so callers
   * need no cast to reach layout-specific methods.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final fields are assigned once from lookups bind has checked as non-null, so each stays
   * valid for the life of the holder and points into rootView's tree.
   */
  @NonNull
  public final ConstraintLayout clLivePreview;

  @NonNull
  public final ConstraintLayout clOnLive;

  /**
   * The CarouselView3 type is enforced when bind assigns the lookup result; a view of another
   * class under cv_live_preview or cv_on_live throws ClassCastException.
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
  public final ImageView ivOnLiveState;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvLivePlaybackTitle;

  @NonNull
  public final TextView tvLivePreviewCount;

  @NonNull
  public final TextView tvOnLiveCount;

  @NonNull
  public final TextView tvOnLiveState;

  /**
   * Typed as plain View, so bind accepts any view class under v_theme_bg and view_line.
   */
  @NonNull
  public final View vThemeBg;

  @NonNull
  public final View viewLine;

  /**
   * Parameters follow the order bind passes them. Since several share a type, reordering either
   * side alone would compile but attach views to the wrong fields.
   */
  private LayoutLivePreviewBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLivePreview, @NonNull ConstraintLayout clOnLive,
      @NonNull CarouselView3 cvLivePreview, @NonNull CarouselView3 cvOnLive,
      @NonNull ImageView ivLive, @NonNull ImageView ivLivePlaybackTitleBg,
      @NonNull ImageView ivOnLiveState, @NonNull ImageView ivPreview,
      @NonNull TextView tvLivePlaybackTitle, @NonNull TextView tvLivePreviewCount,
      @NonNull TextView tvOnLiveCount, @NonNull TextView tvOnLiveState, @NonNull View vThemeBg,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clLivePreview = clLivePreview;
    this.clOnLive = clOnLive;
    this.cvLivePreview = cvLivePreview;
    this.cvOnLive = cvOnLive;
    this.ivLive = ivLive;
    this.ivLivePlaybackTitleBg = ivLivePlaybackTitleBg;
    this.ivOnLiveState = ivOnLiveState;
    this.ivPreview = ivPreview;
    this.tvLivePlaybackTitle = tvLivePlaybackTitle;
    this.tvLivePreviewCount = tvLivePreviewCount;
    this.tvOnLiveCount = tvOnLiveCount;
    this.tvOnLiveState = tvOnLiveState;
    this.vThemeBg = vThemeBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivePreviewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have nothing to resolve against, and the
    // view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivePreviewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Giving parent but false yields layout params from the parent while returning the inflated
    // root, which bind requires.
    View root = inflater.inflate(R.layout.layout_live_preview_banner, parent, false);
    if (attachToRoot) {
      // Requires a non-null parent whenever attachToRoot is true, because addView is invoked on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivePreviewBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so after a break it names the first view that could not be
    // found. For example, if tv_live_preview_count is missing, nine lookups succeed, the tenth
    // returns null, and the last four lookups are skipped along with the constructor.
    missingId: {
      id = R.id.cl_live_preview;
      ConstraintLayout clLivePreview = ViewBindings.findChildViewById(rootView, id);
      if (clLivePreview == null) {
        break missingId;
      }

      id = R.id.cl_on_live;
      ConstraintLayout clOnLive = ViewBindings.findChildViewById(rootView, id);
      if (clOnLive == null) {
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

      // Requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here, once all 14 lookups have succeeded.
      return new LayoutLivePreviewBannerBinding((ConstraintLayout) rootView, clLivePreview,
          clOnLive, cvLivePreview, cvOnLive, ivLive, ivLivePlaybackTitleBg, ivOnLiveState, ivPreview,
          tvLivePlaybackTitle, tvLivePreviewCount, tvOnLiveCount, tvOnLiveState, vThemeBg, viewLine);
    }
    // Converts the stored numeric id into its resource name, so the thrown message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
