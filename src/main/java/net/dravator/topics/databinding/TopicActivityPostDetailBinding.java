/*
 * Holds typed references to the views of the topic_activity_post_detail layout, whose root must be
 * a LinearLayout. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * up twenty-four child views by ID, and it builds an instance only when every one is found;
 * otherwise it throws a NullPointerException naming the first absent ID. The constructor is
 * private, so bind is the only place an instance is made, and every field is final and set once
 * there.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.BottomBar;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;
import net.dravator.topics.widget.topic.PostTopicListView;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot. An instance has no state beyond the view references captured when bind ran.
 */
public final class TopicActivityPostDetailBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which declares it as a LinearLayout
   * rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility applies to the views it references in the
   * layout, so those views can be shown or hidden through this one field.
   */
  @NonNull
  public final Group groupLjCommentContainer;

  /**
   * A second Group; as with the one above, its visibility governs the views it references rather
   * than a single widget.
   */
  @NonNull
  public final Group groupLjEditContainer;

  @NonNull
  public final TextView groupLjTvComment;

  @NonNull
  public final TextView groupLjTvCommentTips;

  @NonNull
  public final TextView groupLjTvDelete;

  @NonNull
  public final TextView groupLjTvEdit;

  @NonNull
  public final TextView groupLjTvPosition;

  @NonNull
  public final TextView groupLjTvPraise;

  @NonNull
  public final TextView groupLjTvShare;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View groupLjVCommentDivider;

  @NonNull
  public final BottomBar ljBbBottom;

  @NonNull
  public final FrameLayout ljFlContainer;

  @NonNull
  public final FragmentContainerView ljFragmentContainer;

  @NonNull
  public final RCImageView ljIvAvatar;

  @NonNull
  public final PostTopicListView ljTag;

  @NonNull
  public final TextView ljTvContent;

  @NonNull
  public final TextView ljTvFollow;

  @NonNull
  public final TextView ljTvName;

  @NonNull
  public final TextView ljTvState;

  @NonNull
  public final TextView ljTvTime;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private TopicActivityPostDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Group groupLjCommentContainer, @NonNull Group groupLjEditContainer,
      @NonNull TextView groupLjTvComment, @NonNull TextView groupLjTvCommentTips,
      @NonNull TextView groupLjTvDelete, @NonNull TextView groupLjTvEdit,
      @NonNull TextView groupLjTvPosition, @NonNull TextView groupLjTvPraise,
      @NonNull TextView groupLjTvShare, @NonNull View groupLjVCommentDivider,
      @NonNull BottomBar ljBbBottom, @NonNull FrameLayout ljFlContainer,
      @NonNull FragmentContainerView ljFragmentContainer, @NonNull RCImageView ljIvAvatar,
      @NonNull PostTopicListView ljTag, @NonNull TextView ljTvContent, @NonNull TextView ljTvFollow,
      @NonNull TextView ljTvName, @NonNull TextView ljTvState, @NonNull TextView ljTvTime,
      @NonNull LinearLayout llReason, @NonNull TextView tvReason, @NonNull TextView tvState,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupLjCommentContainer = groupLjCommentContainer;
    this.groupLjEditContainer = groupLjEditContainer;
    this.groupLjTvComment = groupLjTvComment;
    this.groupLjTvCommentTips = groupLjTvCommentTips;
    this.groupLjTvDelete = groupLjTvDelete;
    this.groupLjTvEdit = groupLjTvEdit;
    this.groupLjTvPosition = groupLjTvPosition;
    this.groupLjTvPraise = groupLjTvPraise;
    this.groupLjTvShare = groupLjTvShare;
    this.groupLjVCommentDivider = groupLjVCommentDivider;
    this.ljBbBottom = ljBbBottom;
    this.ljFlContainer = ljFlContainer;
    this.ljFragmentContainer = ljFragmentContainer;
    this.ljIvAvatar = ljIvAvatar;
    this.ljTag = ljTag;
    this.ljTvContent = ljTvContent;
    this.ljTvFollow = ljTvFollow;
    this.ljTvName = ljTvName;
    this.ljTvState = ljTvState;
    this.ljTvTime = ljTvTime;
    this.llReason = llReason;
    this.tvReason = tvReason;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view that was passed to bind, cast to LinearLayout, so adding it to a
   * hierarchy or removing it moves the whole bound tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied and the root comes back
   * unattached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static TopicActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout parameters can be built from it, but attach is false so
    // that inflate returns the layout's own root rather than the parent; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.topic_activity_post_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required child is absent, so a layout that lacks one of the IDs fails
    // here at inflation rather than later on first use.
    return bind(root);
  }

  @NonNull
  public static TopicActivityPostDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw, while id still holds the ID last tried. For example, if group_lj_comment_container is
    // found but group_lj_edit_container is not, id equals R.id.group_lj_edit_container when the
    // throw runs.
    missingId: {
      id = R.id.group_lj_comment_container;
      // findChildViewById searches the views below rootView and returns null when none has this
      // ID; that null is what each check tests.
      Group groupLjCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupLjCommentContainer == null) {
        break missingId;
      }

      id = R.id.group_lj_edit_container;
      Group groupLjEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupLjEditContainer == null) {
        break missingId;
      }

      id = R.id.group_lj_tv_comment;
      TextView groupLjTvComment = ViewBindings.findChildViewById(rootView, id);
      if (groupLjTvComment == null) {
        break missingId;
      }

      id = R.id.group_lj_tv_comment_tips;
      TextView groupLjTvCommentTips = ViewBindings.findChildViewById(rootView, id);
      if (groupLjTvCommentTips == null) {
        break missingId;
      }

      id = R.id.group_lj_tv_delete;
      TextView groupLjTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (groupLjTvDelete == null) {
        break missingId;
      }

      id = R.id.group_lj_tv_edit;
      TextView groupLjTvEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupLjTvEdit == null) {
        break missingId;
      }

      id = R.id.group_lj_tv_position;
      TextView groupLjTvPosition = ViewBindings.findChildViewById(rootView, id);
      if (groupLjTvPosition == null) {
        break missingId;
      }

      id = R.id.group_lj_tv_praise;
      TextView groupLjTvPraise = ViewBindings.findChildViewById(rootView, id);
      if (groupLjTvPraise == null) {
        break missingId;
      }

      id = R.id.group_lj_tv_share;
      TextView groupLjTvShare = ViewBindings.findChildViewById(rootView, id);
      if (groupLjTvShare == null) {
        break missingId;
      }

      id = R.id.group_lj_v_comment_divider;
      View groupLjVCommentDivider = ViewBindings.findChildViewById(rootView, id);
      if (groupLjVCommentDivider == null) {
        break missingId;
      }

      id = R.id.lj_bb_bottom;
      BottomBar ljBbBottom = ViewBindings.findChildViewById(rootView, id);
      if (ljBbBottom == null) {
        break missingId;
      }

      id = R.id.lj_fl_container;
      FrameLayout ljFlContainer = ViewBindings.findChildViewById(rootView, id);
      if (ljFlContainer == null) {
        break missingId;
      }

      id = R.id.lj_fragment_container;
      FragmentContainerView ljFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (ljFragmentContainer == null) {
        break missingId;
      }

      id = R.id.lj_iv_avatar;
      RCImageView ljIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ljIvAvatar == null) {
        break missingId;
      }

      id = R.id.lj_tag;
      PostTopicListView ljTag = ViewBindings.findChildViewById(rootView, id);
      if (ljTag == null) {
        break missingId;
      }

      id = R.id.lj_tv_content;
      TextView ljTvContent = ViewBindings.findChildViewById(rootView, id);
      if (ljTvContent == null) {
        break missingId;
      }

      id = R.id.lj_tv_follow;
      TextView ljTvFollow = ViewBindings.findChildViewById(rootView, id);
      if (ljTvFollow == null) {
        break missingId;
      }

      id = R.id.lj_tv_name;
      TextView ljTvName = ViewBindings.findChildViewById(rootView, id);
      if (ljTvName == null) {
        break missingId;
      }

      id = R.id.lj_tv_state;
      TextView ljTvState = ViewBindings.findChildViewById(rootView, id);
      if (ljTvState == null) {
        break missingId;
      }

      id = R.id.lj_tv_time;
      TextView ljTvTime = ViewBindings.findChildViewById(rootView, id);
      if (ljTvTime == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when every child was found.
      return new TopicActivityPostDetailBinding((LinearLayout) rootView, groupLjCommentContainer,
          groupLjEditContainer, groupLjTvComment, groupLjTvCommentTips, groupLjTvDelete,
          groupLjTvEdit, groupLjTvPosition, groupLjTvPraise, groupLjTvShare, groupLjVCommentDivider,
          ljBbBottom, ljFlContainer, ljFragmentContainer, ljIvAvatar, ljTag, ljTvContent,
          ljTvFollow, ljTvName, ljTvState, ljTvTime, llReason, tvReason, tvState, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name so the message can be read.
    // This line is reached only through a break, so id is always the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
