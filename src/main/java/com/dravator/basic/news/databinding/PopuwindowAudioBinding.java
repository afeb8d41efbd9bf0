/*
 * Binds the audio popup layout: a RecyclerView and a TextView found by id under a RelativeLayout
 * root. bind resolves them in order and throws with the missing id if one is absent. It stores the
 * root twice: once as the private field that getRoot returns and once as the public rootView
 * field.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class PopuwindowAudioBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root separate from the public rootView field. Both
   * hold the same object after bind.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RecyclerView rcvAudioList;

  /**
   * The public name for the root view. bind passes the same root here as it passes to rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvPopTop;

  private PopuwindowAudioBinding(@NonNull RelativeLayout rootView_,
      @NonNull RecyclerView rcvAudioList, @NonNull RelativeLayout rootView,
      @NonNull TextView tvPopTop) {
    this.rootView_ = rootView_;
    this.rcvAudioList = rcvAudioList;
    this.rootView = rootView;
    this.tvPopTop = tvPopTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PopuwindowAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popuwindow_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rcv_audio_list;
      RecyclerView rcvAudioList = ViewBindings.findChildViewById(rootView, id);
      if (rcvAudioList == null) {
        break missingId;
      }

      // This local is the root cast once. The constructor then receives the root again through a
      // second cast as its first argument, so both fields match.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_pop_top;
      TextView tvPopTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTop == null) {
        break missingId;
      }

      return new PopuwindowAudioBinding((RelativeLayout) rootView, rcvAudioList, rootView_,
          tvPopTop);
    }
    // Example: a layout that lacks tv_pop_top reaches this line with id equal to R.id.tv_pop_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
