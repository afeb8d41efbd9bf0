/*
 * Wraps the single-image post list item layout, exposing its image view and a nested binding for
 * the shared top section. Both inflate overloads end in bind, which looks up each required view by
 * ID and throws on the first one it cannot find.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class TopicItemPostListImageOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ljImage;

  /**
   * A binding rather than a raw view, so the top section's own five views are reached through it.
   */
  @NonNull
  public final TopicItemPostListTopBinding ljTopContainer;

  private TopicItemPostListImageOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ljImage, @NonNull TopicItemPostListTopBinding ljTopContainer) {
    this.rootView = rootView;
    this.ljImage = ljImage;
    this.ljTopContainer = ljTopContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemPostListImageOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemPostListImageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done separately below. If
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.topic_item_post_list_image_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemPostListImageOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lj_image;
      RCImageView ljImage = ViewBindings.findChildViewById(rootView, id);
      if (ljImage == null) {
        break missingId;
      }

      id = R.id.lj_top_container;
      View ljTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (ljTopContainer == null) {
        break missingId;
      }
      // Binding the nested layout checks that layout's own required views, so a missing child
      // there throws with that child's ID, not with lj_top_container.
      TopicItemPostListTopBinding binding_ljTopContainer = TopicItemPostListTopBinding.bind(ljTopContainer);

      return new TopicItemPostListImageOneBinding((ConstraintLayout) rootView, ljImage,
          binding_ljTopContainer);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
