/*
 * Binds the empty-state loading layout: a LinearLayout root holding a Loading view and a TextView.
 * inflate builds the tree and passes it to bind, which resolves loadingProgress and then
 * tvEmptyLoading by id, throwing on the first one that is absent.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.load.Loading;

public final class LayoutEmptyLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Loading widget; bind casts the found view to it, so a view of another class under
   * this id raises ClassCastException.
   */
  @NonNull
  public final Loading loadingProgress;

  @NonNull
  public final TextView tvEmptyLoading;

  private LayoutEmptyLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull Loading loadingProgress, @NonNull TextView tvEmptyLoading) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.tvEmptyLoading = tvEmptyLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. Otherwise parent only guides the layout params
   * produced during inflation.
   */
  @NonNull
  public static LayoutEmptyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyLoadingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.loadingProgress;
      Loading loadingProgress = (Loading) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tvEmptyLoading;
      TextView tvEmptyLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyLoading == null) {
        break missingId;
      }

      return new LayoutEmptyLoadingBinding((LinearLayout) rootView, loadingProgress,
          tvEmptyLoading);
    }
    // getResourceName turns the int id into its full resource name for the exception message. For
    // example, when loadingProgress is absent, the name ends in loadingProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
