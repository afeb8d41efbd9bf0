/*
 * View holder for the central manuscript library layout. It has a LinearLayout root with six
 * required children: a LinearLayout, two AppCompatTextViews, a SegmentTabLayout, a ViewPager2 and
 * an AppCompatImageView. The inflate overloads create the root and pass it to bind. bind resolves
 * the six ids one after another and returns the binding only when every one is found.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.dravator.rmcb.R;

public final class RmcbActivityCentralManuscriptLibrary2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final AppCompatTextView currentChannelTv;

  @NonNull
  public final AppCompatTextView switchChannelTv;

  /**
   * Typed as the library's SegmentTabLayout class itself, so its own API is available without a
   * cast.
   */
  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final AppCompatImageView workAddIv;

  private RmcbActivityCentralManuscriptLibrary2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout channelLayout, @NonNull AppCompatTextView currentChannelTv,
      @NonNull AppCompatTextView switchChannelTv, @NonNull SegmentTabLayout tabLayout,
      @NonNull ViewPager2 viewpager, @NonNull AppCompatImageView workAddIv) {
    this.rootView = rootView;
    this.channelLayout = channelLayout;
    this.currentChannelTv = currentChannelTv;
    this.switchChannelTv = switchChannelTv;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
    this.workAddIv = workAddIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityCentralManuscriptLibrary2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The returned root has no parent until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityCentralManuscriptLibrary2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added by hand, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.rmcb_activity_central_manuscript_library2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityCentralManuscriptLibrary2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.channelLayout;
      // Lookups run in field order. The first one that returns null ends the block with id still
      // set to that view's id.
      LinearLayout channelLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelLayout == null) {
        break missingId;
      }

      id = R.id.currentChannelTv;
      AppCompatTextView currentChannelTv = ViewBindings.findChildViewById(rootView, id);
      if (currentChannelTv == null) {
        break missingId;
      }

      id = R.id.switchChannelTv;
      AppCompatTextView switchChannelTv = ViewBindings.findChildViewById(rootView, id);
      if (switchChannelTv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The cast on assignment fails with ClassCastException if the layout holds a view of another
      // class under this id.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.workAddIv;
      AppCompatImageView workAddIv = ViewBindings.findChildViewById(rootView, id);
      if (workAddIv == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new RmcbActivityCentralManuscriptLibrary2Binding((LinearLayout) rootView, channelLayout,
          currentChannelTv, switchChannelTv, tabLayout, viewpager, workAddIv);
    }
    // Example: channelLayout through tabLayout are found but viewpager is not. id is then
    // R.id.viewpager, and that resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
