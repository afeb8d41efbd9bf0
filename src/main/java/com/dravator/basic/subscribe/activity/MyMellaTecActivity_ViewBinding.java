/*
 * Looks up eight views of MyMellaTecActivity by id in a source view and assigns them to the
 * activity's fields. It then attaches debouncing listeners on the clickable views that forward to
 * the activity. unbind may run only once; it nulls those fields and removes the listeners.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.subscribe.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the toolbar and media picker views of MyMellaTecActivity and routes four clicks to onClick.
 */
public class MyMellaTecActivity_ViewBinding implements Unbinder {
  public MyMellaTecActivity target;

  /**
   * Binding-side references to the clickable views, kept so unbind can remove their listeners.
   * viewMediaChange has no matching activity field, so this is its only reference.
   */
  public View viewMediaContainer;

  public View viewLeftBtn;

  public View viewRightBtn;

  public View viewMediaChange;

  @UiThread
  public MyMellaTecActivity_ViewBinding(MyMellaTecActivity target) {
    // Searches the whole decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMellaTecActivity_ViewBinding(final MyMellaTecActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_my_pai_list, "field 'llPaiMediaContainer' and method 'onClick'");
    target.llPaiMediaContainer = Utils.castView(view, R.id.ll_my_pai_list, "field 'llPaiMediaContainer'", RelativeLayout.class);
    viewMediaContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMediaName = Utils.findRequiredViewAsType(source, R.id.tv_media_name, "field 'tvMediaName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onClick'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
    viewLeftBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onClick'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
    viewRightBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTextView'", TextView.class);
    // Bound as a plain View with no cast. The activity uses it as the picker's drop-down anchor.
    target.divider = Utils.findRequiredView(source, R.id.v_divider, "field 'divider'");
    // Looked up only to attach a listener; the description names just the method, so a missing
    // view reports that method in the error.
    view = Utils.findRequiredView(source, R.id.iv_media_change, "method 'onClick'");
    viewMediaChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMellaTecActivity target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPaiMediaContainer = null;
    target.tvMediaName = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.tvCancel = null;
    target.rightTv = null;
    target.titleTextView = null;
    target.divider = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    viewMediaContainer.setOnClickListener(null);
    viewMediaContainer = null;
    viewLeftBtn.setOnClickListener(null);
    viewLeftBtn = null;
    viewRightBtn.setOnClickListener(null);
    viewRightBtn = null;
    viewMediaChange.setOnClickListener(null);
    viewMediaChange = null;
  }
}
