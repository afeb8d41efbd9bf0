/*
 * ButterKnife binding for CommunityFragment. It finds the street label, empty view, tab indicator,
 * pager and publish image in the inflated layout and assigns them to the fragment's fields. Taps
 * on the street label and the image go through debouncing listeners to onViewClicked. unbind runs
 * once, clearing every field and detaching both listeners.
 */
package com.dravator.basic.community.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.community.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CommunityFragment_ViewBinding implements Unbinder {


    public CommunityFragment target;
    /**
     * The two clickable views are kept so unbind can remove their listeners after the fragment's
     * fields are cleared.
     */
    public View locationStreetView;
    public View publicImgView;

    @UiThread
    public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
        this.target = target;
        int locationViewId = R.id.location_street;
        // A missing id throws at bind time; the message names both the field and the click method.
        View locationView = Utils.findRequiredView(source, locationViewId, "field 'location_street' and method 'onViewClicked'");
        target.location_street = Utils.castView(locationView, locationViewId, "field 'location_street'",
                TextView.class);
        locationStreetView = locationView;
        locationView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", EmptyLayout.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        int publicImgViewId = R.id.public_img;
        View publicImgView = Utils.findRequiredView(source, publicImgViewId, "field 'public_img' and method 'onViewClicked'");
        target.public_img = Utils.castView(publicImgView, publicImgViewId, "field 'public_img'", ImageView.class);
        // The local variable hides the field, so "this." is needed to store it.
        this.publicImgView = publicImgView;
        publicImgView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.location_street = null;
        target.empty_view = null;
        target.magicIndicator = null;
        target.viewPager = null;
        target.public_img = null;
        // Removing the listeners releases the anonymous classes that still reference the fragment.
        locationStreetView.setOnClickListener(null);
        locationStreetView = null;
        publicImgView.setOnClickListener(null);
        publicImgView = null;
    }
}
