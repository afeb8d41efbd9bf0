/*
 * Wraps the vertical topic item layout: the root exposed as clRoot, an image, and the tvInto,
 * tvTitle and tvVisitCount texts. inflate routes through bind, which looks up the four child IDs
 * in a fixed order and throws naming the first one absent.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class TopicItemTopicVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView; bind casts the root once and passes it for both.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RCImageView ljImage;

  @NonNull
  public final TextView tvInto;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisitCount;

  private TopicItemTopicVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull RCImageView ljImage, @NonNull TextView tvInto,
      @NonNull TextView tvTitle, @NonNull TextView tvVisitCount) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ljImage = ljImage;
    this.tvInto = tvInto;
    this.tvTitle = tvTitle;
    this.tvVisitCount = tvVisitCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemTopicVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemTopicVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params; with attachToParent true it must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.topic_item_topic_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemTopicVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the clRoot view.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Because the root was already cast above, a root that is not a ConstraintLayout throws
      // ClassCastException before any of these lookups.
      id = R.id.lj_image;
      RCImageView ljImage = ViewBindings.findChildViewById(rootView, id);
      if (ljImage == null) {
        break missingId;
      }

      id = R.id.tv_into;
      TextView tvInto = ViewBindings.findChildViewById(rootView, id);
      if (tvInto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_visitCount;
      TextView tvVisitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCount == null) {
        break missingId;
      }

      // Built only after every lookup succeeds, so each public field is non-null.
      return new TopicItemTopicVerticalBinding((ConstraintLayout) rootView, clRoot, ljImage, tvInto,
          tvTitle, tvVisitCount);
    }
    // Reached only via break. For example, if the image and tv_into exist but tv_title does not,
    // id is R.id.tv_title and tv_visitCount is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
