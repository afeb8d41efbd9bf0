/*
 * Binds the topic_bottom_layout layout, a LinearLayout root with three TextView children. Both
 * inflate overloads end in bind, which resolves the three children by id. bind throws a
 * NullPointerException naming the first missing child, so an instance always has all three fields
 * set.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class TopicBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTopicDate;

  @NonNull
  public final TextView tvTopicSource;

  @NonNull
  public final TextView tvTopicType;

  private TopicBottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTopicDate,
      @NonNull TextView tvTopicSource, @NonNull TextView tvTopicType) {
    this.rootView = rootView;
    this.tvTopicDate = tvTopicDate;
    this.tvTopicSource = tvTopicSource;
    this.tvTopicType = tvTopicType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and left detached, so any layout params come from whatever
    // container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done explicitly below rather than by the inflater. A true attachToParent with a
    // null parent throws on addView.
    View root = inflater.inflate(R.layout.topic_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If tv_topic_source is missing, id still holds it at the break, so that name is reported and
    // tv_topic_type is never looked up.
    missingId: {
      id = R.id.tv_topic_date;
      TextView tvTopicDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicDate == null) {
        break missingId;
      }

      id = R.id.tv_topic_source;
      TextView tvTopicSource = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicSource == null) {
        break missingId;
      }

      id = R.id.tv_topic_type;
      TextView tvTopicType = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new TopicBottomLayoutBinding((LinearLayout) rootView, tvTopicDate, tvTopicSource,
          tvTopicType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
