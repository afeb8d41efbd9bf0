/*
 * Connects a UrlFragment to its inflated layout. The constructor looks up nine views by id into
 * the fragment's fields and routes clicks on the left, right and share buttons to the fragment's
 * single click method. unbind undoes this once, nulling the fields and detaching all three
 * listeners.
 */
package com.dravator.basic.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravator.basic.main.R;

public class UrlFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the binding was already released.
   */
  public UrlFragment target;

  /**
   * The three button views are kept here so unbind can detach their listeners after the fragment's
   * own fields are nulled.
   */
  public View leftBtnView;

  public View rightBtnView;

  public View shareBtnView;

  /**
   * Each lookup throws if its id is missing from source, so the layout must define all nine ids.
   * castView also fails if a button id names a view that is not an ImageButton.
   */
  @UiThread
  public UrlFragment_ViewBinding(final UrlFragment target, View source) {
    this.target = target;

    target.pageContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'pageContainer'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'click'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
    leftBtnView = view;
    // All three buttons share target.click, which receives the tapped view so the handler can tell
    // the buttons apart. The debouncing wrapper drops a click that follows too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'click'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The view at ll_top_title must be a FrameLayout for this cast to succeed.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_title, "field 'appBarLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'share_btn' and method 'click'");
    target.share_btn = Utils.castView(view, R.id.share_btn, "field 'share_btn'", ImageButton.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'mLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UrlFragment target = this.target;
    // Guards against a second unbind, since the first call already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageContainer = null;
    target.leftBtn = null;
    target.titleTv = null;
    target.rightBtn = null;
    target.progressBar = null;
    target.appBarLayout = null;
    target.share_btn = null;
    target.right_layout = null;
    target.mLayout = null;

    // Listeners are removed so the views no longer reach the fragment through the captured target.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
  }
}
