/*
 * Connects the add-question screen's layout views to the fields of a PoliticAddQaActivity, and
 * sends clicks on the back button, the right-hand title text and the unit selector to its
 * onViewClicked. The constructor looks up each view by id under a root view, casts it and stores
 * it on the activity. For the three clickable views it also keeps its own reference, so unbind can
 * detach their listeners after the activity's fields are cleared. Build the binding on the UI
 * thread once the layout is set; unbind may run only once.
 */
package com.dravator.module_politics.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravator.basic.common.widget.MyToggleButton;
import com.dravator.module_politics.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PoliticAddQaActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
     * is detected.
     */
    public PoliticAddQaActivity target;

    /**
     * Kept apart from target.leftBtn and the others because unbind nulls the activity fields first
     * and still needs these views to remove their click listeners.
     */
    public View leftBtnView;
    public View rightTvView;
    public View tvUnitSelectedView;

    @UiThread
    public PoliticAddQaActivity_ViewBinding(PoliticAddQaActivity target) {
        // Uses the window's decor view as the search root, so every id below must exist in the
        // activity's content; call this after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PoliticAddQaActivity_ViewBinding(final PoliticAddQaActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this description text, when the
        // id is absent, so a layout without left_btn fails here rather than later with a null
        // field.
        view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
        // castView throws IllegalStateException instead of ClassCastException when the view found
        // is not an ImageButton.
        target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
        leftBtnView = view;
        // DebouncingOnClickListener ignores a click that arrives while any debounced click is
        // still pending on the main thread, so a fast double tap across these buttons runs the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All three clickable views share this handler, which receives the clicked view as
                // its argument.
                target.onViewClicked(view);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
        target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
        rightTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.clearTitle = Utils.findRequiredViewAsType(source, R.id.clear_title, "field 'clearTitle'", ImageView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_unit_selected, "field 'tvUnitSelected' and method 'onViewClicked'");
        target.tvUnitSelected = Utils.castView(view, R.id.tv_unit_selected, "field 'tvUnitSelected'", TextView.class);
        tvUnitSelectedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rvComplainType = Utils.findRequiredViewAsType(source, R.id.recycler_view_complain_type, "field 'rvComplainType'", RecyclerView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.rlUnit = Utils.findRequiredViewAsType(source, R.id.rl_unit, "field 'rlUnit'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.clearName = Utils.findRequiredViewAsType(source, R.id.clear_name, "field 'clearName'", ImageView.class);
        target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.clearPhone = Utils.findRequiredViewAsType(source, R.id.clear_phone, "field 'clearPhone'", ImageView.class);
        target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
        target.tvPublic = Utils.findRequiredViewAsType(source, R.id.tv_public, "field 'tvPublic'", TextView.class);
        target.rlPublic = Utils.findRequiredViewAsType(source, R.id.rl_public, "field 'rlPublic'", RelativeLayout.class);
        // The view at btn_open_switch must be a MyToggleButton or a subclass, or the cast fails
        // with IllegalStateException.
        target.openButton = Utils.findRequiredViewAsType(source, R.id.btn_open_switch, "field 'openButton'", MyToggleButton.class);
        target.rlComplainType = Utils.findRequiredViewAsType(source, R.id.rl_complain_type, "field 'rlComplainType'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PoliticAddQaActivity target = this.target;
        // target is cleared just below, so a repeated unbind throws here instead of dereferencing
        // nulls.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftBtn = null;
        target.titleTv = null;
        target.rightTv = null;
        target.etTitle = null;
        target.clearTitle = null;
        target.rlTitle = null;
        target.etContent = null;
        target.tvUnitSelected = null;
        target.tvLength = null;
        target.recyclerView = null;
        target.rvComplainType = null;
        target.tvUnit = null;
        target.rlUnit = null;
        target.tvName = null;
        target.etName = null;
        target.clearName = null;
        target.rlName = null;
        target.tvPhone = null;
        target.etPhone = null;
        target.clearPhone = null;
        target.rlPhone = null;
        target.tvPublic = null;
        target.rlPublic = null;
        target.openButton = null;
        target.rlComplainType = null;

        // Removing the listeners drops the anonymous classes that capture target, so these views
        // no longer reach the activity through them.
        leftBtnView.setOnClickListener(null);
        leftBtnView = null;
        rightTvView.setOnClickListener(null);
        rightTvView = null;
        tvUnitSelectedView.setOnClickListener(null);
        tvUnitSelectedView = null;
    }
}
