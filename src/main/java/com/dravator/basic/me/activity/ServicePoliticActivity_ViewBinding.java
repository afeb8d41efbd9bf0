/*
 * Assigns ServicePoliticActivity's close button, tab indicator and ViewPager from the layout, and
 * nulls them again in unbind. No click listeners are bound here; the activity sets the close
 * button's listener itself. Each lookup fails if the id is missing or the view has another type.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dravator.basic.me.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ServicePoliticActivity_ViewBinding implements Unbinder {
    public ServicePoliticActivity target;

    @UiThread
    public ServicePoliticActivity_ViewBinding(ServicePoliticActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServicePoliticActivity_ViewBinding(ServicePoliticActivity target, View source) {
        this.target = target;

        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_title, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServicePoliticActivity target = this.target;
        // unbind clears target first, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.magicIndicator = null;
        target.viewPager = null;
    }
}
