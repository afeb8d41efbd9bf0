/*
 * Binds the five views of the item_answer layout under a LinearLayout root: two text views, an
 * image view, a RelativeLayout and an XYRecordPlayer. The inflate overloads inflate the layout and
 * give its root to bind, which checks each id in order. It builds the binding only if all five are
 * found and otherwise throws, naming the id that failed. getRoot returns that same root.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.me.R;

public final class ItemAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView readStateIv;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as XYRecordPlayer, so the layout must declare that class for rpv_title or bind fails
   * with ClassCastException on assignment.
   */
  @NonNull
  public final XYRecordPlayer rpvTitle;

  @NonNull
  public final TextView titleTv;

  private ItemAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv,
      @NonNull ImageView readStateIv, @NonNull RelativeLayout rlTitle,
      @NonNull XYRecordPlayer rpvTitle, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.readStateIv = readStateIv;
    this.rlTitle = rlTitle;
    this.rpvTitle = rpvTitle;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; parent, if given, only supplies
    // layout params unless attachToParent adds the root afterwards.
    View root = inflater.inflate(R.layout.item_answer, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup jumps past the return to the exception below, with id still set to
    // that lookup.
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      // The field name readStateIv comes from the id readState_iv, so renaming either breaks the
      // link between them.
      id = R.id.readState_iv;
      ImageView readStateIv = ViewBindings.findChildViewById(rootView, id);
      if (readStateIv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rpv_title;
      XYRecordPlayer rpvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rpvTitle == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemAnswerBinding((LinearLayout) rootView, dateTv, readStateIv, rlTitle, rpvTitle,
          titleTv);
    }
    // Example: if title_tv alone is missing, the first four lookups succeed, id is R.id.title_tv,
    // and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
