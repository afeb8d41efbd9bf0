/*
 * Extends the account-list base binding with the llSelect view of PresentListActivity. The base
 * constructor runs first and binds the shared fields. unbind clears llSelect, then hands over to
 * the base unbind, and throws if the binding was already cleared.
 */
package com.dravator.basic.me.activity.account;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dravator.basic.me.R;

public class PresentListActivity_ViewBinding extends AccountListBaseActivity_ViewBinding {
  public PresentListActivity target6;

  @UiThread
  public PresentListActivity_ViewBinding(PresentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PresentListActivity_ViewBinding(PresentListActivity target, View source) {
    super(target, source);

    this.target6 = target;

    // ll_select is required, so a layout without it fails at bind time.
    target.llSelect = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect'");
  }

  @Override
  public void unbind() {
    PresentListActivity target = this.target6;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target6 = null;

    target.llSelect = null;

    // The subclass field is cleared before the base releases its own bindings.
    super.unbind();
  }
}
