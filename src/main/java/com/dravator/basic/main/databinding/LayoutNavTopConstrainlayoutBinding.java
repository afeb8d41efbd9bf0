/*
 * Binds the layout_nav_top_constrainlayout views to a holder that exposes the ConstraintLayout
 * root, once more as constrainLayout, and eighteen descendants found by ID. inflate creates the
 * view tree from the layout resource and passes its root to bind, the only code path that builds
 * the holder. bind resolves the eighteen IDs one after another in field order. The first ID that
 * is absent ends the search and is named in the thrown NullPointerException. The holder keeps no
 * other state, and every field is final and set once by the private constructor.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutNavTopConstrainlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView, not a separate child; getRoot and this field return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constrainLayout;

  @NonNull
  public final ImageView ivNavTop1;

  @NonNull
  public final ImageView ivNavTop2;

  @NonNull
  public final RelativeLayout ivNavTopIndicator;

  @NonNull
  public final ImageView ivNavTopMiddle;

  @NonNull
  public final ImageView ivNavTopRight1;

  @NonNull
  public final ImageView ivNavTopRight2;

  @NonNull
  public final ImageView ivSearchBox;

  @NonNull
  public final LinearLayout llyNavTopMiddle;

  @NonNull
  public final MagicIndicator magicIndicatorNavTopMiddle;

  @NonNull
  public final RelativeLayout rlyNavTop1;

  @NonNull
  public final RelativeLayout rlyNavTop2;

  @NonNull
  public final RelativeLayout rlyNavTop4;

  @NonNull
  public final RelativeLayout rlyNavTop5;

  @NonNull
  public final RelativeLayout rlyNavTopMiddle;

  @NonNull
  public final TextView searchNavTopMiddle;

  @NonNull
  public final TextView tvChannelNavTopMiddle;

  @NonNull
  public final TextView tvNavTopMiddle;

  @NonNull
  public final ViewFlipper vfHotWords;

  /**
   * Private: only bind calls it, after every lookup has returned non-null, so no field of a
   * constructed holder is null.
   */
  private LayoutNavTopConstrainlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainLayout, @NonNull ImageView ivNavTop1,
      @NonNull ImageView ivNavTop2, @NonNull RelativeLayout ivNavTopIndicator,
      @NonNull ImageView ivNavTopMiddle, @NonNull ImageView ivNavTopRight1,
      @NonNull ImageView ivNavTopRight2, @NonNull ImageView ivSearchBox,
      @NonNull LinearLayout llyNavTopMiddle, @NonNull MagicIndicator magicIndicatorNavTopMiddle,
      @NonNull RelativeLayout rlyNavTop1, @NonNull RelativeLayout rlyNavTop2,
      @NonNull RelativeLayout rlyNavTop4, @NonNull RelativeLayout rlyNavTop5,
      @NonNull RelativeLayout rlyNavTopMiddle, @NonNull TextView searchNavTopMiddle,
      @NonNull TextView tvChannelNavTopMiddle, @NonNull TextView tvNavTopMiddle,
      @NonNull ViewFlipper vfHotWords) {
    this.rootView = rootView;
    this.constrainLayout = constrainLayout;
    this.ivNavTop1 = ivNavTop1;
    this.ivNavTop2 = ivNavTop2;
    this.ivNavTopIndicator = ivNavTopIndicator;
    this.ivNavTopMiddle = ivNavTopMiddle;
    this.ivNavTopRight1 = ivNavTopRight1;
    this.ivNavTopRight2 = ivNavTopRight2;
    this.ivSearchBox = ivSearchBox;
    this.llyNavTopMiddle = llyNavTopMiddle;
    this.magicIndicatorNavTopMiddle = magicIndicatorNavTopMiddle;
    this.rlyNavTop1 = rlyNavTop1;
    this.rlyNavTop2 = rlyNavTop2;
    this.rlyNavTop4 = rlyNavTop4;
    this.rlyNavTop5 = rlyNavTop5;
    this.rlyNavTopMiddle = rlyNavTopMiddle;
    this.searchNavTopMiddle = searchNavTopMiddle;
    this.tvChannelNavTopMiddle = tvChannelNavTopMiddle;
    this.tvNavTopMiddle = tvNavTopMiddle;
    this.vfHotWords = vfHotWords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavTopConstrainlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavTopConstrainlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's own root, which bind needs; with attach
    // true the inflater would return the parent instead. A true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_nav_top_constrainlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavTopConstrainlayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Taken from the root by cast before any lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-ID NullPointerException.
      ConstraintLayout constrainLayout = (ConstraintLayout) rootView;

      // Each step stores the ID in id before searching, so when a lookup comes back null the break
      // leaves id naming exactly that view, and the later IDs are never checked.
      id = R.id.iv_nav_top_1;
      ImageView ivNavTop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNavTop1 == null) {
        break missingId;
      }

      id = R.id.iv_nav_top_2;
      ImageView ivNavTop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNavTop2 == null) {
        break missingId;
      }

      // The result is cast to RelativeLayout on assignment, so a view of another class under this
      // ID fails here with ClassCastException, not through the missing-ID path.
      id = R.id.iv_nav_top_indicator;
      RelativeLayout ivNavTopIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivNavTopIndicator == null) {
        break missingId;
      }

      id = R.id.iv_nav_top_middle;
      ImageView ivNavTopMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivNavTopMiddle == null) {
        break missingId;
      }

      id = R.id.iv_nav_top_right_1;
      ImageView ivNavTopRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNavTopRight1 == null) {
        break missingId;
      }

      id = R.id.iv_nav_top_right_2;
      ImageView ivNavTopRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNavTopRight2 == null) {
        break missingId;
      }

      id = R.id.iv_search_box;
      ImageView ivSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBox == null) {
        break missingId;
      }

      id = R.id.lly_nav_top_middle;
      LinearLayout llyNavTopMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llyNavTopMiddle == null) {
        break missingId;
      }

      // MagicIndicator is a library view, but the lookup works the same as for platform views:
      // find by ID, then cast to the declared type.
      id = R.id.magic_indicator_nav_top_middle;
      MagicIndicator magicIndicatorNavTopMiddle = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorNavTopMiddle == null) {
        break missingId;
      }

      id = R.id.rly_nav_top_1;
      RelativeLayout rlyNavTop1 = ViewBindings.findChildViewById(rootView, id);
      if (rlyNavTop1 == null) {
        break missingId;
      }

      id = R.id.rly_nav_top_2;
      RelativeLayout rlyNavTop2 = ViewBindings.findChildViewById(rootView, id);
      if (rlyNavTop2 == null) {
        break missingId;
      }

      // Example: if rly_nav_top_2 is present but rly_nav_top_4 is not, the eleven earlier lookups
      // have already succeeded, id now holds R.id.rly_nav_top_4, and that name appears in the
      // exception.
      id = R.id.rly_nav_top_4;
      RelativeLayout rlyNavTop4 = ViewBindings.findChildViewById(rootView, id);
      if (rlyNavTop4 == null) {
        break missingId;
      }

      id = R.id.rly_nav_top_5;
      RelativeLayout rlyNavTop5 = ViewBindings.findChildViewById(rootView, id);
      if (rlyNavTop5 == null) {
        break missingId;
      }

      id = R.id.rly_nav_top_middle;
      RelativeLayout rlyNavTopMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rlyNavTopMiddle == null) {
        break missingId;
      }

      id = R.id.search_nav_top_middle;
      TextView searchNavTopMiddle = ViewBindings.findChildViewById(rootView, id);
      if (searchNavTopMiddle == null) {
        break missingId;
      }

      id = R.id.tv_channel_nav_top_middle;
      TextView tvChannelNavTopMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelNavTopMiddle == null) {
        break missingId;
      }

      id = R.id.tv_nav_top_middle;
      TextView tvNavTopMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavTopMiddle == null) {
        break missingId;
      }

      // Last lookup; passing it means all eighteen children were found and control reaches the
      // return below.
      id = R.id.vf_hot_words;
      ViewFlipper vfHotWords = ViewBindings.findChildViewById(rootView, id);
      if (vfHotWords == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several parameters share a type,
      // so swapping two of them, such as ivNavTopRight1 and ivNavTopRight2, still compiles but
      // binds the wrong view to each field.
      return new LayoutNavTopConstrainlayoutBinding((ConstraintLayout) rootView, constrainLayout,
          ivNavTop1, ivNavTop2, ivNavTopIndicator, ivNavTopMiddle, ivNavTopRight1, ivNavTopRight2,
          ivSearchBox, llyNavTopMiddle, magicIndicatorNavTopMiddle, rlyNavTop1, rlyNavTop2,
          rlyNavTop4, rlyNavTop5, rlyNavTopMiddle, searchNavTopMiddle, tvChannelNavTopMiddle,
          tvNavTopMiddle, vfHotWords);
    }
    // getResourceName renders the saved int as package:type/entry text; if these resources do not
    // know the ID, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
