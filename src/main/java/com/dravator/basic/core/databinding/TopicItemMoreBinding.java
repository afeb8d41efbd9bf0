/*
 * Binds the topic_item_more layout, a LinearLayout root that holds a nested LinearLayout, two
 * TextViews and a RecyclerView. inflate creates the tree and passes it to bind, which resolves
 * four children by id and throws on the first missing one. rlItemRoot is not a child but the root
 * view itself, so it and getRoot() return the same object.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class TopicItemMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTopicChannel;

  @NonNull
  public final TextView more;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final TextView tvName;

  /**
   * Private, because bind supplies every argument after its lookups succeed.
   */
  private TopicItemMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTopicChannel, @NonNull TextView more,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlItemRoot,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llTopicChannel = llTopicChannel;
    this.more = more;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the inflater. The view is attached on
    // the next line if requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.topic_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides the reported id: ll_topic_channel, more, recycler_view, then
      // tv_name.
      id = R.id.ll_topic_channel;
      LinearLayout llTopicChannel = ViewBindings.findChildViewById(rootView, id);
      if (llTopicChannel == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is a cast of the root rather than a lookup, so id still holds recycler_view here. If
      // the root is not a LinearLayout, a ClassCastException is thrown before tv_name is checked.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new TopicItemMoreBinding((LinearLayout) rootView, llTopicChannel, more, recyclerView,
          rlItemRoot, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
