/*
 * Fills MyCollectActivity's annotated view fields from a source view and routes clicks on the edit
 * area, back icon and comment icon to onViewClick. The constructor looks up each required view by
 * id and keeps the three clickable views. unbind later detaches their listeners, clears every
 * field, and can succeed only once.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyCollectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind finds null and throws.
   */
  public MyCollectActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  public View editLlView;

  public View leftBackIvView;

  public View rightCommentView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each description string names the field, and the method where one exists, for the error raised
   * when a required view is absent or has the wrong type.
   */
  @UiThread
  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    target.mIndicatorTitle = Utils.findRequiredViewAsType(source, R.id.magic_title, "field 'mIndicatorTitle'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.edit_ll, "field 'edit_ll' and method 'onViewClick'");
    target.edit_ll = Utils.castView(view, R.id.edit_ll, "field 'edit_ll'", LinearLayout.class);
    editLlView = view;
    // All three clickable views forward to the same onViewClick, which tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
    target.edit_iv = Utils.findRequiredViewAsType(source, R.id.edit_iv, "field 'edit_iv'", ImageView.class);
    target.edit_tv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'edit_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_back_iv, "field 'left_back_iv' and method 'onViewClick'");
    target.left_back_iv = Utils.castView(view, R.id.left_back_iv, "field 'left_back_iv'", ImageView.class);
    leftBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
    target.llChildEdit = Utils.findRequiredViewAsType(source, R.id.ll_child_edit, "field 'llChildEdit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.right_comment, "field 'right_comment' and method 'onViewClick'");
    target.right_comment = Utils.castView(view, R.id.right_comment, "field 'right_comment'", ImageView.class);
    rightCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
  }

  /**
   * Throws IllegalStateException if the bindings were already cleared. Otherwise it nulls the
   * target's fields first, then removes and drops the three listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicatorTitle = null;
    target.mViewPager = null;
    target.edit_ll = null;
    target.edit_iv = null;
    target.edit_tv = null;
    target.left_back_iv = null;
    target.llChildEdit = null;
    target.right_comment = null;

    editLlView.setOnClickListener(null);
    editLlView = null;
    leftBackIvView.setOnClickListener(null);
    leftBackIvView = null;
    rightCommentView.setOnClickListener(null);
    rightCommentView = null;
  }
}
