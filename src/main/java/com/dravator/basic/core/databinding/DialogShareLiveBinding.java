/*
 * Binds the dialog_share_live layout, a LinearLayout root plus one start TextView, to typed
 * fields. The inflate methods create the tree and call bind, which can also be used on a tree
 * inflated elsewhere. llLiveShare is not searched for: bind takes the root view itself as
 * llLiveShare, so only the TextView needs a lookup.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.R;

public final class DialogShareLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLiveShare;

  @NonNull
  public final TextView tvStart;

  /**
   * rootView and llLiveShare are passed the same object by bind, so getRoot() and llLiveShare
   * refer to one view.
   */
  private DialogShareLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLiveShare, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.llLiveShare = llLiveShare;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachment happens in the next step and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLiveBinding bind(@NonNull View rootView) {
    // The root layout doubles as llLiveShare; a missing view breaks out to the exception below.
    LinearLayout llLiveShare = (LinearLayout) rootView;
    // id records the lookup in progress, so the exception below can name it.
    int id;
    missingId: {
      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Built only after tv_start is found; the root is passed twice, once as the root and once as
      // llLiveShare.
      return new DialogShareLiveBinding((LinearLayout) rootView, llLiveShare, tvStart);
    }
    // With only one lookup, the name here is always that of tv_start, e.g. package:id/tv_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
