/*
 * Binds the fragment_url layout, whose RelativeLayout root holds an X5WebView, two FrameLayouts,
 * three ImageButtons, a LinearLayout, a ProgressBar, a TextView and an EmptyLayout. inflate builds
 * the tree and passes its root to bind, which looks up ten children by id in a fixed order. bind
 * then builds a single holder that exposes each child as a final field. The root is exposed twice,
 * through getRoot and through container, and both are the same object. A missing child stops
 * binding with a NullPointerException that names it, so no instance ever carries a null field.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.main.R;

public final class FragmentUrlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. No lookup is done for it; bind takes it straight from the root.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final FrameLayout llTopTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton rightBtn;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final ImageButton shareBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final X5WebView webView;

  /**
   * Reached only from bind, once all ten lookups have returned views.
   */
  private FragmentUrlBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull EmptyLayout emptyView, @NonNull FrameLayout flVideo, @NonNull ImageButton leftBtn,
      @NonNull FrameLayout llTopTitle, @NonNull ProgressBar progressBar,
      @NonNull ImageButton rightBtn, @NonNull LinearLayout rightLayout,
      @NonNull ImageButton shareBtn, @NonNull TextView titleTv, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.emptyView = emptyView;
    this.flVideo = flVideo;
    this.leftBtn = leftBtn;
    this.llTopTitle = llTopTitle;
    this.progressBar = progressBar;
    this.rightBtn = rightBtn;
    this.rightLayout = rightLayout;
    this.shareBtn = shareBtn;
    this.titleTv = titleTv;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to work out layout params. With attaching off, the returned view is the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_url, parent, false);
    // A true flag with a null parent fails here with NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUrlBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The root doubles as container, so this cast runs before any lookup. If the root is not a
      // RelativeLayout, ClassCastException is thrown at once, not the missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      // From here each failed lookup jumps past the constructor call. For example, if only webView
      // is absent, the nine earlier lookups succeed, id ends as R.id.webView and the message names
      // webView.
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.ll_top_title;
      FrameLayout llTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageButton rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.webView;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast again here; the result is the same object already held in container.
      return new FragmentUrlBinding((RelativeLayout) rootView, container, emptyView, flVideo,
          leftBtn, llTopTitle, progressBar, rightBtn, rightLayout, shareBtn, titleTv, webView);
    }
    // id holds whichever lookup broke out, and getResourceName renders it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
