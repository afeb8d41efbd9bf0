/*
 * Binds the fragment_base_webview layout to typed fields. The RelativeLayout root holds an
 * HAdvancedWebView, a progress bar, three image buttons named for back, forward and refresh, a
 * bottom view and a bottom container. Both inflate overloads inflate the layout and route its root
 * through bind, which resolves all seven children by id in a fixed order. bind either returns a
 * binding with every public field set to a found view or throws NullPointerException with the
 * resource name of the first absent view.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.webview.HAdvancedWebView;

public final class FragmentBaseWebviewBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it is given to RelativeLayout, so
   * the layout root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final ProgressBar progressBarWeb;

  @NonNull
  public final ImageButton wapBack;

  @NonNull
  public final ImageButton wapForward;

  @NonNull
  public final ImageButton wapRefresh;

  @NonNull
  public final HAdvancedWebView webView;

  private FragmentBaseWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull RelativeLayout bottomView,
      @NonNull ProgressBar progressBarWeb, @NonNull ImageButton wapBack,
      @NonNull ImageButton wapForward, @NonNull ImageButton wapRefresh,
      @NonNull HAdvancedWebView webView) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomView = bottomView;
    this.progressBarWeb = progressBarWeb;
    this.wapBack = wapBack;
    this.wapForward = wapForward;
    this.wapRefresh = wapRefresh;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent layout params and stays detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attaching happens through addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomView;
      RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.progressBarWeb;
      ProgressBar progressBarWeb = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWeb == null) {
        break missingId;
      }

      id = R.id.wapBack;
      ImageButton wapBack = ViewBindings.findChildViewById(rootView, id);
      if (wapBack == null) {
        break missingId;
      }

      id = R.id.wapForward;
      ImageButton wapForward = ViewBindings.findChildViewById(rootView, id);
      if (wapForward == null) {
        break missingId;
      }

      id = R.id.wapRefresh;
      ImageButton wapRefresh = ViewBindings.findChildViewById(rootView, id);
      if (wapRefresh == null) {
        break missingId;
      }

      id = R.id.webView;
      // The web view is looked up last, so it is reported as missing only when all six earlier
      // views were found.
      HAdvancedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentBaseWebviewBinding((RelativeLayout) rootView, bottomContainer, bottomView,
          progressBarWeb, wapBack, wapForward, wapRefresh, webView);
    }
    // Reached only through break, with id naming the failed lookup; getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
