/*
 * ButterKnife binding for ChangeBbsFragment: it looks up the required recycler view and empty
 * layout and stores them in the fragment. There are no click listeners, so unbind only sets the
 * two fields and the target to null.
 */
package com.dravator.basic.community.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.community.R;

import butterknife.internal.Utils;

public class ChangeBbsFragment_ViewBinding implements Unbinder {


    public ChangeBbsFragment target;

    @UiThread
    public ChangeBbsFragment_ViewBinding(ChangeBbsFragment target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
                RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeBbsFragment target = this.target;
        // A second unbind throws, because the target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recyclerView = null;
        target.emptyLayout = null;
    }
}
