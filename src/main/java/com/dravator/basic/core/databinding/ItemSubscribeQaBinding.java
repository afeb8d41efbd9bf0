/*
 * Binds item_subscribe_qa, a LinearLayout root holding a question-and-answer container and a title
 * TextView. inflate passes the new tree to bind. bind requires both children and throws with the
 * first missing view's resource name. The root is also exposed publicly as rlItemRoot.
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

public final class ItemSubscribeQaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainerQa;

  /**
   * Same object as the private rootView returned by getRoot.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final TextView tvTitle;

  private ItemSubscribeQaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainerQa,
      @NonNull LinearLayout rlItemRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContainerQa = llContainerQa;
    this.rlItemRoot = rlItemRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout params only, and addView attaches the root solely when attachToParent is
   * true. That case needs a non-null parent.
   */
  @NonNull
  public static ItemSubscribeQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subscribe_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeQaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // ll_container_qa is checked before tv_title. When both are absent, the error names
    // ll_container_qa.
    missingId: {
      id = R.id.ll_container_qa;
      LinearLayout llContainerQa = ViewBindings.findChildViewById(rootView, id);
      if (llContainerQa == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot fail as a missing view. A root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSubscribeQaBinding((LinearLayout) rootView, llContainerQa, rlItemRoot, tvTitle);
    }
    // Converts the id of the view that broke out into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
