/*
 * Connects JiaXiuGuiYangHotDetailActivity's image views and empty layout to its content view, and
 * routes taps on the back image to the activity's myClick. The view holding that listener is also
 * kept in backView, so unbind can detach it after the activity fields are cleared. Unbind may run
 * only once.
 */
package com.dravator.basic.news.detail;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class JiaXiuGuiYangHotDetailActivity_ViewBinding implements Unbinder {

    public JiaXiuGuiYangHotDetailActivity target;

    public View backView;

    @UiThread
    public JiaXiuGuiYangHotDetailActivity_ViewBinding(JiaXiuGuiYangHotDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JiaXiuGuiYangHotDetailActivity_ViewBinding(final JiaXiuGuiYangHotDetailActivity target, View source) {
        this.target = target;

        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
        target.ivText = Utils.findRequiredViewAsType(source, R.id.iv_text, "field 'ivText'", ImageView.class);

        // The back view is fetched untyped so that the same instance can be cast into ivBack and
        // also given the click listener.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'myClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener ignores repeated clicks fired in quick succession, so a double
        // tap does not run myClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myClick(v);
            }
        });

        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JiaXiuGuiYangHotDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivTop = null;
        target.ivText = null;
        target.ivBack = null;
        target.emptyView = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
