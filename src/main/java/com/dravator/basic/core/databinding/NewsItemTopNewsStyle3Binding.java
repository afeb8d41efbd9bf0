/*
 * Binds the news_item_top_news_style_3 layout, a LinearLayout root with two plain text views for
 * the time and the headline. inflate() builds the tree and passes the root to bind(), which finds
 * both views by id and then builds the binding. If a view is missing, bind() throws a
 * NullPointerException naming the first id that failed.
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

public final class NewsItemTopNewsStyle3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNewsTime;

  @NonNull
  public final TextView tvTopNew;

  private NewsItemTopNewsStyle3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNewsTime, @NonNull TextView tvTopNew) {
    this.rootView = rootView;
    this.tvNewsTime = tvNewsTime;
    this.tvTopNew = tvTopNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopNewsStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopNewsStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; attaching, if requested, follows by
    // hand.
    View root = inflater.inflate(R.layout.news_item_top_news_style_3, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopNewsStyle3Binding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // tv_news_time is looked up first, so if both views are absent the error names tv_news_time.
    missingId: {
      id = R.id.tv_news_time;
      TextView tvNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTime == null) {
        break missingId;
      }

      id = R.id.tv_top_new;
      TextView tvTopNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNew == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new NewsItemTopNewsStyle3Binding((LinearLayout) rootView, tvNewsTime, tvTopNew);
    }
    // This is reached only via a break; id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
