/*
 * Binds the topic_activity_second_topic layout to typed fields for thirteen required child views.
 * inflate loads the layout and passes its root to bind. bind can also be called directly on a tree
 * inflated elsewhere. bind looks up each ID in a fixed order and builds a holder only when every
 * lookup returns a view. Every field is final and set once in the private constructor, so a holder
 * always refers to exactly one view tree, and a second inflate gives a separate tree and holder.
 * If any required ID is absent, bind throws and no holder is created.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class TopicActivitySecondTopicBinding implements ViewBinding {
  /**
   * Private root of the tree, exposed through getRoot. bind casts the given view to FrameLayout,
   * so a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final ImageButton leftBtnNormal;

  @NonNull
  public final FragmentContainerView ljFragmentTopic;

  @NonNull
  public final ImageButton rightBtn;

  @NonNull
  public final ImageButton rightBtnNormal;

  @NonNull
  public final RCImageView titleBg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTopCorner;

  /**
   * Private, so instances come only from bind, and only after all thirteen lookups have returned
   * non-null views.
   */
  private TopicActivitySecondTopicBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView ivPublish, @NonNull ImageButton leftBtn,
      @NonNull ImageButton leftBtnNormal, @NonNull FragmentContainerView ljFragmentTopic,
      @NonNull ImageButton rightBtn, @NonNull ImageButton rightBtnNormal,
      @NonNull RCImageView titleBg, @NonNull TextView titleTv, @NonNull Toolbar toolbar,
      @NonNull TextView tvTag, @NonNull TextView tvTitle, @NonNull View viewTopCorner) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivPublish = ivPublish;
    this.leftBtn = leftBtn;
    this.leftBtnNormal = leftBtnNormal;
    this.ljFragmentTopic = ljFragmentTopic;
    this.rightBtn = rightBtn;
    this.rightBtnNormal = rightBtnNormal;
    this.titleBg = titleBg;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.viewTopCorner = viewTopCorner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicActivitySecondTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container-derived layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicActivitySecondTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type without adding it. Attaching is done separately below, so bind sees
    // the same root in both cases.
    View root = inflater.inflate(R.layout.topic_activity_second_topic, parent, false);
    // attachToParent true needs a non-null parent. If parent is null, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicActivitySecondTopicBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when control leaves the block early it names the
    // view that was not found.
    int id;
    // Each lookup breaks out of this labeled block on null. Only a full pass reaches the return
    // inside it, which skips the error path after the block.
    missingId: {
      id = R.id.app_bar;
      // Lookups run in this fixed order, so when several IDs are missing the exception names only
      // the first one reached. A view found under the right ID but of a different widget class
      // fails with ClassCastException at the assignment instead of a null result.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.left_btn_normal;
      ImageButton leftBtnNormal = ViewBindings.findChildViewById(rootView, id);
      if (leftBtnNormal == null) {
        break missingId;
      }

      id = R.id.lj_fragment_topic;
      FragmentContainerView ljFragmentTopic = ViewBindings.findChildViewById(rootView, id);
      if (ljFragmentTopic == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageButton rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.right_btn_normal;
      ImageButton rightBtnNormal = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnNormal == null) {
        break missingId;
      }

      id = R.id.title_bg;
      RCImageView titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top_corner;
      View viewTopCorner = ViewBindings.findChildViewById(rootView, id);
      if (viewTopCorner == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new TopicActivitySecondTopicBinding((FrameLayout) rootView, appBar, ivPublish,
          leftBtn, leftBtnNormal, ljFragmentTopic, rightBtn, rightBtnNormal, titleBg, titleTv,
          toolbar, tvTag, tvTitle, viewTopCorner);
    }
    // Example: if only tv_tag is absent, the eleven earlier checks pass and id still equals
    // R.id.tv_tag. getResourceName then yields a name of the form package:id/tv_tag, and that name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
