/*
 * Binds the topic_fragment_postlist layout, which has a ConstraintLayout root, to seven required
 * child views, among them a RecyclerView, a SmartRefreshLayout and a view for empty content.
 * inflate creates the tree and delegates to bind. bind can also wrap a tree that a caller inflated
 * itself. Lookups happen in a fixed order and stop at the first absent ID, whose resource name
 * goes into the thrown exception. The finished holder is immutable and holds direct references to
 * the bound views.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.dravator.topics.R;

public final class TopicFragmentPostlistBinding implements ViewBinding {
  /**
   * Reachable through getRoot, which narrows the ViewBinding return type to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so a caller needs its own cast to use any widget-specific method.
   */
  @NonNull
  public final View emptyViewContent;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ImageView ljRightSelect;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBbsName;

  private TopicFragmentPostlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull View emptyViewContent, @NonNull ImageView ivPublish,
      @NonNull ImageView ljRightSelect, @NonNull LinearLayout llSelect,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvBbsName) {
    this.rootView = rootView;
    this.emptyViewContent = emptyViewContent;
    this.ivPublish = ivPublish;
    this.ljRightSelect = ljRightSelect;
    this.llSelect = llSelect;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvBbsName = tvBbsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicFragmentPostlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a detached tree, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicFragmentPostlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. Attachment, when requested, is a separate addView,
    // so bind runs on the same root either way.
    View root = inflater.inflate(R.layout.topic_fragment_postlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicFragmentPostlistBinding bind(@NonNull View rootView) {
    int id;
    // All seven lookups share one exit. A break on the first null skips the remaining lookups and
    // the constructor and lands at the error path.
    missingId: {
      id = R.id.empty_view_content;
      View emptyViewContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContent == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.lj_right_select;
      ImageView ljRightSelect = ViewBindings.findChildViewById(rootView, id);
      if (ljRightSelect == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The ID here is refreshLayout, while the choose-topic dialog uses refresh_layout. They are
      // different R.id entries, so a layout that declares one does not satisfy a lookup for the
      // other.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_bbs_name;
      TextView tvBbsName = ViewBindings.findChildViewById(rootView, id);
      if (tvBbsName == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new TopicFragmentPostlistBinding((ConstraintLayout) rootView, emptyViewContent,
          ivPublish, ljRightSelect, llSelect, recyclerView, refreshLayout, tvBbsName);
    }
    // Example: a layout lacking ll_select passes the first three checks, breaks with id set to
    // R.id.ll_select, and the message ends with that resource's package:id/ll_select name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
