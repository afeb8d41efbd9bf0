/*
 * Binds the rmcb_activity_cloud_manuscript_library layout, a LinearLayout root with a channel row,
 * two channel text views and a fragment container, to typed fields. inflate creates the tree and
 * bind resolves the four children. The ids channelLayout, currentChannelTv, switchChannelTv and
 * fl_container also appear in other bindings. Each bind searches only under its own root, so equal
 * ids in separate layouts do not clash.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbActivityCloudManuscriptLibraryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final AppCompatTextView currentChannelTv;

  /**
   * Bound from fl_container.
   */
  @NonNull
  public final FragmentContainerView flContainer;

  @NonNull
  public final AppCompatTextView switchChannelTv;

  private RmcbActivityCloudManuscriptLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout channelLayout, @NonNull AppCompatTextView currentChannelTv,
      @NonNull FragmentContainerView flContainer, @NonNull AppCompatTextView switchChannelTv) {
    this.rootView = rootView;
    this.channelLayout = channelLayout;
    this.currentChannelTv = currentChannelTv;
    this.flContainer = flContainer;
    this.switchChannelTv = switchChannelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityCloudManuscriptLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach. The caller must place getRoot in a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityCloudManuscriptLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root equal to the layout's top view. addView attaches it only when asked,
    // and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.rmcb_activity_cloud_manuscript_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityCloudManuscriptLibraryBinding bind(@NonNull View rootView) {
    int id;
    // The block exits normally only by returning. Any null lookup breaks out with id naming the
    // absent view. For example, a missing switchChannelTv leaves id equal to R.id.switchChannelTv
    // after the first three lookups succeed.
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

      id = R.id.fl_container;
      FragmentContainerView flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.switchChannelTv;
      AppCompatTextView switchChannelTv = ViewBindings.findChildViewById(rootView, id);
      if (switchChannelTv == null) {
        break missingId;
      }

      return new RmcbActivityCloudManuscriptLibraryBinding((LinearLayout) rootView, channelLayout,
          currentChannelTv, flContainer, switchChannelTv);
    }
    // The int id becomes a name such as package:id/entry so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
