/*
 * Binds the news_item_top_news_common layout, whose root is a LinearLayout holding an image view
 * and a marquee text view. inflate() builds the tree and passes the root to bind(), which resolves
 * both children by id and builds the binding. If either child is missing, bind() throws a
 * NullPointerException naming the first id that was not found.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.common.widget.MarqueeTextView;

public final class NewsItemTopNewsCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopNews;

  @NonNull
  public final MarqueeTextView tvTopNew;

  private NewsItemTopNewsCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopNews,
      @NonNull MarqueeTextView tvTopNew) {
    this.rootView = rootView;
    this.ivTopNews = ivTopNews;
    this.tvTopNew = tvTopNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopNewsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopNewsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; attaching is then done by hand when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_top_news_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopNewsCommonBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // ivTopNews is checked before tv_top_new, so if both are absent only ivTopNews is named.
    missingId: {
      id = R.id.ivTopNews;
      ImageView ivTopNews = ViewBindings.findChildViewById(rootView, id);
      if (ivTopNews == null) {
        break missingId;
      }

      id = R.id.tv_top_new;
      MarqueeTextView tvTopNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNew == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new NewsItemTopNewsCommonBinding((LinearLayout) rootView, ivTopNews, tvTopNew);
    }
    // This is reached only by a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
