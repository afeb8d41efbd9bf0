/*
 * Binds the news_item_special_title layout, whose RelativeLayout root holds one title TextView.
 * inflate creates the tree and bind fetches the title by ID. If the title is absent, bind throws a
 * NullPointerException naming that resource.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

/**
 * A view binding class for the layout {@code news_item_special_title}.
 */
public final class NewsItemSpecialTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNewsTitle;

  private NewsItemSpecialTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemSpecialTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemSpecialTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand keeps the layout root as the view bind receives.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.news_item_special_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemSpecialTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new NewsItemSpecialTitleBinding((RelativeLayout) rootView, tvNewsTitle);
    }
    // Reachable only through the break, when id still holds R.id.tv_news_title, the single lookup
    // made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
