/*
 * Gives typed access to the views of the topic_new_style_item_more layout: its root LinearLayout
 * and four child views, held in final fields so callers skip repeated lookups. Both inflate
 * overloads create the view tree and pass its root to bind. The private constructor is called only
 * from bind, so every instance comes out of bind. If a child cannot be found, bind stops with a
 * NullPointerException naming that id. A view of the wrong class fails its cast instead.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class TopicNewStyleItemMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopicMoreLogo;

  /**
   * Holds the same object as rootView. bind gets it by casting the root, because the child lookups
   * search only below the view they are given and never match the root itself.
   */
  @NonNull
  public final LinearLayout topicStyleCardRoot;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTopicMore;

  @NonNull
  public final TextView tvTopicMoreTitle;

  private TopicNewStyleItemMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopicMoreLogo, @NonNull LinearLayout topicStyleCardRoot,
      @NonNull TextView tvLabel, @NonNull TextView tvTopicMore,
      @NonNull TextView tvTopicMoreTitle) {
    this.rootView = rootView;
    this.ivTopicMoreLogo = ivTopicMoreLogo;
    this.topicStyleCardRoot = topicStyleCardRoot;
    this.tvLabel = tvLabel;
    this.tvTopicMore = tvTopicMore;
    this.tvTopicMoreTitle = tvTopicMoreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicNewStyleItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicNewStyleItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, and that root is what bind expects. parent is still passed so the inflater builds
    // the root's layout params for it. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.topic_new_style_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicNewStyleItemMoreBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_topic_more_logo;
      ImageView ivTopicMoreLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopicMoreLogo == null) {
        break missingId;
      }

      LinearLayout topicStyleCardRoot = (LinearLayout) rootView;

      id = R.id.tv_label;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_topic_more;
      TextView tvTopicMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopicMore == null) {
        break missingId;
      }

      id = R.id.tv_topic_more_title;
      TextView tvTopicMoreTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopicMoreTitle == null) {
        break missingId;
      }

      return new TopicNewStyleItemMoreBinding((LinearLayout) rootView, ivTopicMoreLogo,
          topicStyleCardRoot, tvLabel, tvTopicMore, tvTopicMoreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
