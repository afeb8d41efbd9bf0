/*
 * Holds the three TextViews of the sc_item_release layout, laid out under a RelativeLayout root,
 * as final fields. bind finds tvContent, tvDate and tvStatus by id and returns a binding only when
 * all are present; otherwise it throws naming the first missing id. Both inflate overloads route
 * through bind.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

public final class ScItemReleaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  private ScItemReleaseBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here and the addView below does, so the returned root is the
    // inflated layout itself in both cases; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.sc_item_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemReleaseBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The RelativeLayout cast requires the layout's root element to be a RelativeLayout; any
      // other root type throws ClassCastException.
      return new ScItemReleaseBinding((RelativeLayout) rootView, tvContent, tvDate, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException with the resource name appended, for example ending
    // in id/tv_date when only tv_date is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
