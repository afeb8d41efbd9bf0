/*
 * Binds the topic_item_post_list_image_multi layout, which holds a RecyclerView under lj_images
 * and a section under lj_top_container. That section is wrapped in its own
 * TopicItemPostListTopBinding instead of being exposed as a raw view. bind finds both views and
 * then hands the section to that class's bind, so the outer holder is built only after the nested
 * one.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

public final class TopicItemPostListImageMultiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ljImages;

  /**
   * Nested holder for the lj_top_container subtree. Callers reach that subtree's views through
   * this holder.
   */
  @NonNull
  public final TopicItemPostListTopBinding ljTopContainer;

  private TopicItemPostListImageMultiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ljImages, @NonNull TopicItemPostListTopBinding ljTopContainer) {
    this.rootView = rootView;
    this.ljImages = ljImages;
    this.ljTopContainer = ljTopContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemPostListImageMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemPostListImageMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_item_post_list_image_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemPostListImageMultiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lj_images;
      RecyclerView ljImages = ViewBindings.findChildViewById(rootView, id);
      if (ljImages == null) {
        break missingId;
      }

      id = R.id.lj_top_container;
      // Looked up as a plain View because only its presence is checked here. Its children are
      // handled by the nested bind.
      View ljTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (ljTopContainer == null) {
        break missingId;
      }
      // Any exception this call throws leaves bind directly. It does not pass through the
      // missing-ID path below, which covers only the two lookups in this method.
      TopicItemPostListTopBinding binding_ljTopContainer = TopicItemPostListTopBinding.bind(ljTopContainer);

      return new TopicItemPostListImageMultiBinding((ConstraintLayout) rootView, ljImages,
          binding_ljTopContainer);
    }
    // Reached only from the two breaks above, so id is R.id.lj_images or R.id.lj_top_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
