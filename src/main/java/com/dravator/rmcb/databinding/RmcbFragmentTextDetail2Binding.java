/*
 * Gives typed access to the text-detail layout: a LinearLayout root containing descTv and an
 * X5WebView. The inflate overloads build the view tree and always finish by calling bind. bind
 * looks up both children and either returns a fully populated binding or throws naming the first
 * absent ID. The fields are final and set once in the private constructor.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.rmcb.R;

public final class RmcbFragmentTextDetail2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView descTv;

  @NonNull
  public final X5WebView webView;

  private RmcbFragmentTextDetail2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView descTv, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbFragmentTextDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbFragmentTextDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the inflated root, not the parent, is what bind inspects.
    View root = inflater.inflate(R.layout.rmcb_fragment_text_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbFragmentTextDetail2Binding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing ID is reported below.
    int id;
    // Order matters for the error only. If descTv is found but webView is not, id is R.id.webView
    // when the block exits.
    missingId: {
      id = R.id.descTv;
      AppCompatTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.webView;
      // The lookup is generic, so the declared type X5WebView is applied by assignment. A view
      // with this ID of an unrelated class fails here with a cast error rather than returning
      // null.
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new RmcbFragmentTextDetail2Binding((LinearLayout) rootView, descTv, webView);
    }
    // The failure path converts the remembered ID into a readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
