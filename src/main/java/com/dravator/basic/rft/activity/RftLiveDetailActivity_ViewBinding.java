/*
 * Binds the views of an RftLiveDetailActivity into its fields with ButterKnife's lookup helpers,
 * and wires the tv_activity tap to the activity's onViewClick. Construction fills the fields.
 * unbind later clears them and detaches the click listener, and it may run only once.
 */
package com.dravator.basic.rft.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.rft.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RftLiveDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how unbind detects a second call.
   */
  public RftLiveDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  public View tvActivityView;

  @UiThread
  public RftLiveDetailActivity_ViewBinding(RftLiveDetailActivity target) {
    // Searches the activity window's whole decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RftLiveDetailActivity_ViewBinding(final RftLiveDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing from source
    // or the view has a different type.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoPlayer'", XYVideoPlayer.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_video_share, "field 'ivShare'", ImageView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_activity, "field 'tv_activity' and method 'onViewClick'");
    target.tv_activity = Utils.castView(view, R.id.tv_activity, "field 'tv_activity'", TextView.class);
    tvActivityView = view;
    // The debouncing listener ignores a repeat tap until the previous one has been handled, then
    // forwards the tapped view to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RftLiveDetailActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.back = null;
    target.ivShare = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.emptyLayout = null;
    target.tv_activity = null;

    tvActivityView.setOnClickListener(null);
    tvActivityView = null;
  }
}
