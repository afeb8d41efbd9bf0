/*
 * Binds the news_item_top_news_style_2 layout, a LinearLayout root holding a single marquee text
 * view. inflate() builds the tree and passes the root to bind(). bind() checks that tv_top_new
 * exists and then builds the binding. If tv_top_new is not found, bind() throws a
 * NullPointerException naming it.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.MarqueeTextView;
import com.dravator.basic.core.R;

public final class NewsItemTopNewsStyle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarqueeTextView tvTopNew;

  private NewsItemTopNewsStyle2Binding(@NonNull LinearLayout rootView,
      @NonNull MarqueeTextView tvTopNew) {
    this.rootView = rootView;
    this.tvTopNew = tvTopNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopNewsStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopNewsStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate() return the layout root, not the parent, which is what bind()
    // expects.
    View root = inflater.inflate(R.layout.news_item_top_news_style_2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopNewsStyle2Binding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // With a single lookup, the only id the message can ever name is tv_top_new.
    missingId: {
      id = R.id.tv_top_new;
      MarqueeTextView tvTopNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNew == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new NewsItemTopNewsStyle2Binding((LinearLayout) rootView, tvTopNew);
    }
    // This is reached only by the break above, and it turns id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
