/*
 * Binds recycler_jxxw_item_child_channel_pager, whose root view is a RecyclerView that doubles as
 * the only exposed field. bind performs no ID lookup; it null-checks the root and casts it twice,
 * once for the field and once for the root. As a result, recyclerView and getRoot refer to one
 * instance.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.core.R;

public final class RecyclerJxxwItemChildChannelPagerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private RecyclerJxxwItemChildChannelPagerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerJxxwItemChildChannelPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerJxxwItemChildChannelPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is false in every case. Attaching is done below, and it
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.recycler_jxxw_item_child_channel_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerJxxwItemChildChannelPagerBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast requires the layout's top element to stay a RecyclerView; changing it breaks bind
    // with ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new RecyclerJxxwItemChildChannelPagerBinding((RecyclerView) rootView, recyclerView);
  }
}
