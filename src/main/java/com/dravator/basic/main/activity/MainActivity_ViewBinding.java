/*
 * Binds MainActivity's view fields to views found by id, and clears them again, following the
 * ButterKnife Unbinder contract. The one-argument constructor searches the activity window's decor
 * view, while the two-argument form accepts any root. findRequiredViewAsType throws if an id is
 * missing or has an unexpected class, and the quoted field description appears in that error.
 * unbind can succeed only once; after that target is null and a second call throws
 * IllegalStateException.
 */
package com.dravator.basic.main.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.common.widget.NoScrollViewPager;
import com.dravator.basic.main.R;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.viewPagerMain = Utils.findRequiredViewAsType(source, R.id.view_pager_main, "field 'viewPagerMain'", NoScrollViewPager.class);
        target.magicIndicatorMain = Utils.findRequiredViewAsType(source, R.id.magic_indicator_main, "field 'magicIndicatorMain'", MagicIndicator.class);
        target.viewAcr = Utils.findRequiredViewAsType(source, R.id.view_acr, "field 'viewAcr'", ImageView.class);
        target.viewAcrEerDuoSi = Utils.findRequiredViewAsType(source, R.id.view_acr_eerduosi, "field 'viewAcrEerDuoSi'", ImageView.class);
        // This view is bound as a plain View, so no class check is applied to it.
        target.viewAcrShadow = Utils.findRequiredView(source, R.id.view_acr_shadow, "field 'viewAcrShadow'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPagerMain = null;
        target.magicIndicatorMain = null;
        target.viewAcr = null;
        target.viewAcrEerDuoSi = null;
        target.viewAcrShadow = null;
    }
}
