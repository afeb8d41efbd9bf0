/*
 * Binds the news_item_two_photo layout, keeping references to its RelativeLayout root and nine
 * required children: two picture containers with their RCImageView pictures, a photo group, a
 * SpannableTextView title, an appointment text, a live-state image and a voice view. inflate
 * creates the layout and hands its root to bind. bind checks each id in turn, reuses the root
 * itself as rlItemRoot, and either returns a binding or throws a NullPointerException naming the
 * first absent id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemTwoPhotoBinding implements ViewBinding {
  /**
   * getRoot returns this view, and rlItemRoot refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final ConstraintLayout ivNewsLayout1;

  @NonNull
  public final ConstraintLayout ivNewsLayout2;

  @NonNull
  public final RCImageView ivNewsPic1;

  @NonNull
  public final RCImageView ivNewsPic2;

  @NonNull
  public final LinearLayout newsSummaryPhotoIvGroup;

  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  @NonNull
  public final TextView tvTwoAppointment;

  @NonNull
  public final View viewVoice;

  /**
   * Only bind calls this constructor, and it passes the same RelativeLayout as both rootView and
   * rlItemRoot.
   */
  private NewsItemTwoPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLiveState,
      @NonNull ConstraintLayout ivNewsLayout1, @NonNull ConstraintLayout ivNewsLayout2,
      @NonNull RCImageView ivNewsPic1, @NonNull RCImageView ivNewsPic2,
      @NonNull LinearLayout newsSummaryPhotoIvGroup, @NonNull RelativeLayout rlItemRoot,
      @NonNull SpannableTextView tvNewsTitle, @NonNull TextView tvTwoAppointment,
      @NonNull View viewVoice) {
    this.rootView = rootView;
    this.ivLiveState = ivLiveState;
    this.ivNewsLayout1 = ivNewsLayout1;
    this.ivNewsLayout2 = ivNewsLayout2;
    this.ivNewsPic1 = ivNewsPic1;
    this.ivNewsPic2 = ivNewsPic2;
    this.newsSummaryPhotoIvGroup = newsSummaryPhotoIvGroup;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTwoAppointment = tvTwoAppointment;
    this.viewVoice = viewVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTwoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTwoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the layout root rather than the parent, which is what bind
    // must receive; attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.news_item_two_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTwoPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failure: a failed lookup breaks out with id still
    // set to the missing view's id, which skips the return.
    missingId: {
      id = R.id.iv_live_state;
      ImageView ivLiveState = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveState == null) {
        break missingId;
      }

      id = R.id.iv_news_layout1;
      ConstraintLayout ivNewsLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsLayout1 == null) {
        break missingId;
      }

      id = R.id.iv_news_layout2;
      ConstraintLayout ivNewsLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsLayout2 == null) {
        break missingId;
      }

      id = R.id.iv_news_pic1;
      RCImageView ivNewsPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic1 == null) {
        break missingId;
      }

      id = R.id.iv_news_pic2;
      RCImageView ivNewsPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic2 == null) {
        break missingId;
      }

      id = R.id.news_summary_photo_iv_group;
      LinearLayout newsSummaryPhotoIvGroup = ViewBindings.findChildViewById(rootView, id);
      if (newsSummaryPhotoIvGroup == null) {
        break missingId;
      }

      // There is no lookup here because the root itself serves as rlItemRoot, so it needs no null
      // check; the cast throws ClassCastException if the root is another view type.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_two_appointment;
      TextView tvTwoAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoAppointment == null) {
        break missingId;
      }

      id = R.id.view_voice;
      View viewVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      return new NewsItemTwoPhotoBinding((RelativeLayout) rootView, ivLiveState, ivNewsLayout1,
          ivNewsLayout2, ivNewsPic1, ivNewsPic2, newsSummaryPhotoIvGroup, rlItemRoot, tvNewsTitle,
          tvTwoAppointment, viewVoice);
    }
    // getResourceName turns the numeric id into a package:type/entry name. For example, if
    // iv_news_pic1 is found but iv_news_pic2 is not, id was last set to R.id.iv_news_pic2, and the
    // message ends with id/iv_news_pic2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
