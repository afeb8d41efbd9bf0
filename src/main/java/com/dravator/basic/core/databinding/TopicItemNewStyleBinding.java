/*
 * Binds the topic_item_new_style layout, whose root is a FrameLayout containing an ImageView, a
 * LinearLayout, a RelativeLayout and a RecyclerView. inflate builds the tree and hands it to bind,
 * which resolves these four children by id and throws for the first one missing. As a result,
 * every field of an instance is set. rlItemRoot is the root itself, the same object that getRoot()
 * returns.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class TopicItemNewStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final FrameLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvTopic;

  /**
   * Only bind calls this, once all lookups have succeeded.
   */
  private TopicItemNewStyleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout llContainer, @NonNull RelativeLayout rlContainer,
      @NonNull FrameLayout rlItemRoot, @NonNull RecyclerView rvTopic) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llContainer = llContainer;
    this.rlContainer = rlContainer;
    this.rlItemRoot = rlItemRoot;
    this.rvTopic = rvTopic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemNewStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemNewStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. If attachToParent is true, the view is added right
    // after, and parent must then be non-null.
    View root = inflater.inflate(R.layout.topic_item_new_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemNewStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so the exception names the first absent view in the
      // order iv_bg, ll_container, rl_container, rv_topic.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, so it can never be the missing id. A root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout rlItemRoot = (FrameLayout) rootView;

      id = R.id.rv_topic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      return new TopicItemNewStyleBinding((FrameLayout) rootView, ivBg, llContainer, rlContainer,
          rlItemRoot, rvTopic);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
