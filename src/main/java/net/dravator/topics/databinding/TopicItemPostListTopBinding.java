/*
 * Binds the top section shared by post list items: an avatar image, name and title texts, a
 * content text and a tag list view. Other bindings embed it by calling bind on their
 * lj_top_container view, and inflate also routes through bind. bind checks the five IDs in a fixed
 * order, so when several are absent the exception names the first in that order.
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

import com.dravator.basic.common.widget.ExpandableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;
import net.dravator.topics.widget.topic.PostTopicListView;

public final class TopicItemPostListTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView groupLjIvAvatar;

  @NonNull
  public final TextView groupLjTvName;

  @NonNull
  public final TextView groupLjTvTitle;

  @NonNull
  public final ExpandableTextView ljContent;

  @NonNull
  public final PostTopicListView ljTag;

  private TopicItemPostListTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView groupLjIvAvatar, @NonNull TextView groupLjTvName,
      @NonNull TextView groupLjTvTitle, @NonNull ExpandableTextView ljContent,
      @NonNull PostTopicListView ljTag) {
    this.rootView = rootView;
    this.groupLjIvAvatar = groupLjIvAvatar;
    this.groupLjTvName = groupLjTvName;
    this.groupLjTvTitle = groupLjTvTitle;
    this.ljContent = ljContent;
    this.ljTag = ljTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemPostListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemPostListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is a separate step, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.topic_item_post_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemPostListTopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below, and id always
    // holds the last ID tried, so the message names the missing one. For example, if the name
    // TextView exists but the title does not, id is R.id.group_lj_tv_title when the break runs.
    missingId: {
      id = R.id.group_lj_iv_avatar;
      RCImageView groupLjIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupLjIvAvatar == null) {
        break missingId;
      }

      id = R.id.group_lj_tv_name;
      TextView groupLjTvName = ViewBindings.findChildViewById(rootView, id);
      if (groupLjTvName == null) {
        break missingId;
      }

      id = R.id.group_lj_tv_title;
      TextView groupLjTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupLjTvTitle == null) {
        break missingId;
      }

      id = R.id.lj_content;
      ExpandableTextView ljContent = ViewBindings.findChildViewById(rootView, id);
      if (ljContent == null) {
        break missingId;
      }

      id = R.id.lj_tag;
      PostTopicListView ljTag = ViewBindings.findChildViewById(rootView, id);
      if (ljTag == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new TopicItemPostListTopBinding((ConstraintLayout) rootView, groupLjIvAvatar,
          groupLjTvName, groupLjTvTitle, ljContent, ljTag);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
