/*
 * Binds a floating audio view layout whose RelativeLayout root holds one inner RelativeLayout,
 * exposed as contentWrap. Both inflate overloads pass the tree to bind, which requires that child
 * and otherwise throws naming its ID.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutFloatViewAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child found by ID under the root, a distinct view from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout contentWrap;

  private LayoutFloatViewAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentWrap) {
    this.rootView = rootView;
    this.contentWrap = contentWrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatViewAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout params are left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatViewAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the explicit branch below does it.
    View root = inflater.inflate(R.layout.layout_float_view_audio, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatViewAudioBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a failure always names content_wrap.
    missingId: {
      id = R.id.content_wrap;
      RelativeLayout contentWrap = ViewBindings.findChildViewById(rootView, id);
      if (contentWrap == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new LayoutFloatViewAudioBinding((RelativeLayout) rootView, contentWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
