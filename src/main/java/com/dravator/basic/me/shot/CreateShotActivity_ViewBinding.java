/*
 * Wires CreateShotActivity to its layout in the Butter Knife manner. The constructor finds each
 * required view by id, casts it and stores it in the activity's fields. Clickable views get
 * DebouncingOnClickListener wrappers that forward to the activity's handler methods. view1 to
 * view9 keep the clickable views so that unbind can detach their listeners. unbind then nulls the
 * activity fields and can run only once.
 */
package com.dravator.basic.me.shot;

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

import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CreateShotActivity_ViewBinding implements Unbinder {
    public CreateShotActivity target;

    public View view1;
    public View view2;
    public View view3;
    public View view4;
    public View view5;
    public View view6;
    public View view7;
    public View view8;
    public View view9;

    @UiThread
    public CreateShotActivity_ViewBinding(CreateShotActivity target) {
        // Binds against the activity's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateShotActivity_ViewBinding(final CreateShotActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException quoting this description when the id is
        // missing from the layout. castView fails the same way on a type mismatch.
        view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
        target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
        view1 = view;
        // The wrapper filters rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are looked up and cast in one step.
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        view = Utils.findRequiredView(source, R.id.clear_title, "field 'clearTitle' and method 'clearTitle'");
        target.clearTitle = Utils.castView(view, R.id.clear_title, "field 'clearTitle'", ImageView.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearTitle(v);
            }
        });
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.clear_phone, "field 'clearPhone' and method 'clearPhone'");
        target.clearPhone = Utils.castView(view, R.id.clear_phone, "field 'clearPhone'", ImageView.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearPhone(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'getLocation'");
        target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getLocation();
            }
        });
        view = Utils.findRequiredView(source, R.id.right_tv, "field 'tvSend' and method 'subBurst'");
        target.tvSend = Utils.castView(view, R.id.right_tv, "field 'tvSend'", TextView.class);
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.subBurst(v);
            }
        });
        target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.rl_video_layout, "field 'mVideoLayout'", RelativeLayout.class);
        target.mVideoImg = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mVideoImg'", ImageView.class);
        // Both video icons go to delVideo, which tells them apart by view id. These two views are
        // kept only for unbinding and are not assigned to activity fields.
        view6 = Utils.findRequiredView(source, R.id.iv_del_video, "method 'delVideo'");
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.delVideo(v);
            }
        });
        view7 = Utils.findRequiredView(source, R.id.iv_play_video, "method 'delVideo'");
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.delVideo(v);
            }
        });
        // The image and video buttons call handlers that take no arguments, so the clicked view is
        // not passed on.
        view8 = Utils.findRequiredView(source, R.id.btn_img, "method 'chooseImg'");
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseImg();
            }
        });
        view9 = Utils.findRequiredView(source, R.id.btn_video, "method 'chooseVideo'");
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseVideo();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateShotActivity target = this.target;
        // A second call throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.leftBtn = null;
        target.etTitle = null;
        target.clearTitle = null;
        target.etContent = null;
        target.tvLength = null;
        target.recyclerView = null;
        target.etPhone = null;
        target.clearPhone = null;
        target.tvLocation = null;
        target.tvSend = null;
        target.mVideoLayout = null;
        target.mVideoImg = null;

        // Removing the listeners detaches the anonymous wrappers, which capture target, from views
        // that may outlive this binding.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
        view7.setOnClickListener(null);
        view7 = null;
        view8.setOnClickListener(null);
        view8 = null;
        view9.setOnClickListener(null);
        view9 = null;
    }
}
