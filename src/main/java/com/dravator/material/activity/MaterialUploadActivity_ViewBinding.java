/*
 * Connects MaterialUploadActivity's six bound fields to views in the layout and sends clicks on
 * the back button, the upload button and the activity chooser row to myClick, which tells them
 * apart by view id. The one-argument constructor looks up views under the window's decor view.
 * unbind clears the fields and all three listeners and may run only once; a second call throws.
 */
package com.dravator.material.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.dravator.material.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MaterialUploadActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind uses it to detect a repeated call.
     */
    public MaterialUploadActivity target;
    /**
     * view255d, view2ad7 and view2818 keep the three clickable views so that unbind can remove
     * their listeners.
     */
    public View view255d;
    public View view2ad7;
    public View view2818;

    @UiThread
    public MaterialUploadActivity_ViewBinding(MaterialUploadActivity materialUploadActivity) {
        this(materialUploadActivity, materialUploadActivity.getWindow().getDecorView());
    }

    @UiThread
    public MaterialUploadActivity_ViewBinding(MaterialUploadActivity materialUploadActivity, View view) {
        this.target = materialUploadActivity;
        // The back and upload buttons are both fields and click targets, so each is looked up once
        // and then cast to its field type; a wrong type throws, naming the quoted field.
        View e = Utils.findRequiredView(view, R.id.left_btn, "field 'leftBtn' and method 'myClick'");
        materialUploadActivity.leftBtn = Utils.castView(e, R.id.left_btn, "field 'leftBtn'", ImageView.class);
        this.view255d = e;
        // ButterKnife's debouncing listener ignores a repeat click that arrives before the first
        // one has been handled.
        e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                materialUploadActivity.myClick(view2);
            }
        });
        materialUploadActivity.titleTv = Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'titleTv'", TextView.class);
        materialUploadActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.rv_material, "field 'recyclerView'", RecyclerView.class);
        materialUploadActivity.tvActivity = Utils.findRequiredViewAsType(view, R.id.tv_activity, "field 'tvActivity'", TextView.class);
        materialUploadActivity.etIntroduce = Utils.findRequiredViewAsType(view, R.id.et_introduce, "field 'etIntroduce'", EditText.class);
        View e2 = Utils.findRequiredView(view, R.id.btn_upload, "field 'btnUpload' and method 'myClick'");
        materialUploadActivity.btnUpload = Utils.castView(e2, R.id.btn_upload, "field 'btnUpload'", MaterialButton.class);
        this.view2ad7 = e2;
        e2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                materialUploadActivity.myClick(view2);
            }
        });
        // The chooser row has no field and is held only in view2818.
        View e3 = Utils.findRequiredView(view, R.id.ll_choose_activity, "method 'myClick'");
        this.view2818 = e3;
        e3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                materialUploadActivity.myClick(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialUploadActivity materialUploadActivity = this.target;
        // The stored views are separate from the activity's fields, so their listeners can still
        // be removed after those fields are nulled.
        if (materialUploadActivity != null) {
            this.target = null;
            materialUploadActivity.leftBtn = null;
            materialUploadActivity.titleTv = null;
            materialUploadActivity.recyclerView = null;
            materialUploadActivity.tvActivity = null;
            materialUploadActivity.etIntroduce = null;
            materialUploadActivity.btnUpload = null;
            this.view255d.setOnClickListener(null);
            this.view255d = null;
            this.view2ad7.setOnClickListener(null);
            this.view2ad7 = null;
            this.view2818.setOnClickListener(null);
            this.view2818 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
