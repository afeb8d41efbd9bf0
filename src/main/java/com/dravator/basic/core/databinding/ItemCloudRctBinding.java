/*
 * Binds the item_cloud_rct layout: a RelativeLayout root with an enterprise logo, two further
 * images, a tag list, the enterprise name, a position text and a treatment text. inflate builds
 * the view tree and hands it to bind, which looks up all seven children in turn and passes them to
 * the private constructor. The first absent child stops the lookups and turns into a
 * NullPointerException naming its id, so a partly filled binding is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemCloudRctBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivEnterpriseLogo;

  @NonNull
  public final ImageView ivFamousBusiness;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final SpannableTextView tvPosition;

  @NonNull
  public final TextView tvTreatment;

  /**
   * Only bind calls this, after every lookup succeeded; the fields are final and never reassigned.
   */
  private ItemCloudRctBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView ivEnterpriseLogo,
      @NonNull ImageView ivFamousBusiness, @NonNull ImageView ivRecommend,
      @NonNull RecyclerView rvTags, @NonNull TextView tvEnterpriseName,
      @NonNull SpannableTextView tvPosition, @NonNull TextView tvTreatment) {
    this.rootView = rootView;
    this.ivEnterpriseLogo = ivEnterpriseLogo;
    this.ivFamousBusiness = ivFamousBusiness;
    this.ivRecommend = ivRecommend;
    this.rvTags = rvTags;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvPosition = tvPosition;
    this.tvTreatment = tvTreatment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudRctBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudRctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item's RelativeLayout rather than parent;
    // parent, if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.item_cloud_rct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudRctBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets one throw site serve all seven checks. id is reassigned before each
    // lookup, so when, say, the tag list is missing, id is R.id.rv_tags and the later lookups are
    // skipped.
    missingId: {
      id = R.id.iv_enterprise_logo;
      // The lookup is generic and takes its type from the variable, so a view with this id that is
      // not an RCImageView fails with ClassCastException rather than null.
      RCImageView ivEnterpriseLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterpriseLogo == null) {
        break missingId;
      }

      id = R.id.iv_famous_business;
      ImageView ivFamousBusiness = ViewBindings.findChildViewById(rootView, id);
      if (ivFamousBusiness == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_name;
      TextView tvEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      SpannableTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_treatment;
      TextView tvTreatment = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatment == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root cast requires the layout
      // root to be a RelativeLayout.
      return new ItemCloudRctBinding((RelativeLayout) rootView, ivEnterpriseLogo, ivFamousBusiness,
          ivRecommend, rvTags, tvEnterpriseName, tvPosition, tvTreatment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
