/*
 * ButterKnife binding that adds ckHeader on top of the parent binding and clears it on unbind
 * before the parent clears its own views.
 */
package com.dravator.basic.main.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.dravator.basic.main.R;

import butterknife.internal.Utils;

public class MainCanKaoFragment_ViewBinding extends MainFragment_ViewBinding {

    /**
     * Kept apart from the parent's target reference; it is nulled on unbind, which is how a second
     * unbind is detected and rejected.
     */
    public MainCanKaoFragment target2;

    @UiThread
    public MainCanKaoFragment_ViewBinding(MainCanKaoFragment target, View source) {
        super(target, source);

        this.target2 = target;
        // Throws when the layout lacks this id or the view there is not an ImageView.
        target2.ckHeader = Utils.findRequiredViewAsType(source, R.id.ck_iv_main_header, "field 'ckHeader'", ImageView.class);
    }

    @Override
    public void unbind() {
        MainCanKaoFragment target = this.target2;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target2 = null;

        target.ckHeader = null;

        super.unbind();
    }
}
