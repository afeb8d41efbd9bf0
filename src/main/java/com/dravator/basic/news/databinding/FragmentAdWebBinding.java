/*
 * Binds the fragment_ad_web layout. Under a RelativeLayout root it holds an EmptyLayout from the
 * common widget package, a title FrameLayout, three image buttons, a progress bar, title text and
 * a WebView. The inflate overloads build this tree and pass it to bind. bind searches for the
 * eight children in a fixed order, throws on the first one absent, and only then constructs the
 * binding. getRoot returns the RelativeLayout itself, so callers get its type without casting.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

public final class FragmentAdWebBinding implements ViewBinding {
  /**
   * The root is held as a RelativeLayout because bind casts to that type. The layout's top element
   * must therefore be a RelativeLayout or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout flTopTitle;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton rightBtn;

  @NonNull
  public final ImageButton shareBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private FragmentAdWebBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout emptyView,
      @NonNull FrameLayout flTopTitle, @NonNull ImageButton leftBtn,
      @NonNull ProgressBar progressBar, @NonNull ImageButton rightBtn,
      @NonNull ImageButton shareBtn, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flTopTitle = flTopTitle;
    this.leftBtn = leftBtn;
    this.progressBar = progressBar;
    this.rightBtn = rightBtn;
    this.shareBtn = shareBtn;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * The covariant return type lets callers use RelativeLayout-specific methods on the root without
   * casting. It still satisfies ViewBinding's View-returning contract.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only informs layout parameters, and attachment
    // below happens only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ad_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdWebBinding bind(@NonNull View rootView) {
    // Eight lookups run in declaration order: empty_view, fl_top_title, left_btn, progress_bar,
    // right_btn, share_btn, tv_title, web_view. id is overwritten before each one, so on a break
    // it holds the first missing entry in that order.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_top_title;
      FrameLayout flTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTopTitle == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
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

      id = R.id.share_btn;
      ImageButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // web_view is checked last, so a layout missing both it and an earlier view reports only the
      // earlier one.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This cast is where a non-RelativeLayout root fails, with a ClassCastException rather than
      // the missing-view exception below.
      return new FragmentAdWebBinding((RelativeLayout) rootView, emptyView, flTopTitle, leftBtn,
          progressBar, rightBtn, shareBtn, tvTitle, webView);
    }
    // getResourceName resolves the failing ID against the root's own resources, producing a name
    // such as one ending in "id/share_btn" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
