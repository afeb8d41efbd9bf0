/*
 * Holds a RecyclerView and a TextView under the LinearLayout root of the
 * sc_layout_recommend_strait_friend layout. bind looks up recycler_view, then tv_change_a_batch,
 * and returns a binding only when both exist. The inflate overloads inflate the layout and go
 * through bind, so the public fields are never null.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

public final class ScLayoutRecommendStraitFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvChangeABatch;

  private ScLayoutRecommendStraitFriendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvChangeABatch) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvChangeABatch = tvChangeABatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScLayoutRecommendStraitFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScLayoutRecommendStraitFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root with that container's layout params, while
    // false leaves attaching to the addView below.
    View root = inflater.inflate(R.layout.sc_layout_recommend_strait_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScLayoutRecommendStraitFriendBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_change_a_batch;
      TextView tvChangeABatch = ViewBindings.findChildViewById(rootView, id);
      // When recycler_view is present but tv_change_a_batch is not, id already holds
      // R.id.tv_change_a_batch, so the error names that view.
      if (tvChangeABatch == null) {
        break missingId;
      }

      return new ScLayoutRecommendStraitFriendBinding((LinearLayout) rootView, recyclerView,
          tvChangeABatch);
    }
    // getResourceName converts the numeric id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
