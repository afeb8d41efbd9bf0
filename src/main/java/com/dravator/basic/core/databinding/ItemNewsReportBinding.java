/*
 * Holds typed references to the icon and name views of a report item whose root is a
 * RelativeLayout. The inflate overloads load R.layout.item_news_report and hand it to bind, which
 * finds both children, fails on the first absent one, and otherwise constructs the holder.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemNewsReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Same reference as rootView, taken from the root instead of being found by id.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tvName;

  private ItemNewsReportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
      @NonNull RelativeLayout llRoot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llRoot = llRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes yield no LayoutParams until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsReportBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // This step does no lookup and does not change id, since the root cannot be missing; a
      // failure on tv_name still reports tv_name, and a failure on img_icon reports img_icon.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemNewsReportBinding((RelativeLayout) rootView, imgIcon, llRoot, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
