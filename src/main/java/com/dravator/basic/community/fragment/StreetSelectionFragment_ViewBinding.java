/*
 * Connects StreetSelectionFragment to its inflated layout. The constructor looks up each view by
 * id, checks it is the right type, and stores it in the fragment field. It also sends clicks on
 * the close and edit views to the fragment's onClick. unbind reverses all of this, and calling it
 * a second time throws.
 */
package com.dravator.basic.community.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravator.basic.community.R;
import com.dravator.basic.community.widget.MaxHeightRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StreetSelectionFragment_ViewBinding implements Unbinder {
    public StreetSelectionFragment target;

    public View ivCloseView;
    public View tvEditView;

    @UiThread
    public StreetSelectionFragment_ViewBinding(final StreetSelectionFragment target, View source) {
        this.target = target;

        View view;
        // Fails with the given description if the id is missing from the layout, so the layout
        // must contain every bound view.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        // This debouncing listener runs before onClick, and onClick then applies its own
        // quick-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        tvEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rvMyStreet = Utils.findRequiredViewAsType(source, R.id.rv_my_street, "field 'rvMyStreet'", MaxHeightRecyclerView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.vpStreet = Utils.findRequiredViewAsType(source, R.id.vp_street, "field 'vpStreet'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StreetSelectionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind hits the
        // IllegalStateException above.
        this.target = null;

        target.ivClose = null;
        target.tvEdit = null;
        target.rvMyStreet = null;
        target.magicIndicator = null;
        target.vpStreet = null;

        // Removes the listeners, so views that outlive the binding no longer hold a reference to
        // the fragment.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvEditView.setOnClickListener(null);
        tvEditView = null;
    }
}
