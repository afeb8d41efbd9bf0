/*
 * Holds typed references to the views of the fragment_burst_detail layout, so callers can reach
 * them without doing their own lookups. Either inflate overload builds the view tree and passes
 * its root to bind, while bind alone wraps a tree that already exists. Every route ends in the
 * private constructor, which only stores the references. bind looks up thirteen child views by ID
 * in a fixed order and stops at the first one that is absent, turning that ID into a
 * NullPointerException message. All fields are final, so one instance stays tied to one view tree.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.me.R;

public final class FragmentBurstDetailBinding implements ViewBinding {
  /**
   * The root of the inflated tree is kept private and handed out only by getRoot, which returns it
   * as a NestedScrollView rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout constrainLayout;

  @NonNull
  public final NineGridView imgBurst;

  @NonNull
  public final RelativeLayout rlFile;

  @NonNull
  public final TextView tvCheckExplain;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRelayStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final XYVideoPlayer videoplayer;

  @NonNull
  public final View view;

  /**
   * The constructor only stores the references. bind is its sole caller and passes only views it
   * has already checked are non-null, so the NonNull markers hold for each field.
   */
  private FragmentBurstDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout constrainLayout, @NonNull NineGridView imgBurst,
      @NonNull RelativeLayout rlFile, @NonNull TextView tvCheckExplain,
      @NonNull TextView tvCheckTime, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvRelayStatus, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName, @NonNull XYVideoPlayer videoplayer, @NonNull View view) {
    this.rootView = rootView;
    this.constrainLayout = constrainLayout;
    this.imgBurst = imgBurst;
    this.rlFile = rlFile;
    this.tvCheckExplain = tvCheckExplain;
    this.tvCheckTime = tvCheckTime;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvRelayStatus = tvRelayStatus;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.videoplayer = videoplayer;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBurstDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBurstDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are produced for that container, but
    // attachment is always refused here and done by hand below. That keeps the return value the
    // layout root itself, which bind needs, instead of the parent. parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_burst_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBurstDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the ID
    // whose lookup failed.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first null breaks out, so later views are never
      // searched. For example, if tv_date is absent, the six earlier lookups succeed, id is left
      // at R.id.tv_date, and the exception names that resource.
      id = R.id.constrain_layout;
      RelativeLayout constrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayout == null) {
        break missingId;
      }

      id = R.id.img_burst;
      NineGridView imgBurst = ViewBindings.findChildViewById(rootView, id);
      if (imgBurst == null) {
        break missingId;
      }

      id = R.id.rl_file;
      RelativeLayout rlFile = ViewBindings.findChildViewById(rootView, id);
      if (rlFile == null) {
        break missingId;
      }

      id = R.id.tv_check_explain;
      TextView tvCheckExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckExplain == null) {
        break missingId;
      }

      id = R.id.tv_check_time;
      TextView tvCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_relay_status;
      TextView tvRelayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRelayStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      XYVideoPlayer videoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast needs the layout's root to
      // be a NestedScrollView; any other root type would throw ClassCastException here.
      return new FragmentBurstDetailBinding((NestedScrollView) rootView, constrainLayout, imgBurst,
          rlFile, tvCheckExplain, tvCheckTime, tvContent, tvDate, tvRelayStatus, tvStatus, tvTitle,
          tvUserName, videoplayer, view);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows the ID as written in the layout rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
