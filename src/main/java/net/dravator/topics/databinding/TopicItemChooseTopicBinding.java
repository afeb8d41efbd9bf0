/*
 * Binds one row of the topic_item_choose_topic layout. The holder has an RCImageView and a
 * TextView found by ID, plus the LinearLayout root, which serves as both the root and the
 * llContainer field. bind checks iv_choose first, then tv_name, and throws naming the first one
 * absent.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class TopicItemChooseTopicBinding implements ViewBinding {
  /**
   * The same object as llContainer, since both come from casting the one rootView passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivChoose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvName;

  private TopicItemChooseTopicBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivChoose, @NonNull LinearLayout llContainer, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.llContainer = llContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemChooseTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemChooseTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_item_choose_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemChooseTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_choose;
      RCImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      // The root view itself is the container.
      LinearLayout llContainer = (LinearLayout) rootView;

      // llContainer needs no lookup, so it cannot trigger the missing-ID path. Its cast does run
      // before this check, though, so a root that is not a LinearLayout throws ClassCastException
      // even when tv_name is present.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast again here. Both casts yield the same reference, so getRoot() and
      // llContainer return the identical view.
      return new TopicItemChooseTopicBinding((LinearLayout) rootView, ivChoose, llContainer,
          tvName);
    }
    // Only iv_choose or tv_name can reach this path, because the container is never looked up by
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
