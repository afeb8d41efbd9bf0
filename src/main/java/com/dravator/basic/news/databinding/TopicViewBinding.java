/*
 * Binds the topic_view layout: a RecyclerView and an included card, whose own binding class wraps
 * it, under a LinearLayout root. bind finds both views by id, then hands the card view to
 * TopicNewStyleItemMoreBinding.bind. A binding is returned only when both views are found and the
 * nested bind returns.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.databinding.TopicNewStyleItemMoreBinding;
import com.dravator.basic.news.R;

public final class TopicViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTopic;

  /**
   * A nested binding, not a View. It wraps the view found under R.id.topic_style_card_root.
   */
  @NonNull
  public final TopicNewStyleItemMoreBinding topicStyleCardRoot;

  private TopicViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTopic,
      @NonNull TopicNewStyleItemMoreBinding topicStyleCardRoot) {
    this.rootView = rootView;
    this.rvTopic = rvTopic;
    this.topicStyleCardRoot = topicStyleCardRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_topic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.topic_style_card_root;
      // Looked up as a plain View; its typed children are resolved by the nested bind below.
      View topicStyleCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (topicStyleCardRoot == null) {
        break missingId;
      }
      // This runs after the null check, so the nested bind always receives a non-null view.
      // Anything it throws passes out of this method, since nothing here catches it.
      TopicNewStyleItemMoreBinding binding_topicStyleCardRoot = TopicNewStyleItemMoreBinding.bind(topicStyleCardRoot);

      return new TopicViewBinding((LinearLayout) rootView, rvTopic, binding_topicStyleCardRoot);
    }
    // Only the two lookups above can lead here, so id is either R.id.rv_topic or
    // R.id.topic_style_card_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
