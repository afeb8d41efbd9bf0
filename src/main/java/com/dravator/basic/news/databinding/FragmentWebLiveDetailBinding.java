/*
 * Binds the fragment_web_live_detail layout, rooted in a RelativeLayout, to a progress bar and a
 * web view. Both inflate overloads end in bind. bind looks for the progress bar first and the web
 * view second, and returns a binding only if both exist. If either is absent, it throws a
 * NullPointerException naming the first id not found.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.news.R;

public final class FragmentWebLiveDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final X5WebView webView;

  /**
   * Called only from bind, so the fields never hold views that were not found.
   */
  private FragmentWebLiveDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only to build layout params; attaching happens
    // separately below. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_web_live_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebLiveDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // If bind is given a view whose root is not a RelativeLayout, this cast throws
      // ClassCastException.
      return new FragmentWebLiveDetailBinding((RelativeLayout) rootView, progressBar, webView);
    }
    // The id still holds the lookup that failed. For example, if the progress bar is found but the
    // web view is not, the message names R.id.webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
