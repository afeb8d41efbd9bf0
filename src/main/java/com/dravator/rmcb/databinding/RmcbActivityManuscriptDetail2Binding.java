/*
 * Holds typed references to the views of the manuscript detail layout: a NestedScrollView root
 * with six TextViews and one FrameLayout. Both inflate overloads end in bind, and bind can also be
 * called on a view tree built elsewhere. bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find. A binding object therefore only exists
 * when all seven child fields hold a view.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbActivityManuscriptDetail2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final TextView channelNameTv;

  @NonNull
  public final TextView channelTv;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView nodeTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only way to build one, and it passes only views it has already checked
   * for null.
   */
  private RmcbActivityManuscriptDetail2Binding(@NonNull NestedScrollView rootView,
      @NonNull TextView authorTv, @NonNull TextView channelNameTv, @NonNull TextView channelTv,
      @NonNull FrameLayout frameLayout, @NonNull TextView nodeTv, @NonNull TextView timeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.channelNameTv = channelNameTv;
    this.channelTv = channelTv;
    this.frameLayout = frameLayout;
    this.nodeTv = nodeTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityManuscriptDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityManuscriptDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so parent only supplies the
    // root's layout params. The inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.rmcb_activity_manuscript_detail2, parent, false);
    // A true flag needs a non-null parent; with null parent the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityManuscriptDetail2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several views are missing only the first is
      // reported. With authorTv present and channelNameTv absent, id holds R.id.channelNameTv when
      // the break fires.
      id = R.id.authorTv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.channelNameTv;
      TextView channelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (channelNameTv == null) {
        break missingId;
      }

      id = R.id.channelTv;
      TextView channelTv = ViewBindings.findChildViewById(rootView, id);
      if (channelTv == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.nodeTv;
      TextView nodeTv = ViewBindings.findChildViewById(rootView, id);
      if (nodeTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a NestedScrollView; any other root type throws
      // ClassCastException here, after all seven children were found.
      return new RmcbActivityManuscriptDetail2Binding((NestedScrollView) rootView, authorTv,
          channelNameTv, channelTv, frameLayout, nodeTv, timeTv, titleTv);
    }
    // getResourceName gives the package:type/entry form, so the message ends in a name such as
    // id/channelNameTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
