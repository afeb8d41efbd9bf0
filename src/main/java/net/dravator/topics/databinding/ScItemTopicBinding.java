/*
 * Holds the views of the sc_item_topic layout: an RCImageView, an AppCompatImageView and a
 * TextView under a ConstraintLayout root. bind resolves the three children by id in the order
 * sc_image, sc_top, tv_title and constructs the binding only when every lookup succeeds. The
 * inflate overloads inflate the layout and delegate to bind, so all instances pass that check.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class ScItemTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView scImage;

  @NonNull
  public final AppCompatImageView scTop;

  @NonNull
  public final TextView tvTitle;

  private ScItemTopicBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView scImage,
      @NonNull AppCompatImageView scTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.scImage = scImage;
    this.scTop = scTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching, so the root carries
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sc_item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemTopicBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.sc_image;
      RCImageView scImage = ViewBindings.findChildViewById(rootView, id);
      if (scImage == null) {
        break missingId;
      }

      id = R.id.sc_top;
      AppCompatImageView scTop = ViewBindings.findChildViewById(rootView, id);
      if (scTop == null) {
        // If sc_image was found but sc_top is missing, the break leaves id at R.id.sc_top, and the
        // message names that view rather than tv_title, which is never looked up.
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ScItemTopicBinding((ConstraintLayout) rootView, scImage, scTop, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
