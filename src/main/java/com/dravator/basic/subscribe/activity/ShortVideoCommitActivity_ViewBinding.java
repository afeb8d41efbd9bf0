/*
 * Connects ShortVideoCommitActivity to its layout: fourteen views are found by id and stored in
 * the activity's fields, and seven views get click listeners that all call the same onViewClicked,
 * which has to tell them apart by view id. Six of the clickable views are also fields, while
 * iv_back is only listened to. Each clickable view is kept in a field of this class so unbind can
 * detach its listener after nulling the activity's fields; unbind works once and then throws.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.dravator.basic.subscribe.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShortVideoCommitActivity_ViewBinding implements Unbinder {
  public ShortVideoCommitActivity target;

  /**
   * Holders for the clickable views; each is set in the constructor and cleared in unbind after
   * its listener is removed.
   */
  public View ivFileImageView;

  public View mChannelLayoutView;

  public View tvSaveView;

  public View tvSubmitView;

  public View llConnectActivityView;

  public View tvChangeCoverView;

  /**
   * iv_back has no activity field, so this is the only reference kept to it.
   */
  public View backView;

  @UiThread
  public ShortVideoCommitActivity_ViewBinding(ShortVideoCommitActivity target) {
    // Searches from the decor view, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it and calls it on click.
   */
  @UiThread
  public ShortVideoCommitActivity_ViewBinding(final ShortVideoCommitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or if the view is not of the given class.
    target.edFileName = Utils.findRequiredViewAsType(source,R.id.ed_file_name, "field 'edFileName'", EditText.class);
    target.mCardView = Utils.findRequiredViewAsType(source,R.id.cd_file_preview, "field 'mCardView'", CardView.class);
    // A clickable view with a field is looked up once, cast for the field, kept for unbind and
    // given a listener.
    view = Utils.findRequiredView(source,R.id.iv_file_image, "field 'ivFileImage' and method 'onViewClicked'");
    target.ivFileImage = Utils.castView(view,R.id.iv_file_image, "field 'ivFileImage'", ImageView.class);
    ivFileImageView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on tv_submit, for example,
    // fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectChannel = Utils.findRequiredViewAsType(source,R.id.tv_select_channel, "field 'tvSelectChannel'", TextView.class);
    target.edFileDesc = Utils.findRequiredViewAsType(source,R.id.ed_file_desc, "field 'edFileDesc'", EditText.class);
    view = Utils.findRequiredView(source,R.id.ll_channel_layout, "field 'mChannelLayout' and method 'onViewClicked'");
    target.mChannelLayout = Utils.castView(view,R.id.ll_channel_layout, "field 'mChannelLayout'", LinearLayout.class);
    mChannelLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDescCount = Utils.findRequiredViewAsType(source,R.id.tv_desc_count, "field 'tvDescCount'", TextView.class);
    target.tvTitleCount = Utils.findRequiredViewAsType(source,R.id.tv_title_count, "field 'tvTitleCount'", TextView.class);
    view = Utils.findRequiredView(source,R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view,R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source,R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view,R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so no cast check is made.
    target.dividerBelowMedia = Utils.findRequiredView(source,R.id.divider_below_media_name, "field 'dividerBelowMedia'");
    view = Utils.findRequiredView(source,R.id.ll_connect_activity, "field 'llConnectActivity' and method 'onViewClicked'");
    target.llConnectActivity = Utils.castView(view,R.id.ll_connect_activity, "field 'llConnectActivity'", LinearLayout.class);
    llConnectActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvConnectActivity = Utils.findRequiredViewAsType(source,R.id.tv_connect_activity, "field 'tvConnectActivity'", TextView.class);
    view = Utils.findRequiredView(source,R.id.tv_change_cover, "field 'tvChangeCover' and method 'onViewClicked'");
    target.tvChangeCover = Utils.castView(view,R.id.tv_change_cover, "field 'tvChangeCover'", TextView.class);
    tvChangeCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The label names only the method, since iv_back has no field to fill.
    view = Utils.findRequiredView(source,R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoCommitActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first, so it no longer holds any of the views.
    target.edFileName = null;
    target.mCardView = null;
    target.ivFileImage = null;
    target.tvSelectChannel = null;
    target.edFileDesc = null;
    target.mChannelLayout = null;
    target.tvDescCount = null;
    target.tvTitleCount = null;
    target.tvSave = null;
    target.tvSubmit = null;
    target.dividerBelowMedia = null;
    target.llConnectActivity = null;
    target.tvConnectActivity = null;
    target.tvChangeCover = null;

    // Each holder is dereferenced without a null check; all of them are set by the constructor.
    ivFileImageView.setOnClickListener(null);
    ivFileImageView = null;
    mChannelLayoutView.setOnClickListener(null);
    mChannelLayoutView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llConnectActivityView.setOnClickListener(null);
    llConnectActivityView = null;
    tvChangeCoverView.setOnClickListener(null);
    tvChangeCoverView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
