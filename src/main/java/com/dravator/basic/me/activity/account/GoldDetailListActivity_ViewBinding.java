/*
 * Adds the right text view of GoldDetailListActivity to the base account-list binding. The super
 * constructor binds the base views first, and unbind clears this class's field before the base
 * ones.
 */
package com.dravator.basic.me.activity.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.dravator.basic.me.R;

import butterknife.internal.Utils;

public class GoldDetailListActivity_ViewBinding extends AccountListBaseActivity_ViewBinding {
    /**
     * Kept apart from the base class's own target reference so that each level can detect a
     * repeated unbind.
     */
    public GoldDetailListActivity detailTarget;

    @UiThread
    public GoldDetailListActivity_ViewBinding(GoldDetailListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoldDetailListActivity_ViewBinding(GoldDetailListActivity target, View source) {
        super(target, source);
        this.detailTarget = target;
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    }

    @Override
    public void unbind() {
        GoldDetailListActivity target = this.detailTarget;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.detailTarget = null;
        target.rightTv = null;
        super.unbind();
    }
}
