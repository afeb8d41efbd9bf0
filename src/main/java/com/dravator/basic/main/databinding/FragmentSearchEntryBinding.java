/*
 * Gives typed access to the fourteen named views of the fragment_search_entry layout, whose top
 * view is a NestedScrollView. Callers create an instance through inflate, which inflates the
 * layout detached and passes its root to bind, or call bind on a tree they already hold. bind
 * checks each required id in a fixed order and either builds the object with every field set or
 * throws naming the first id it could not find. Nothing here changes after construction, since all
 * fields are final.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class FragmentSearchEntryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a NestedScrollView rather
   * than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvEntry;

  @NonNull
  public final CardView cvRelatedTerm;

  /**
   * Declared as RCImageView, so the view under iv_img must be that class for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final LinearLayout llEntryContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRelatedTerm;

  @NonNull
  public final TextView tvSub1;

  @NonNull
  public final TextView tvSub2;

  @NonNull
  public final TextView tvSub3;

  @NonNull
  public final TextView tvTitle;

  private FragmentSearchEntryBinding(@NonNull NestedScrollView rootView, @NonNull CardView cvEntry,
      @NonNull CardView cvRelatedTerm, @NonNull RCImageView ivImg,
      @NonNull LinearLayout llEntryContainer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvChange,
      @NonNull TextView tvDesc, @NonNull TextView tvMore, @NonNull TextView tvRelatedTerm,
      @NonNull TextView tvSub1, @NonNull TextView tvSub2, @NonNull TextView tvSub3,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvEntry = cvEntry;
    this.cvRelatedTerm = cvRelatedTerm;
    this.ivImg = ivImg;
    this.llEntryContainer = llEntryContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvChange = tvChange;
    this.tvDesc = tvDesc;
    this.tvMore = tvMore;
    this.tvRelatedTerm = tvRelatedTerm;
    this.tvSub1 = tvSub1;
    this.tvSub2 = tvSub2;
    this.tvSub3 = tvSub3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller adds getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps LayoutInflater returning the layout's own root rather than the
    // parent, which is the view bind must receive. The parent, when given, only supplies layout
    // params at this point.
    View root = inflater.inflate(R.layout.fragment_search_entry, parent, false);
    // Attaching is done by hand after inflation. It needs a non-null parent, since a null one with
    // true here throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is updated before every lookup, so when a check breaks out it still holds
    // the id that failed. If the first six views exist but tv_change does not, id ends as
    // R.id.tv_change and tv_desc through tv_title are never looked up.
    missingId: {
      id = R.id.cv_entry;
      CardView cvEntry = ViewBindings.findChildViewById(rootView, id);
      if (cvEntry == null) {
        break missingId;
      }

      id = R.id.cv_related_term;
      CardView cvRelatedTerm = ViewBindings.findChildViewById(rootView, id);
      if (cvRelatedTerm == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_entry_container;
      LinearLayout llEntryContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEntryContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_related_term;
      TextView tvRelatedTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedTerm == null) {
        break missingId;
      }

      id = R.id.tv_sub_1;
      TextView tvSub1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub1 == null) {
        break missingId;
      }

      id = R.id.tv_sub_2;
      TextView tvSub2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub2 == null) {
        break missingId;
      }

      id = R.id.tv_sub_3;
      TextView tvSub3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast assumes the layout's root is a
      // NestedScrollView and throws ClassCastException for any other root.
      return new FragmentSearchEntryBinding((NestedScrollView) rootView, cvEntry, cvRelatedTerm,
          ivImg, llEntryContainer, recyclerView, refreshLayout, tvChange, tvDesc, tvMore,
          tvRelatedTerm, tvSub1, tvSub2, tvSub3, tvTitle);
    }
    // Builds the exception text from the id's resource name, for example a name ending in
    // id/tv_sub_2 when that view was the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
