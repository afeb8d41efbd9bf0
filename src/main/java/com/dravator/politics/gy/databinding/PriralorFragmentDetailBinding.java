/*
 * Wraps an inflated detail layout so callers can reach its comment-input row, bottom wrapper,
 * comment TextView and web view through typed final fields instead of repeated lookups. Both
 * inflate overloads end in bind. bind looks up each child id in a fixed order, then either builds
 * the binding through the private constructor or throws, naming the first id it could not find.
 * Nothing is cached between calls, so each inflate or bind produces a fresh, independent instance.
 */
package com.dravator.politics.gy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.politics.gy.R;
import com.dravator.xinhuasdk.widget.webview.HAdvancedWebView;

/**
 * Binds the views of priralor_fragment_detail; the root must be a RelativeLayout, since bind casts it
 * without checking.
 */
public final class PriralorFragmentDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCommentInputLayout;

  @NonNull
  public final RelativeLayout rlBottomWrapper;

  @NonNull
  public final TextView tvCommentInput;

  @NonNull
  public final HAdvancedWebView webView;

  private PriralorFragmentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCommentInputLayout, @NonNull RelativeLayout rlBottomWrapper,
      @NonNull TextView tvCommentInput, @NonNull HAdvancedWebView webView) {
    this.rootView = rootView;
    this.llCommentInputLayout = llCommentInputLayout;
    this.rlBottomWrapper = rlBottomWrapper;
    this.tvCommentInput = tvCommentInput;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_width and layout_height have no parent to be
    // resolved against until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and handled by addView below, so the
    // parent only supplies layout params here and bind always receives the layout's own root. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.priralor_fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorFragmentDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.llCommentInputLayout;
      LinearLayout llCommentInputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCommentInputLayout == null) {
        break missingId;
      }

      id = R.id.rlBottomWrapper;
      RelativeLayout rlBottomWrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBottomWrapper == null) {
        break missingId;
      }

      id = R.id.tvCommentInput;
      TextView tvCommentInput = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentInput == null) {
        break missingId;
      }

      id = R.id.webView;
      HAdvancedWebView webView = (HAdvancedWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every @NonNull field is set.
      return new PriralorFragmentDetailBinding((RelativeLayout) rootView, llCommentInputLayout,
          rlBottomWrapper, tvCommentInput, webView);
    }
    // For example, if only webView is absent, id still holds R.id.webView from the last
    // assignment, and that id's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
