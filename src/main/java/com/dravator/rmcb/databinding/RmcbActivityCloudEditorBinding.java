/*
 * Gives typed access to the rmcb_activity_cloud_editor layout, whose ConstraintLayout root holds a
 * channel row, two channel text views, three material cards and a text view. inflate creates the
 * tree and hands it to bind. bind resolves the seven children one by one and builds the instance
 * only when all are present. A missing child throws with its resource name, so holders can use
 * every field without null checks.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravator.rmcb.R;

public final class RmcbActivityCloudEditorBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so a root of any other type
   * throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final AppCompatTextView currentChannelTv;

  /**
   * Bound from materialCardView_cloud. The two cards below come from materialCardView_personal and
   * materialCardView_wait, so the ids use underscores while the field names are camel case.
   */
  @NonNull
  public final MaterialCardView materialCardViewCloud;

  @NonNull
  public final MaterialCardView materialCardViewPersonal;

  @NonNull
  public final MaterialCardView materialCardViewWait;

  @NonNull
  public final AppCompatTextView switchChannelTv;

  /**
   * A plain TextView from tv_count, unlike the AppCompatTextView fields. A layout that declares it
   * with a different class still passes the null check but fails on the assignment cast.
   */
  @NonNull
  public final TextView tvCount;

  private RmcbActivityCloudEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout channelLayout, @NonNull AppCompatTextView currentChannelTv,
      @NonNull MaterialCardView materialCardViewCloud,
      @NonNull MaterialCardView materialCardViewPersonal,
      @NonNull MaterialCardView materialCardViewWait, @NonNull AppCompatTextView switchChannelTv,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.channelLayout = channelLayout;
    this.currentChannelTv = currentChannelTv;
    this.materialCardViewCloud = materialCardViewCloud;
    this.materialCardViewPersonal = materialCardViewPersonal;
    this.materialCardViewWait = materialCardViewWait;
    this.switchChannelTv = switchChannelTv;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityCloudEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The result is detached, and its root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityCloudEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that root is this layout's top view, which bind needs. attachToParent
    // then decides whether addView runs, and it throws on a null parent.
    View root = inflater.inflate(R.layout.rmcb_activity_cloud_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityCloudEditorBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in the order of the fields. Whichever fails first sets id, so only the
    // earliest missing view is reported, even if several are absent.
    missingId: {
      id = R.id.channelLayout;
      LinearLayout channelLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelLayout == null) {
        break missingId;
      }

      id = R.id.currentChannelTv;
      AppCompatTextView currentChannelTv = ViewBindings.findChildViewById(rootView, id);
      if (currentChannelTv == null) {
        break missingId;
      }

      id = R.id.materialCardView_cloud;
      MaterialCardView materialCardViewCloud = ViewBindings.findChildViewById(rootView, id);
      if (materialCardViewCloud == null) {
        break missingId;
      }

      id = R.id.materialCardView_personal;
      MaterialCardView materialCardViewPersonal = ViewBindings.findChildViewById(rootView, id);
      if (materialCardViewPersonal == null) {
        break missingId;
      }

      id = R.id.materialCardView_wait;
      MaterialCardView materialCardViewWait = ViewBindings.findChildViewById(rootView, id);
      if (materialCardViewWait == null) {
        break missingId;
      }

      id = R.id.switchChannelTv;
      AppCompatTextView switchChannelTv = ViewBindings.findChildViewById(rootView, id);
      if (switchChannelTv == null) {
        break missingId;
      }

      // Last lookup. If only tv_count is missing, the six earlier views are found and then
      // discarded when the exception is thrown.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new RmcbActivityCloudEditorBinding((ConstraintLayout) rootView, channelLayout,
          currentChannelTv, materialCardViewCloud, materialCardViewPersonal, materialCardViewWait,
          switchChannelTv, tvCount);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id does not belong to
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
