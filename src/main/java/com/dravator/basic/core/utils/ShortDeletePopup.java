/*
 * Shows a bottom popup with delete and cancel buttons over an Activity and dims the activity's
 * window to half opacity while it is open. Delete only forwards to OnDeleteListener and leaves the
 * popup open, so the listener decides when to close it; cancel dismisses the popup. Both the
 * dismiss override and the dismiss listener restore full window opacity.
 */
package com.dravator.basic.core.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.luck.picture.lib.tools.ScreenUtils;

import app.util.DensityUtils;

public class ShortDeletePopup extends PopupWindow implements View.OnClickListener {

    public TextView deleteButton;
    public TextView cancelButton;
    public Activity activity;
    public MediaBean media;
    public OnDeleteListener listener;

    public ShortDeletePopup(Activity activity) {
        this.activity = activity;
        this.setFocusable(true);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_short_delete, null);
        deleteButton =  view.findViewById(R.id.status_delete);
        cancelButton =  view.findViewById(R.id.status_cancel);
        deleteButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        this.setContentView(view);
        this.setWidth(DensityUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 30));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // The window is dimmed as soon as the popup is built, before show() is called. The dismiss
        // listener below and the dismiss override both set alpha back to 1.
        setWindowAlpha(activity, 0.5f);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1f);
            }
        });
    }

    public void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public void setDeleteListener(OnDeleteListener onListener) {
        this.listener = onListener;
    }

    public void show() {
        // Anchored to the decor view at the bottom gravity and raised 15 dp from the bottom edge.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, ScreenUtils.dip2px(activity, 15));
    }

    @Override
    public void dismiss() {
        setWindowAlpha(activity, 1f);
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.status_delete) {
            if (listener != null) {
                listener.onDeleteClick();
            }
        } else if (v.getId() == R.id.status_cancel) {
            dismiss();
            setWindowAlpha(activity, 1f);
        }
    }

    public interface OnDeleteListener {
        void onDeleteClick();
    }
}
