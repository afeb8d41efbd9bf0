/*
 * Wraps the topic empty-data layout, whose root is a NestedScrollView and which has no child views
 * to look up.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import net.dravator.topics.R;

public final class TopicLayoutTopicDataEmptyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private TopicLayoutTopicDataEmptyBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicLayoutTopicDataEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicLayoutTopicDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent only giving layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.topic_layout_topic_data_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicLayoutTopicDataEmptyBinding bind(@NonNull View rootView) {
    // The only validation, since there are no child IDs to check; it throws with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a NestedScrollView.
    return new TopicLayoutTopicDataEmptyBinding((NestedScrollView) rootView);
  }
}
