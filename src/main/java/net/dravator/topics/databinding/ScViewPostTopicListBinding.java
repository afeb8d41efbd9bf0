/*
 * Holds the single RecyclerView of the sc_view_post_topic_list layout under a FrameLayout root.
 * Both inflate overloads inflate the layout and pass the root to bind, which finds
 * sc_recycler_topic by id and throws if it is absent, so an instance always has a non-null
 * scRecyclerTopic.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

public final class ScViewPostTopicListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView scRecyclerTopic;

  private ScViewPostTopicListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView scRecyclerTopic) {
    this.rootView = rootView;
    this.scRecyclerTopic = scRecyclerTopic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScViewPostTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScViewPostTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; with attachToParent true, the addView below attaches
    // the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.sc_view_post_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScViewPostTopicListBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.sc_recycler_topic;
      RecyclerView scRecyclerTopic = ViewBindings.findChildViewById(rootView, id);
      if (scRecyclerTopic == null) {
        // This break skips the constructor call and reaches the throw with id equal to
        // R.id.sc_recycler_topic.
        break missingId;
      }

      return new ScViewPostTopicListBinding((FrameLayout) rootView, scRecyclerTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
